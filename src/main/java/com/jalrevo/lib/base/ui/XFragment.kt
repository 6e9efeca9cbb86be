/*
 * Base fragment that hands progress display and page navigation to its hosting XFragmentActivity
 * and sends toasts to ToastUtils. Progress and navigation calls do nothing when the fragment has
 * no activity or its activity is finishing.
 */
package com.jalrevo.lib.base.ui

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.jalrevo.lib.live.BaseBindingFragment
import com.jalrevo.lib.live.BaseViewModel
import toast.ToastUtils

/**
 * @description 项目中所有页面的基类
 */
open class XFragment<VM : BaseViewModel, VB : ViewBinding> : BaseBindingFragment<VM, VB>() {

    override fun showProgressDialog() {
        showProgressDialog("")
    }

    override fun hideProgressDialog() {
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            // When the host is not an XFragmentActivity, the progress call is silently skipped.
            if (context is XFragmentActivity<*, *>) {
                (context as XFragmentActivity<*, *>).hideProgressDialog()
            }
        }
    }

    override fun showProgressDialog(title: String?) {
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            if (context is XFragmentActivity<*, *>) {
                (context as XFragmentActivity<*, *>).showProgressDialog(title)
            }
        }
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
     * Here the host must be an XFragmentActivity, since context is cast without the type check
     * that the progress methods make.
     */
    open fun showPage(path: String, param: Bundle? = null) {
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            (context as XFragmentActivity<*, *>).showPage(path, param)
        }
    }

    open fun popPage() {
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            (context as XFragmentActivity<*, *>).popPage()
        }
    }

}
