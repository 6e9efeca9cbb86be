/*
 * Extension helpers on Context for resources, screen size, system services and layout inflation.
 * Most are thin wrappers over ContextCompat, AppCompatResources, LayoutInflater and
 * getSystemService. Service lookups use safe casts, so they yield null instead of throwing on a
 * type mismatch. The nullable-receiver dimension helper and the status bar lookup both fall back
 * to 0 rather than failing.
 */
package com.jalrevo.module.base.extension

import android.app.NotificationManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

/**
 * context扩展函数
 */

/**
 * 获取颜色值
 */
fun Context.getColorCompat(@ColorRes id: Int)= ContextCompat.getColor(this, id)

/**
 * The extension and this plain function compile to the same JVM signature, so the different JVM
 * name is needed to avoid a clash.
 */
@JvmName("getColorCompatOf")
fun getColorCompat(context: Context, @ColorRes id: Int) = context.getColorCompat(id)

/**
 * A null context gives 0. The float pixel size is truncated, so 10.7 becomes 10.
 */
fun Context?.getDimension(dimension: Int):Int{
    return this?.resources?.getDimension(dimension)?.toInt()?:0
}

/**
 * 获取屏幕高度
 */
val Context.displayHeight get() = resources.displayMetrics.heightPixels

/**
 * 获取屏幕宽度
 */
val Context.displayWidth get() = resources.displayMetrics.widthPixels

/**
 * 返回Drawable类型的资源图片
 */
fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable = AppCompatResources.getDrawable(this, id)!!

/**
 * 获取LayoutInflater
 */
val Context.inflater: LayoutInflater get() = LayoutInflater.from(this)

/**
 * 获取InputMethodManager
 */
val Context.inputManager get() = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

/**
 * 获取NotificationManager
 */
val Context.notificationManager get() = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

/**
 * 获取系统状态栏高度
 */
fun Context.getStatusBarHeight():Int{
    var statusBarHeight = 0
    val resources = this.resources
    try {
        // When the resource is absent, getIdentifier returns 0. getDimensionPixelSize then throws,
        // and the catch leaves the height at 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        statusBarHeight = resources.getDimensionPixelSize(resourceId)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return statusBarHeight
}

/**
 * By default the view is not attached and has no parent. In that case LayoutInflater ignores the
 * root element's XML layout parameters.
 */
fun Context.inflateLayout(@LayoutRes layoutId: Int, parent: ViewGroup? = null, attachToRoot: Boolean = false): View = LayoutInflater.from(this).inflate(layoutId, parent, attachToRoot)
