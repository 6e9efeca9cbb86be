/*
 * Runs the app version check and shows the upgrade dialog when the server reports a newer version.
 * checkVersion first observes the EVENT_UPGRADE registry entry, tied to the caller's lifecycle. It
 * then sends the request and puts the returned model into that same entry. The static
 * onModelReceived, taking the service, context and model, filters by updateType and opens the
 * dialog through showDialog.
 */
package com.jalrevo.module.upgrade.service

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.resource.CacheRegistry
import com.didi.drouter.annotation.Service
import com.jalrevo.lib.base.extension.DispatchObserver
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.upgrade.api.IUpgradeService
import com.jalrevo.module.upgrade.api.UpgradeApi
import com.jalrevo.module.upgrade.dialog.UpgradeDialog
import com.jalrevo.module.upgrade.model.UpgradeModel
import callback.HttpCallback
import io.reactivex.disposables.Disposable

/**
 * Registered with DRouter as the implementation of IUpgradeService, so callers look it up by
 * interface.
 */
@Service(function = [IUpgradeService::class])
class UpgradeService : IUpgradeService {


    @Suppress("UNCHECKED_CAST")
    override fun checkVersion(context: Context) {

        // The context must also be a LifecycleOwner, such as an AppCompatActivity, or the cast
        // throws ClassCastException; the observer is set up before the request starts.
        CacheRegistry.getOrCreate(EVENT_UPGRADE, UpgradeModel::class.java)
            .observe(context as LifecycleOwner, DispatchObserver(this, context) as Observer<UpgradeModel>)

        ApiProvider.Holder.instance.create(UpgradeApi::class.java).checkVersion()
            .subscribe(context, object : HttpCallback<CommonEntry<UpgradeModel>>() {

                override fun onSubscribe(d: Disposable?) {
                }

                override fun onSuccess(t: CommonEntry<UpgradeModel>?) {
                    super.onSuccess(t)
                    // A null response or null entry puts nothing into the registry, so no dialog
                    // follows.
                    t?.entry?.let {
                        CacheRegistry.getOrCreate(EVENT_UPGRADE, UpgradeModel::class.java).put(it)
                    }
                }

                override fun onError(e: ServerException?) {
                    super.onError(e)
                }
            })

    }


    private fun showDialog(
        context: Context, model: UpgradeModel
    ) {
        UpgradeDialog.Builder(context)
            .setModel(model)
            .show()
    }


    companion object {
        const val EVENT_UPGRADE = "event_upgrade"

        @JvmStatic
        fun onModelReceived(service: UpgradeService, context: Context, model: UpgradeModel?) {
                // A null model does nothing, and updateType null or 2 shows nothing; 1 shows the
                // forced dialog and any other value, e.g. 3, shows the optional one.
                model?.let {
                    val updateType = it.updateType
                    // 2 means the app is already up to date
                    if (updateType != null && updateType != 2) {
                        service.showDialog(context, model)
                    }
                }
        }
    }
}
