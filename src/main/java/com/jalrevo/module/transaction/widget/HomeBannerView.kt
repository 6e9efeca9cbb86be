/*
 * Hosts a banner ad view whose visibility follows the load result. The init block inflates the
 * layout into this FrameLayout, attaches a listener and then assigns the home banner slot id from
 * AdService. refreshAd asks the banner to reload its data, and ad clicks are passed to
 * AdService.jump.
 */
package com.jalrevo.module.transaction.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.databinding.ModuleTransactionViewHomeBannerBinding
import com.galviza.adsdk.data.local.entity.AdEntity
import com.galviza.adsdk.interfaces.CommonAdListener
import service.ServiceLocator
import ads.AdService

class HomeBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var mBinding: ModuleTransactionViewHomeBannerBinding

    init {
        inflate(context, R.layout.module_transaction_view_home_banner, this)
        mBinding = ModuleTransactionViewHomeBannerBinding.bind(this)
        mBinding.vAdBanner.setAdListener(object : CommonAdListener() {
            override fun onClick(adEntity: AdEntity?) {
                // Each callback returns early when the host activity is finishing, so no jump or
                // visibility change happens during teardown.
                if (context is AppCompatActivity && context.isFinishing == true) {
                    return
                }
                ServiceLocator.get(AdService::class.java).jump(adEntity)
            }

            override fun onLoadSuccess() {
                super.onLoadSuccess()
                if (context is AppCompatActivity && context.isFinishing == true) {
                    return
                }
                mBinding.vAdBanner.visibility = View.VISIBLE
            }

            override fun onLoadFailed() {
                if (context is AppCompatActivity && context.isFinishing == true) {
                    return
                }
                mBinding.vAdBanner.visibility = View.GONE
            }
        })
        val adService = ServiceLocator.get(AdService::class.java)
        // The listener is registered before the slot id is set, so it is already in place for any
        // load that follows.
        mBinding.vAdBanner.setSlotId(adService.getHomeBannerSlotId())
    }

    fun refreshAd() {
        mBinding.vAdBanner.refreshData()
    }

}
