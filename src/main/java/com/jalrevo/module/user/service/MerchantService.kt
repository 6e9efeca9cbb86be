/*
 * Keeps the current merchant in MMKV under "sp_merchant", with its businessId copied under
 * "sp_business_id", and refreshes it from MerchantApi through callback, suspend, Await and Rx
 * paths. Each remote refresh first reads the stored businessId, so a model must already be saved
 * (through setMerchantModel or setMerchantId) before a refresh can reach a real merchant. The pin
 * methods ask queryHasPin about the stored merchant. When no pin exists they open
 * "/setting/pin/set", and the validating variants then open "/pin/validate". Results come back
 * through IPinCallback as a status and a pin, and the companion function continues the
 * set-then-validate flow from a result code.
 */
package com.jalrevo.module.user.service

import callback.HttpCallback
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.didi.drouter.annotation.Service
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.live.LiveActivity
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.lib.net.suspend.Await
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.api.user.MerchantEvent
import com.jalrevo.module.api.user.model.MerchantModel
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.user.api.MerchantApi
import com.jalrevo.module.user.param.PinParam
import com.jalrevo.module.user.param.UserIdParam
import com.tencent.mmkv.MMKV
import app.resource.CacheRegistry
import app.scheduling.TaskCallback
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import service.ServiceLocator
import io.reactivex.schedulers.Schedulers

@Service(function = [IMerchantService::class])
class MerchantService : IMerchantService {

    override fun getMerchantModel(): MerchantModel? {
        // Each call reads MMKV again. Changes made to a returned model are stored only when it is
        // written back, as the setters in this class do.
        return MMKV.defaultMMKV().deserialize<MerchantModel>("sp_merchant")
    }

    override fun setMerchantModel(model: MerchantModel) {
        // Every writer in this class stores both keys together, so the separate business-id entry
        // is kept in step with the model.
        model.serialize("sp_merchant")
        model.businessId.serialize("sp_business_id")
    }

    override fun setMerchantId(merchantId: String?) {
        var merchantInfo = getMerchantModel()
        // With nothing stored, a new model is built from defaults. For example,
        // setMerchantId("M1") on empty storage saves a model with 0, "M1", false and nulls for the
        // rest. A null merchantId still creates and saves a model.
        if (merchantInfo == null) {
            // New model that only carries the business id
            merchantInfo = MerchantModel(0, merchantId, false, null, null, null, null, null, null, null, null)
        } else {
            merchantInfo.businessId = merchantId
        }
        setMerchantModel(merchantInfo)
    }

    override fun setMerchantStatus(status: Int) {
        // If no model is stored, the status is dropped without any write. For example,
        // setMerchantStatus(2) on empty storage leaves storage empty.
        val merchantInfo = MMKV.defaultMMKV().deserialize<MerchantModel>("sp_merchant")
        merchantInfo?.apply {
            approveStatus = status
            serialize("sp_merchant")
            businessId.serialize("sp_business_id")
        }
    }

    override fun getMerchantModelFromRemote(context: Context, callback: IMerchantService.IMerchantCallback?) {
        val merchant = getMerchantModel()
        // With no stored model or a null businessId, no request is made and the callback is never
        // called.
        merchant?.businessId?.apply {
            // Throws ClassCastException unless the context is also a LifecycleOwner.
            ApiProvider.Holder.instance.create(MerchantApi::class.java).getMerchantInfoByBusinessId(this).observe(
                    context as LifecycleOwner,
                    object : HttpCallback<CommonEntry<MerchantModel>>() {
                        override fun onSubscribe(d: Disposable) {}

                        override fun onSuccess(t: CommonEntry<MerchantModel>?) {
                            super.onSuccess(t)
                            // A response with an entry is saved before the caller is told, so
                            // getMerchantModel already returns the new data inside onSuccess.
                            t?.entry?.also { entry ->
                                setMerchantModel(entry)
                                callback?.onSuccess(entry)
                            } ?: run {
                                // When both the entry and the message are null, neither callback
                                // method runs.
                                t?.message?.apply { callback?.onFail(this) }
                            }
                        }

                        override fun onError(ex: ServerException?) {
                            super.onError(ex)
                            // An error without a message reaches the caller as an empty string.
                            callback?.onFail(ex?.message ?: "")
                        }
                    })
        }
    }

    override suspend fun getMerchantModelFromRemoteAwait(owner: LiveActivity<out BaseViewModel?>): Await<CommonEntry<MerchantModel>> {
        val merchant: MerchantModel? = getMerchantModel()
        // With no stored model the request is sent with an empty businessId instead of being
        // skipped. The result is not saved here, so storing it is left to the caller.
        return ApiProvider.Holder.instance.create(MerchantApi::class.java).getMerchantInfoByBusinessIdAwait(merchant?.businessId ?: "")
    }

