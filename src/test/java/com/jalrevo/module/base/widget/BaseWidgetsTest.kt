package com.jalrevo.module.base.widget

import android.app.Application
import android.graphics.Typeface
import android.os.Looper
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jalrevo.module.api.cash.model.ReceiptTypeModel
import com.jalrevo.module.base.widget.dialog.CommonSelectDialog
import com.jalrevo.module.base.widget.pin.PinEntryView
import com.jalrevo.module.main.Screens
import imagesave.ImageItem
import imagesave.ImageSaver
import linktext.LinkTextBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration
import kotlinx.coroutines.launch

/** The base widgets' rules that screens rely on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseWidgetsTest {
    companion object {
        private const val ROW_ID = 0x7f0b0001
    }

    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    @Test
    fun otpSendButtonCountsDownThenOffersResend() {
        val sms = SmsInputView(activity)
        sms.onFinishInflate()
        SmsInputView.startCountDown(sms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(sms.binding.sendBtn.isEnabled)
        assertTrue(sms.binding.sendBtn.text.toString().matches(Regex("5[89]s")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("Resend OTP", sms.binding.sendBtn.text.toString())
        assertTrue(sms.binding.sendBtn.isEnabled)
    }

    @Test
    fun pinIsReportedOnceAllFourDigitsAreIn() {
        val pins = mutableListOf<String>()
        val pin = PinEntryView(activity)
        pin.setOnPinEnteredListener { pins.add(it) }
        pin.setText("12")
        pin.setText("123")
        assertTrue(pins.isEmpty())
        pin.setText("123456")
        assertEquals(listOf("1234"), pins)
        assertEquals("1234", pin.text.toString())
    }

    @Test
    fun amountFieldKeepsTheKeypadResultAndItsValidity() {
        val view = AmountCalculateView(activity)
        assertTrue(view.isInvalid())
        var opened = 0
        var cleared = 0
        view.setResultClickAction { opened++ }
        view.setClearAction { cleared++ }
        view.updateText("100+20.5")
        view.updateResult("120.5", true)
        assertEquals("120.5", view.getResultText())
        assertTrue(view.isPositive())
        assertFalse(view.isInvalid())
        val input = view.findViewById<TextView>(com.jalrevo.module.base.R.id.edt_input)
        val result = view.findViewById<TextView>(com.jalrevo.module.base.R.id.tv_result)
        assertEquals(View.VISIBLE, result.visibility)
        input.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        input.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertEquals(1, opened)
        activity.setContentView(view) // on screen, where a finger reaches the clear icon
        Screens.tap(view.findViewById(com.jalrevo.module.base.R.id.iv_clear))
        assertEquals(1, cleared)
        view.updateResult("0", false)
        assertEquals(View.GONE, result.visibility)
        assertTrue(view.isInvalid())
    }

    @Test
    fun selectDialogMarksAndReturnsThePickedRow() {
        val sms = ReceiptTypeModel(ReceiptTypeModel.RECEIPT_TYPE_SMS, ReceiptTypeModel.RECEIPT_TYPE_SMS_NAME)
        val print = ReceiptTypeModel(ReceiptTypeModel.RECEIPT_TYPE_PRINT, ReceiptTypeModel.RECEIPT_TYPE_PRINT_NAME)
        var picked: ReceiptTypeModel? = null
        val dialog = CommonSelectDialog<ReceiptTypeModel>(activity)
        dialog.titleText = "Get Receipt"
        dialog.onItemClickListener = CommonSelectDialog.OnItemClickListener { picked = it }
        dialog.dataList = listOf(sms, print)
        dialog.selectedItem = sms
        dialog.show()
        assertEquals("Get Receipt", dialog.titleView.text.toString())
        assertEquals(0, dialog.adapter.selectedPosition)
        val list = dialog.binding.cdspmRcv
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        Screens.tap(row.findViewById(com.jalrevo.module.base.R.id.model_common_root))
        assertEquals(print, picked)
        assertEquals(1, dialog.adapter.selectedPosition)
    }

    @Test
    fun savedViewBecomesAPictureAndAFailureIsReported() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val root = android.widget.FrameLayout(activity).apply { addView(TextView(activity).apply { text = "Receipt" }) }
        val target = File(app.cacheDir, "receipt.png")
        val item = object : ImageItem(root) {
            override fun getSavePath() = target.path
            override fun startPrepare(callback: ImageSaver.SaveCallback) = prepared(app, callback)
        }
        var saved: Triple<Throwable?, Any?, File?>? = null
        ImageSaver.getInstance().save(item) { e, uri, file -> saved = Triple(e, uri, file) }
        shadowOf(ImageSaver.getInstance().handler.looper).idle()
        assertNull(saved!!.first)
        assertEquals(target, saved!!.third)
        assertTrue(target.length() > 0)

        val broken = object : ImageItem(root) {
            override fun getSavePath() = target.path
            override fun startPrepare(callback: ImageSaver.SaveCallback) = throw IllegalStateException("no view")
        }
        saved = null
        ImageSaver.getInstance().save(broken) { e, uri, file -> saved = Triple(e, uri, file) }
        shadowOf(ImageSaver.getInstance().handler.looper).idle()
        assertTrue(saved!!.first is IllegalStateException)
        assertNull(saved!!.third)
    }

    @Test
    fun swipeRowsKeepOneOpenInSingleMode() {
        val rows = (0..1).map { android.widget.FrameLayout(activity).apply { addView(SwipeRow(activity)) } }
        var refreshed = 0
        val manager = swipeimpl.SwipeItemManager(object : swipeinterfaces.SwipeAdapterInterface {
            override fun getSwipeLayoutResourceId(position: Int) = ROW_ID
            override fun notifyDatasetChanged() { refreshed++ }
        })
        rows.forEachIndexed { i, row -> manager.bindView(row, i) }
        manager.openItem(0)
        manager.openItem(1)
        assertEquals(listOf(1), manager.openItems())
        assertFalse(manager.isOpen(0))
        manager.closeItem(1)
        assertTrue(manager.openItems().isEmpty())
        assertEquals(3, refreshed)
    }

    private class SwipeRow(context: android.content.Context) : com.jalrevo.module.base.widget.swipe.SwipeLayout(context) {
        init {
            id = ROW_ID
            addView(View(context))
            addView(View(context))
        }
    }

    @Test
    fun datePickerConfirmsTheDateSetWithinItsRange() {
        val dialog = com.jalrevo.module.base.widget.dialog.DatePickDialog(activity)
        var sure = 0
        dialog.datePickListener = object : picker.DatePickListener {
            override fun cancel() {}
            override fun sure() { sure++ }
        }
        dialog.show()
        val end = java.util.Calendar.getInstance().apply { set(2005, 5, 14) }
        dialog.date.setStartEndDate(java.util.Calendar.getInstance().apply { set(1950, 0, 1) }, end)
        dialog.date.setDate(end)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("14/06/2005", dialog.date.dateString)
        Screens.tap(dialog.date.mConfirmBtn)
        assertEquals(1, sure)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun linkTextStylesOnlyItsOwnPiece() {
        val builder = LinkTextBuilder.with(activity, "I agree to ")
        builder.prepare()
        builder.text = "Terms"
        builder.isBold = true
        builder.build()
        builder.build()
        val text = builder.spannable
        assertEquals("I agree to Terms", text.toString())
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        assertEquals(11, text.getSpanStart(bold))
    }

    @Test
    fun pagedListsFirstPageErrorShowsTheRequestsMessage() {
        val adapter = com.jalrevo.module.base.widget.paging.XStateAdapter()
        val error = androidx.paging.LoadState.Error(com.jalrevo.module.base.widget.paging.error.PageError("Request timed out"))
        val holder = adapter.onCreateViewHolder(android.widget.FrameLayout(activity), error)
        adapter.onBindViewHolder(holder, error)
        assertEquals("Request timed out", holder.binding.empty.binding!!.tvDesc.text.toString())
    }

    @Test
    fun animatedImageEventsGoToTheListenerOfTheImageNowShown() {
        val view = com.jalrevo.image.webp.WebpGLView(activity)
        val size = object : com.facebook.imagepipeline.image.ImageInfo {
            override fun getWidth() = 2
            override fun getHeight() = 2
            override fun getQualityInfo() = com.facebook.imagepipeline.image.ImmutableQualityInfo.FULL_QUALITY
            override fun getExtras(): Map<String, Any> = emptyMap()
        }
        val frames = object : com.facebook.fresco.animation.backend.AnimationBackend {
            override fun getFrameCount() = 2
            override fun getFrameDurationMs(frameNumber: Int) = 100
            override fun getLoopCount() = 0
            override fun drawFrame(parent: android.graphics.drawable.Drawable, canvas: android.graphics.Canvas, frameNumber: Int) = true
            override fun setAlpha(alpha: Int) {}
            override fun setColorFilter(colorFilter: android.graphics.ColorFilter?) {}
            override fun setBounds(bounds: android.graphics.Rect) {}
            override fun getIntrinsicWidth() = 2
            override fun getIntrinsicHeight() = 2
            override fun getSizeInBytes() = 16
            override fun clear() {}
        }
        val started = mutableListOf<String>()
        fun listener(image: String) = object : animation.WebpAnimationListener {
            override fun onAnimationStart(animatable: android.graphics.drawable.Animatable?) { started += image }
            override fun onAnimationStop(animatable: android.graphics.drawable.Animatable?) {}
            override fun onAnimationReset(animatable: android.graphics.drawable.Animatable?) {}
            override fun onAnimationRepeat(animatable: android.graphics.drawable.Animatable?) {}
            override fun onAnimationFrame(animatable: android.graphics.drawable.Animatable?, frameNumber: Int, frameCount: Int) {}
            override fun onFinalImageSet(width: Int, height: Int, animatable: android.graphics.drawable.Animatable?) {}
        }
        val first = com.facebook.fresco.animation.drawable.AnimatedDrawable2(frames)
        com.jalrevo.image.webp.WebpControllerListener(view, listener("first")).onFinalImageSet("1", size, first)
        first.start()
        shadowOf(Looper.getMainLooper()).idle()
        // the same view then loads a second image with its own listener
        val second = com.facebook.fresco.animation.drawable.AnimatedDrawable2(frames)
        com.jalrevo.image.webp.WebpControllerListener(view, listener("second")).onFinalImageSet("2", size, second)
        second.start()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("first", "second"), started)
    }

    @Test
    fun indexBarReportsOneLetterPerPress() {
        val bar = SlideBarView(activity, Robolectric.buildAttributeSet().build()) // as inflated from its layout
        bar.setLetters(listOf("A", "B", "C").mapIndexed { i, letter -> com.jalrevo.module.base.model.IndexBarItemModel(letter, i * 10) })
        val picked = mutableListOf<Int>()
        bar.setAction { picked += it }
        activity.setContentView(bar)
        shadowOf(Looper.getMainLooper()).idle()
        val x = bar.width - 1f
        val y = bar.resources.getDimension(com.jalrevo.module.base.R.dimen.dp_30) + 1f // on the first letter's row
        repeat(2) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertEquals(listOf(0, 0), picked)
    }

    @Test
    fun indexBarPicksTheSameLetterAtTheSameSpotAfterItsListIsRefreshed() {
        val bar = SlideBarView(activity, Robolectric.buildAttributeSet().build()) // as inflated from its layout
        val letters = ('A'..'Z').mapIndexed { i, letter -> com.jalrevo.module.base.model.IndexBarItemModel(letter.toString(), i) }
        bar.setLetters(letters)
        activity.setContentView(bar)
        shadowOf(Looper.getMainLooper()).idle()
        val picked = mutableListOf<Int>()
        bar.setAction { picked += it }
        val x = bar.width - 1f
        val y = bar.height / 3f
        fun drag() {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0))
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        drag()
        // a new search result hands the bar its letters again
        bar.setLetters(letters)
        shadowOf(Looper.getMainLooper()).idle()
        drag()
        assertEquals(2, picked.size)
        assertEquals(picked[0], picked[1])
    }

    @Test
    fun pagedListShowsRowsStillLoadingAsPlaceholders() {
        val adapter = com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter<String>()
        adapter.register(String::class.java, object : com.jalrevo.lib.paging.adapter.ItemViewBinder<String, androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup) =
                object : androidx.recyclerview.widget.RecyclerView.ViewHolder(TextView(parent.context)) {}
            override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, item: String) {
                (holder.itemView as TextView).text = item
            }
        })
        val source = object : androidx.paging.PagingSource<Int, String>() {
            override fun getRefreshKey(state: androidx.paging.PagingState<Int, String>): Int? = null
            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, String> {
                if (params.key != null) kotlinx.coroutines.awaitCancellation() // the next page is still on its way
                return LoadResult.Page(listOf("Access Bank", "GTBank"), prevKey = null, nextKey = 1, itemsBefore = 0, itemsAfter = 3)
            }
        }
        val list = androidx.recyclerview.widget.RecyclerView(activity)
        list.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        val pager = androidx.paging.Pager(androidx.paging.PagingConfig(pageSize = 2, initialLoadSize = 2)) { source }
        kotlinx.coroutines.MainScope().launch { pager.flow.collect { adapter.submitData(it) } }
        Screens.until("the first page") { adapter.itemCount == 5 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(5, list.childCount)
        assertEquals("Access Bank", (list.getChildAt(0) as TextView).text.toString())
        assertEquals("", (list.getChildAt(4) as TextView).text.toString())
    }
}
