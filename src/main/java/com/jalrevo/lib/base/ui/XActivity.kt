/*
 * Base activity that keeps pages in portrait and maps the progress, toast and URI hooks of
 * BaseBindingActivity onto a page-loading view, ToastUtils and ServiceLocator. Progress calls go
 * to the PageLoadingImpl made at the start of onCreate. Toasts of every kind, including long ones,
 * share ToastUtils.show. startUri hands the URI, and an optional Bundle, to ServiceLocator.openUri
 * with this activity as context.
 */
package com.jalrevo.lib.base.ui

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.jalrevo.lib.base.widget.page.impl.PageLoadingImpl
import com.jalrevo.lib.base.widget.page.interfaces.IPageLoading
import com.jalrevo.lib.live.BaseBindingActivity
import com.jalrevo.lib.live.BaseViewModel
import service.ServiceLocator
import pool.ViewUtils
import toast.ToastUtils

/**
 * @description 项目中所有页面的基类
 */
abstract class XActivity<VM : BaseViewModel, VB : ViewBinding> : BaseBindingActivity<VM, VB>() {

    /**
     * Set only in onCreate. Calling a progress method before onCreate throws, because this
     * lateinit field is not yet set.
     */
    private lateinit var loading: IPageLoading

    override fun onNewIntent(param: Bundle?) {
    }

    private fun initLoading() {
        loading = PageLoadingImpl(this)
    }

    override fun showProgressDialog() {
        // The no-argument form shows the loading view with an empty title.
        showProgressDialog("")
    }

    override fun hideProgressDialog() {
        loading.hidePageLoading()
    }

    override fun showProgressDialog(title: String?) {
        loading.showPageLoading(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so progress calls made during the base class's creation
        // already find a loading view.
        initLoading()
        // Android 8.0 上半透明或悬浮的页面不能固定屏幕方向，通过反射清除 mActivityInfo 中的屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && ViewUtils.isTranslucentOrFloating(this)) {
            try {
                val field = Activity::class.java.getDeclaredField("mActivityInfo")
                field.isAccessible = true
                val activityInfo = field.get(this)
                (activityInfo as ActivityInfo).screenOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                // Any reflection failure is only printed, and onCreate carries on with the
                // original orientation.
                field.isAccessible = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The orientation is cleared before super.onCreate, so the platform sees no fixed
        // orientation when the activity is set up.
        super.onCreate(savedInstanceState)
        // 强制屏幕方向
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * On API 26, for translucent or floating pages, every orientation request is dropped here.
     * This includes the portrait request that onCreate makes. On every other version and page it
     * reaches the platform.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && ViewUtils.isTranslucentOrFloating(this)) {
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    override fun showErrorToast(msg: String?) {
        ToastUtils.show(msg)
    }

    override fun showSuccessToast(msg: String?) {
        ToastUtils.show(msg)
    }

    override fun showToast(message: String?) {
        ToastUtils.show(message)
    }

    /**
     * No duration is passed, so this shows the same toast as showToast.
     */
    fun showLongToast(message: String?) {
        ToastUtils.show(message)
    }

    override fun startUri(uri: String?) {
        ServiceLocator.openUri(this, uri)
    }

    override fun startUri(uri: String?, bundle: Bundle?) {
        ServiceLocator.openUri(this, uri, bundle)
    }

}
