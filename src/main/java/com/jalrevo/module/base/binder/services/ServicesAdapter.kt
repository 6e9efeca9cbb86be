/*
 * Lets one list show service entries either as a titled group grid or as a single icon tile,
 * picking the binder for each item by its type field.
 */
package com.jalrevo.module.base.binder.services

import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.module.api.transaction.model.ServicesItemModel

/**
 * 服务
 */
class ServicesAdapter(action: ((ServicesItemModel) -> Unit)? = null, smallType: Boolean = false) :
    MultiTypeAdapter() {
    init {
        // Any type other than "2", including null, falls back to the group binder.
        register(ServicesItemModel::class.java)
            .to(
                ServicesGroupItemBinder(action,smallType),
                ServicesItemBinder(action,smallType)
            )
            .withKotlinClassLinker { _, model ->
                when (model.type) {
                    "1" -> ServicesGroupItemBinder::class
                    "2" -> ServicesItemBinder::class
                    else -> ServicesGroupItemBinder::class  // 默认使用分组样式
                }
            }
    }
}
