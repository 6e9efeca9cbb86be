/*
 * Wraps an ad marquee view in a frame that stays hidden until an ad loads. Callers set a slot id
 * and call refreshAd. The listener installed at construction then shows or hides both this
 * container and the inner view, styles the text on success, and reports the result through the
 * optional action callback. addLife ties focus requests to resume events, so a visible marquee
 * asks for focus again after the screen returns.
 */
package com.jalrevo.module.ads.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jalrevo.module.ads.R
import com.galviza.adsdk.data.local.entity.AdEntity
import com.galviza.adsdk.interfaces.IAdListener
import com.galviza.adsdk.widgets.MarqueeTextView.MarqueeView
import service.ServiceLocator
import ads.AdService

class AdMarqueeContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val marqueeView: MarqueeView<Any>
    /**
     * Told true after a successful load and false after a failed one; null means no one is told.
     */
    private var action: ((show: Boolean) -> Unit)? = null

    init {
        val root = View.inflate(context, R.layout.module_ads_layout_ad_marquee, this)

        //获取属性值
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.AdMarqueeContainer)
        typeArray.recycle()

        // The inner view starts hidden, and only a load result changes its visibility.
        marqueeView = root.findViewById<MarqueeView<Any>>(R.id.v_ad_marquee).apply {
            visibility = GONE
            setAdListener(object : IAdListener {
                override fun onClick(adEntity: AdEntity?) {
                    // Results that arrive while the activity is finishing are dropped, so no jump,
                    // visibility change or callback happens then.
                    if (context is AppCompatActivity && context.isFinishing) return
                    ServiceLocator.getService(AdService::class.java).jump(adEntity)
                }

                override fun onClosed() {}

                override fun onLoadFailed() {
                    if (context is AppCompatActivity && context.isFinishing) return
                    this@AdMarqueeContainer.visibility = View.GONE
                    visibility = View.GONE
                    action?.invoke(false)
                }

                override fun onLoadSuccess() {
                    if (context is AppCompatActivity && context.isFinishing) return
                    this@AdMarqueeContainer.visibility = View.VISIBLE
                    // Focus is requested on the marquee view half a second later, and the 12 sp
                    // text size and colour are reapplied on every success.
                    postDelayed({requestFocus()}, 500)
                    visibility = VISIBLE
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    action?.invoke(true)
                }
            })
        }
    }

    /**
     * Each call adds another observer. On resume, a visible container whose marquee has no focus
     * asks for it again 50 ms later.
     */
    fun addLife(lifecycle: Lifecycle) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onResume(owner: LifecycleOwner) {
                if (visibility == VISIBLE && !this@AdMarqueeContainer.marqueeView.hasFocus()) {
                    marqueeView.postDelayed({marqueeView.requestFocus()}, 50)
                }
            }
        })
    }

    fun setAction(action: ((show: Boolean) -> Unit)? = null) {
        this.action = action
    }

    fun setSlotId(slotId: String) {
        marqueeView.setSlotId(slotId)
    }

    fun refreshAd() {
        marqueeView.loadAdData()
    }

    fun updateBackground(drawable: Drawable) {
        marqueeView.setBackgroundDrawable(drawable)
    }
}
