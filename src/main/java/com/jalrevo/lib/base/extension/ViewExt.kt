/*
 * Kotlin extensions for Android views: a one-shot callback after layout, click wrappers, two ways
 * to drop repeated clicks, drawing a view into a bitmap, the soft keyboard and string resources.
 * singleClick keeps its guard on each view by turning it unclickable and re-enabling it with a
 * posted delay. singleClickEvent instead asks fastClick, whose lastClickTime is one file-level
 * value shared by every view that uses it.
 */
package com.jalrevo.lib.base.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import screen.ScreenUtils

/**
 * 监听View是否完成测量
 * @param f 回调
 */
inline fun <T : View> T.afterMeasured(crossinline f: T.() -> Unit) {
  // The listener runs on every layout pass until the view has both a positive width and height; it
  // is removed before f runs, so f runs once per call.
  viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
      if (measuredWidth > 0 && measuredHeight > 0) {
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        f()
      }
    }
  })
}

/**
 * 点击事件监听
 */
fun <T : View> T.click(block: T.() -> Unit) {
  setOnClickListener(ViewClickListener(block, 0))
}

/** The body of click's listener: the block runs on the clicked view. */
@Suppress("UNCHECKED_CAST")
fun invokeClickBlock(block: Function1<*, *>, view: View) {
  (block as View.() -> Unit).invoke(view)
}

/**
 * 长按事件
 */
fun <T : View> T.longClick(block: T.() -> Boolean) {
  setOnLongClickListener {
    // The listener only receives a plain View, so it is cast back to T; it is the same view this
    // listener was set on.
    return@setOnLongClickListener (it as T).block()
  }
}

/**
 * 防重复点击
 */
fun View.singleClick(delayMillis: Long = 2000L, onClick: (View) -> Unit) {
  this.setOnClickListener(object : View.OnClickListener {
    override fun onClick(view: View) {
      // Further taps are ignored until the posted runnable restores clickability; with the default
      // 2000, a second tap within two seconds does nothing.
      this@singleClick.isClickable = false
      onClick.invoke(this@singleClick)
      this@singleClick.postDelayed({
        this@singleClick.isClickable = true
      }, delayMillis)
    }
  })
}

/**
 * Demo格式
 * root.singleClickEvent {
 *   ...
 * }
 */
fun View.singleClickEvent(timeInterval: Long = 2000L, listener: (View) -> Unit) {
  setOnClickListener {
    if (fastClick(timeInterval)) {
      listener(it)
    }
  }
}

/**
 * 快速点击事件屏蔽
 */
private var lastClickTime: Long = 0

/**
 * Only accepts a click when more than timeInterval has passed since the last accepted one on any
 * view. For example, last at 1000, now 2500 and interval 2000 gives 1500, so it returns false and
 * the stored time stays 1000.
 */
private fun fastClick(timeInterval: Long): Boolean {
  val currentTimeMillis = System.currentTimeMillis()
  if (currentTimeMillis - lastClickTime > timeInterval) {
    lastClickTime = currentTimeMillis
    return true
  }
  return false
}

fun View.singleClick(listener: View.OnClickListener?) {
  this.setOnClickListener(object : View.OnClickListener {
    override fun onClick(view: View) {
      this@singleClick.isClickable = false
      listener?.onClick(this@singleClick)
      this@singleClick.postDelayed({
        this@singleClick.isClickable = true
      }, 2000)
    }
  })
}

/**
 * 获取View的bitmap
 */
fun View.getBitmap(): Bitmap {
  // A view not yet laid out reports zero size, and createBitmap rejects zero, so the screen width
  // or height is used for that side.
  val bitmap = Bitmap.createBitmap(
    width.takeIf { it > 0 } ?: ScreenUtils.getScreenWidth(context),
    height.takeIf { it > 0 } ?: ScreenUtils.getScreenHeight(context),
    Bitmap.Config.ARGB_8888
  )
  val canvas = Canvas(bitmap)
  draw(canvas)
  canvas.save()
  return bitmap
}

fun View.showKeyboard() {
  val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  this.requestFocus()
  imm.showSoftInput(this, 0)
}

/**
 * 隐藏键盘
 */
fun View.hideKeyboard() =
  try {
    // Returns the Boolean from hideSoftInputFromWindow, or false if getting the service or the
    // call throws a RuntimeException.
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
  } catch (e: RuntimeException) {
    false
  }

/**
 * 根据资源id获取对应的String
 */
fun View.getString(@StringRes id: Int): String {
  return this.resources.getString(id)
}
