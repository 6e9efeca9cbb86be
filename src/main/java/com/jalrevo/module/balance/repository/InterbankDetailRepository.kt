/*
 * Wraps two suspend calls on InterbankApi, one for an interbank transfer detail and one for a
 * transfer order detail, and returns each api's ResultState of a CommonEntry to the caller without
 * changing it.
 */
package com.jalrevo.module.balance.repository

import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.balance.api.InterbankApi
import com.jalrevo.module.balance.model.transfer.TransferDetailModel
import com.jalrevo.module.balance.param.InterbankDetailParam
import com.jalrevo.module.balance.param.transfer.TransferDetailParam
import com.jalrevo.module.base.model.InterbankTransferDetailModel

class InterbankDetailRepository {

    suspend fun getInterbankTransferDetail(param: InterbankDetailParam):
            ResultState<CommonEntry<InterbankTransferDetailModel>> {
        // The api is fetched from ApiProvider.Holder.instance.create on every call rather than
        // held in a field, so the repository keeps no state of its own.
        return ApiProvider.Holder.instance.create(InterbankApi::class.java).getInterbankTransferDetail(param)
    }

    suspend fun getTransferOrderDetail(param: TransferDetailParam):
            ResultState<CommonEntry<TransferDetailModel>> {
        return ApiProvider.Holder.instance.create(InterbankApi::class.java).getTransferOrderDetail(param)
    }

}
