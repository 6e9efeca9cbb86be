/*
 * Builds a multi-type adapter that draws each ServicesItemModel with one of two binders, chosen by
 * its type field, and hands the same optional click action to both.
 */
package com.jalrevo.module.main.binder

import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.module.api.transaction.model.ServicesItemModel

class ServicesAdapter(action: ((ServicesItemModel) -> Unit)? = null) : MultiTypeAdapter() {
    init {
        register(ServicesItemModel::class.java)
            .to(ServicesGroupItemBinder(action), ServicesItemBinder(action))
            .withKotlinClassLinker { _, t ->
                when (t.type) {
                    "1" -> ServicesGroupItemBinder::class
                    "2" -> ServicesItemBinder::class
                    else -> ServicesGroupItemBinder::class
                }
            }
    }
}
