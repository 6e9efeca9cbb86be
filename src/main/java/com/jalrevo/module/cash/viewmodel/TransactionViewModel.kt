/*
 * Turns three callback-style transaction requests into suspend calls. Two fetch a transaction's
 * detail, by pay-order id or by pay id, and the third asks the server to send a receipt by SMS.
 * Each reads the current merchant's businessId through ServiceLocator, builds the matching param,
 * calls TransactionApi and observes the reply bound to lifecycleOwner. Both callback branches hide
 * the progress dialog and resume the coroutine. A server error therefore comes back as a
 * CommonEntry whose message holds the error text, not as a thrown exception.
 */
package com.jalrevo.module.cash.viewmodel

import android.app.Application
import callback.HttpCallback
import com.jalrevo.lib.base.extension.resumeWhenActive
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.cash.api.TransactionApi
import com.jalrevo.module.cash.model.TransactionDetailModel
import com.jalrevo.module.cash.param.ReceiptSmsParam
import com.jalrevo.module.cash.param.TransactionDetailParam
import com.jalrevo.module.cash.param.TransactionDetailPayParam
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.suspendCancellableCoroutine
import service.ServiceLocator

class TransactionViewModel(application: Application) :
	BaseViewModel(application) {

	/**
	 * businessId is null when getMerchantModel() returns null, and the request is still sent with
	 * it. The suspension ends only when onError or onSuccess resumes the continuation.
	 */
	suspend fun getTransactionDetailByPayOrderId(payOrderId: String?): CommonEntry<TransactionDetailModel> =
		suspendCancellableCoroutine { continuation ->
			val businessId =
				ServiceLocator.get(IMerchantService::class.java).getMerchantModel()?.businessId
			val param = TransactionDetailParam(
				payOrderId, businessId
			)
			ApiProvider.Holder.instance.create(TransactionApi::class.java)
				.getDetailByPayOrderId(param)
				.observe(lifecycleOwner, object :
					HttpCallback<CommonEntry<TransactionDetailModel>>() {
					override fun onSubscribe(d: Disposable) {

					}

					// Shows the error toast, then resumes with a fresh CommonEntry carrying only
					// e.message, so callers detect failure by inspecting the entry rather than by
					// catching.
					override fun onError(e: ServerException) {
						super.onError(e)
						hideProgressDialog()
						showErrorToast(e.message)
						val commonEntry = CommonEntry<TransactionDetailModel>()
						commonEntry.message = e.message
						continuation.resumeWhenActive(commonEntry)
					}

					// The entry received by this callback is handed back to the caller as is.
					override fun onSuccess(entry: CommonEntry<TransactionDetailModel>) {
						super.onSuccess(entry)
						hideProgressDialog()
						continuation.resumeWhenActive(entry)
					}
				})
		}


	/**
	 * Same flow as getTransactionDetailByPayOrderId, but keyed by payId, with businessId sent as
	 * merchantId through TransactionDetailPayParam.
	 */
	suspend fun getTransactionDetailByPayId(payId: String?): CommonEntry<TransactionDetailModel> =
		suspendCancellableCoroutine { continuation ->
			val businessId =
				ServiceLocator.get(IMerchantService::class.java).getMerchantModel()?.businessId
			val param = TransactionDetailPayParam(
				payId = payId,
				merchantId = businessId
			)
			ApiProvider.Holder.instance.create(TransactionApi::class.java)
				.getDetailByPayPayId(param)
				.observe(lifecycleOwner, object :
					HttpCallback<CommonEntry<TransactionDetailModel>>() {
					override fun onSubscribe(d: Disposable) {

					}

					override fun onError(e: ServerException) {
						super.onError(e)
						hideProgressDialog()
						showErrorToast(e.message)
						val commonEntry = CommonEntry<TransactionDetailModel>()
						commonEntry.message = e.message
						continuation.resumeWhenActive(commonEntry)
					}

					override fun onSuccess(entry: CommonEntry<TransactionDetailModel>) {
						super.onSuccess(entry)
						hideProgressDialog()
						continuation.resumeWhenActive(entry)
					}
				})
		}

	/**
	 * orderId is sent as payOrderId together with bizOrderNo, phone and businessId as merchantId;
	 * on error the caller gets a CommonEntry<Any> holding only the message.
	 */
	suspend fun sendTicketSms(orderId: String?, bizOrderNo: String?, phone: String?): CommonEntry<Any> =
		suspendCancellableCoroutine { continuation ->
			val businessId =
				ServiceLocator.get(IMerchantService::class.java).getMerchantModel()?.businessId
			val param = ReceiptSmsParam(
				payOrderId = orderId,
				bizOrderNo = bizOrderNo,
				phone = phone,
				merchantId = businessId
			)
			ApiProvider.Holder.instance.create(TransactionApi::class.java)
				.sendTicketSms(param)
				.observe(lifecycleOwner, object :
					HttpCallback<CommonEntry<Any>>() {
					override fun onSubscribe(d: Disposable) {

					}

					override fun onError(e: ServerException) {
						super.onError(e)
						hideProgressDialog()
						showErrorToast(e.message)
						val commonEntry = CommonEntry<Any>()
						commonEntry.message = e.message
						continuation.resumeWhenActive(commonEntry)
					}

					override fun onSuccess(entry: CommonEntry<Any>) {
						super.onSuccess(entry)
						hideProgressDialog()
						continuation.resumeWhenActive(entry)
					}
				})
		}


}