    override suspend fun requestMerchantSuspend(owner: LiveActivity<out BaseViewModel?>, action: ((MerchantModel?) -> Unit)?) {
        owner.launchNetWithLoadingAndCollect(
                requestBlock = {
                    var merchant: MerchantModel? = null
                    ServiceLocator.getService(IMerchantService::class.java)?.apply {
                        merchant = getMerchantModel()
                    }
                    ApiProvider.Holder.instance.create(MerchantApi::class.java).getMerchantInfoByBusinessIdSuspend(merchant?.businessId ?: "")
                    },
                resultCallback = {
                    setOnSuccess {
                        // Only a non-null entry is saved. The action still runs, with null, when
                        // the entry is missing.
                        it?.entry?.apply {
                            setMerchantModel(this)
                        }
                        action?.invoke(it?.entry)
                    }
                    setOnError {
                        // Errors also give the action null, so callers cannot tell a failed
                        // request from an empty entry.
                        action?.invoke(null)
                    }
                })
    }

    // Reloads the stored merchant from the server and broadcasts the refreshed model
    @SuppressLint("CheckResult")
    override fun syncMerchant() {
        // Because of subscribeOn, the storage read inside fromCallable runs on the io scheduler.
        // An empty id is used when nothing is stored.
        Observable.fromCallable {
            getMerchantModel()?.businessId ?: ""
        }
                .flatMap { businessId: String ->
                    ApiProvider.Holder.instance.create(MerchantApi::class.java).getMerchantInfoByBusinessId(businessId).observable
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ response: CommonEntry<MerchantModel>? ->
                    response?.entry?.let { entry ->
                        setMerchantModel(entry)
                        // The event is posted on the io thread after the model is saved, so
                        // listeners that read storage see the new data.
                        CacheRegistry.getOrCreate(MerchantEvent::class.java.name, MerchantEvent::class.java).post(MerchantEvent(entry))
                    }
                }, { })
    }

    /**
     * HIDDEN makes this method unusable from Kotlin source, but it still overrides the interface
     * member.
     */
    @Deprecated("this function is deprecated!", level = DeprecationLevel.HIDDEN)
    override fun getMerchantIdByUserId(owner: LifecycleOwner, userId: Long, callback: IMerchantService.IMerchantCallback?) {
        val param = UserIdParam()
        param.userId = userId
        ApiProvider.Holder.instance.create(MerchantApi::class.java).getMerchantIdByUserId(param).observe(owner,
            object : HttpCallback<CommonEntry<List<String>>>() {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: CommonEntry<List<String>>?) {
                    super.onSuccess(t)
                    // Only the first id is used. For example, an entry of ["A", "B"] stores and
                    // reports "A".
                    t?.entry?.also {
                        if (!it.isEmpty()) {
                            var merchantModel: MerchantModel? = getMerchantModel()
                            if (merchantModel == null) {
                                merchantModel = MerchantModel(0, it[0], false, null, null, null, null, null, null, null, null)
                            } else {
                                merchantModel.businessId = it[0]
                            }
                            merchantModel.serialize("sp_merchant")
                            merchantModel?.businessId.serialize("sp_business_id")
                            // The caller gets a model that may carry only the new businessId. The
                            // full record arrives later, through the fetch below and its
                            // MerchantEvent.
                            callback?.onSuccess(merchantModel!!)
                            syncMerchantByMerchantId(owner, it[0])
                        } else {
                            // An empty list and a null entry both report the same failure text.
                            callback?.onFail("Login failed, please login again")
                        }
                    } ?: run {
                        callback?.onFail("Login failed, please login again")
                    }
                }

                override fun onError(ex: ServerException?) {
                    super.onError(ex)
                    callback?.onFail(ex?.message ?: "Login failed, please login again")
                }
            })
    }

    /**
     * Writes the two keys directly instead of calling setMerchantModel, with the same effect, then
     * broadcasts the model. Errors add nothing beyond the base handling.
     */
    private fun syncMerchantByMerchantId(context: LifecycleOwner, merchantId: String) {
        ApiProvider.Holder.instance.create(MerchantApi::class.java).getMerchantInfoByBusinessId(merchantId).observe(context,
            object : HttpCallback<CommonEntry<MerchantModel>>() {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: CommonEntry<MerchantModel>?) {
                    super.onSuccess(t)
                    t?.entry?.also { data ->
                        data.serialize("sp_merchant")
                        data.businessId.serialize("sp_business_id")
                        CacheRegistry.getOrCreate(MerchantEvent::class.java.name, MerchantEvent::class.java).post(MerchantEvent(data))
                    }
                }

                override fun onError(ex: ServerException?) {
                    super.onError(ex)
                }
            })
    }

    override fun checkAndSetPin(context: Context, callback: IMerchantService.IPinCallback?) {
        val merchant: MerchantModel? = getMerchantModel()
        // With no stored merchant or businessId, no dialog is shown and the callback is never
        // called.
        if (merchant != null && merchant.businessId != null) {
            (context as XActivity<*, *>).showProgressDialog()
            val param = PinParam()
            param.merchantId = merchant.businessId
            ApiProvider.Holder.instance.create(MerchantApi::class.java).queryHasPin(param).observe(context as LifecycleOwner,
                object : HttpCallback<CommonEntry<BooleanModel>>() {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onSuccess(t: CommonEntry<BooleanModel>?) {
                        // The dialog is hidden before the response is checked. A response whose
                        // isSuccess is false calls neither callback method.
                        super.onSuccess(t)
                        (context as XActivity<*, *>).hideProgressDialog()
                        t?.takeIf { it.isSuccess }?.apply {
                            // isResult true means a pin already exists, so the caller gets success
                            // with an empty pin and no screen opens.
                            if (entry?.isResult == true) {
                                callback?.onResult(true, "")
                            } else {
                                val bundle = Bundle()
                                // Scene 1 marks the set-pin request. Scene 2 is used for
                                // validation in goValidatePin.
                                bundle.putInt("scene", 1)
                                ServiceLocator.navigateForResult(
                                    context,
                                    "/setting/pin/set",
                                    bundle
                                ) { resultCode, data ->
                                    if (resultCode == Activity.RESULT_OK) {
                                        callback?.onResult(true, "")
                                    } else {
                                        callback?.onResult(false, "")
                                    }

                                }
                            }
                        }
                    }

                    override fun onError(ex: ServerException?) {
                        super.onError(ex)
                        (context as XActivity<*, *>).hideProgressDialog()
                        (context as XActivity<*, *>).showErrorToast(ex?.message)
                        // The caller gets false only after the dialog is hidden and the error
                        // toast is shown.
                        callback?.onResult(false, "")
                    }
                })
        }
    }

    override fun checkAndSetPinAndValid(
        context: Context,
        callback: IMerchantService.IPinCallback?
    ) {
        val merchant: MerchantModel? = getMerchantModel()
        if (merchant != null && merchant.businessId != null) {
            (context as XActivity<*, *>).showProgressDialog()
            val param = PinParam()
            param.merchantId = merchant.businessId
            ApiProvider.Holder.instance.create(MerchantApi::class.java).queryHasPin(param).observe(context as LifecycleOwner,
                object : HttpCallback<CommonEntry<BooleanModel>>() {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onSuccess(t: CommonEntry<BooleanModel>?) {
                        super.onSuccess(t)
                        (context as XActivity<*, *>).hideProgressDialog()
                        t?.takeIf { it.isSuccess }?.apply {
                            if (entry?.isResult == true) {
                                // A pin already exists, so the flow skips setting one and goes
                                // straight to validation.
                                goValidatePin(context, callback)
                            } else {
                                val bundle = Bundle()
                                bundle.putInt("scene", 1)
                                // The service, context and callback are passed to TaskCallback
                                // instead of a lambda. onPinSetAndValidateResult takes the same
                                // three values plus the result, and goes on to validation on
                                // RESULT_OK.
                                ServiceLocator.navigateForResult(
                                    context,
                                    "/setting/pin/set",
                                    bundle,
                                    TaskCallback(this@MerchantService, context, callback)
                                )
                            }
                        }
                    }

                    override fun onError(ex: ServerException?) {
                        super.onError(ex)
                        (context as XActivity<*, *>).hideProgressDialog()
                        (context as XActivity<*, *>).showErrorToast(ex?.message)
                        callback?.onResult(false, "")
                    }
                })
        }
    }

    private fun goValidatePin(context: Context, callback: IMerchantService.IPinCallback?) {
        val bundle = Bundle()
        // Scene 2 marks the validation request for the pin screen.
        bundle.putInt("scene", 2)
        ServiceLocator.navigateForResult(
            context,
            "/pin/validate",
            bundle
        ) { resultCode, data ->
            if (resultCode == Activity.RESULT_OK) {
                // RESULT_OK with no "pin" extra calls neither callback method.
                data?.getStringExtra("pin")?.apply { callback?.onResult(true, this) }
            } else {
                callback?.onResult(false, "")
            }
        }
    }

    /**
     * The owner must be an XActivity, or one of the casts throws. The pin is set if missing and
     * then entered, and the action runs with the entered pin. The progress dialog shown before the
     * action is not hidden by this method.
     */
    override fun checkAndSetPinAndInvoke(owner: LifecycleOwner?, action: ((String) -> Unit)?) {
        // The flow runs through the service found by ServiceLocator rather than through this
        // instance. A null owner fails at the Context cast.
        ServiceLocator.getService(IMerchantService::class.java).checkAndSetPinAndValid(
            owner as Context,
            object : IMerchantService.IPinCallback {
                override fun onResult(status: Boolean, pin: String) {
                    // The action runs only for a non-empty pin, which comes only from the validate
                    // screen. For example, (true, "") does nothing.
                    if (status && pin.isNotEmpty()) {
                        (owner as XActivity<*, *>).showProgressDialog()
                        action?.invoke(pin)
                    }
                }
            })
    }

    companion object {
        @JvmStatic
        fun onPinSetAndValidateResult(
            service: MerchantService, context: Context, callback: IMerchantService.IPinCallback?, resultCode: Int, data: Intent?
        ) {
            // Setting a pin successfully leads on to validation, so the final result holds the
            // entered pin. Any other result code reports false with an empty pin.
            if (resultCode == Activity.RESULT_OK) {
                service.goValidatePin(context, callback)
            } else {
                callback?.onResult(false, "")
            }
        }
    }
}
