/*
 * Shows the upgrade prompt for a version check result, with an optional accent color and
 * background image. The Builder collects the model, color and background, then copies them onto a
 * new dialog and shows it. initView reads those fields to fill the text, pick forced or optional
 * mode and style the buttons. The update button's listener is a ViewClickDispatcher bound to this
 * dialog, and the static onUpdateClick, taking a dialog and view, is what calls goAppStore.
 */
package com.jalrevo.module.upgrade.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.jalrevo.lib.base.widget.highlight.ViewClickDispatcher
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import device.DeviceModeHelper
import com.noober.background.drawable.DrawableCreator
import com.jalrevo.module.base.widget.dialog.BaseBindingDialog
import com.jalrevo.module.base.util.printer.IxritecPrint
import com.jalrevo.module.upgrade.R
import com.jalrevo.module.upgrade.databinding.ModuleUpgradeDialogBinding
import com.jalrevo.module.upgrade.model.UpgradeModel

class UpgradeDialog(context: Context) : BaseBindingDialog<ModuleUpgradeDialogBinding>(context) {

    /**
     * Null until the Builder assigns it; initView reads it with safe calls, so a missing model
     * gives an empty description and the optional layout.
     */
    private var upgradeModel: UpgradeModel? = null

    /**
     * Optional accent color; when null both buttons keep their layout styling.
     */
    @ColorInt
    private var primaryColor: Int? = null

    @DrawableRes
    private var background: Int? = null

    /** Inflated into the window's content frame, so the root keeps its 300dp width (a null parent drops it). */
    override fun onCreateViewBinding(): ModuleUpgradeDialogBinding =
        ModuleUpgradeDialogBinding.inflate(layoutInflater, window!!.decorView.findViewById(android.R.id.content), false)

    @SuppressLint("SetTextI18n")
    override fun initView(binding: ModuleUpgradeDialogBinding) {
        binding.updateDesc.movementMethod = ScrollingMovementMethod()
        // Only updateType 1 counts as forced; 2, any other value, null or a missing model all take
        // the optional branch, e.g. updateType 3 shows the ignore button.
        val isForced = upgradeModel?.updateType == 1
        binding.updateDesc.text = upgradeModel?.appVersionDesc
        binding.version.text = "version:${upgradeModel?.appVersion}"
        if (isForced) {
            // Forced mode removes every way to skip: the ignore button and swap view are hidden,
            // and back presses or outside taps cannot dismiss.
            binding.ignoreBtn.visibility = View.GONE
            binding.swap.visibility = View.GONE
            binding.updateBtn.text = "Update Now"
            //不能取消弹窗
            setCancelable(false)
        } else {
            //可以取消弹窗
            setCancelable(true)
            // Both branches set visibility explicitly, so the result does not depend on the
            // layout's default visibility.
            binding.ignoreBtn.visibility = View.VISIBLE
            binding.swap.visibility = View.VISIBLE
            binding.updateBtn.text = "Update"
        }

        primaryColor?.let {
            binding.ignoreBtn.setTextColor(it)

            // The update button gets a solid rounded drawable in the accent color, replacing its
            // layout background; the corner radius is dp_8 converted to pixels.
            val solidDrawable = DrawableCreator.Builder()
                .setCornersRadius(context.resources.getDimensionPixelSize(R.dimen.dp_8))
                .setSolidColor(it)
                .build()
            binding.updateBtn.background = solidDrawable
        }

        // Replaces the background image only when a drawable resource was supplied.
        background?.let {
            binding.backgroundImg.setImageResource(it)
        }

        binding.updateBtn.setOnClickListener(ViewClickDispatcher(this))
        // Ignore only dismisses the dialog and stores nothing about the skipped version.
        binding.ignoreBtn.setOnClickListener {
            dismiss()
        }
    }


    private fun goAppStore(context: Context) {
        // Printer devices delegate to IxritecPrint's openAppStore; other devices build a view
        // intent for this package.
        if (DeviceModeHelper.isPrinterDevice()) {
            //  跳转商店
            IxritecPrint.getInstance().openAppStore()
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=${context.packageName}")
            // resolveActivity returns null when no installed app handles market: links; starting
            // the intent anyway would throw ActivityNotFoundException.
            if (null != intent.resolveActivity(context.packageManager)) {
                // 可以接收
                context.startActivity(intent)
            } else {
                /* 没有应用市场，我们通过浏览器跳转到
                * Google Play
                //如果用户手机没有安装谷歌商店，跳转google play官网*/
                intent.data =
                    Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
                // The same ACTION_VIEW intent is reused with the Play web URL, so a browser can
                // handle it.
                context.startActivity(intent)
            }
        }

    }

    /**
     * Collects optional settings; each setter returns the builder for chaining and any value left
     * unset stays null.
     */
    class Builder(private val mContext: Context) {
        private var upgradeModel: UpgradeModel? = null

        @ColorInt
        private var primaryColor: Int? = null

        @DrawableRes
        private var background: Int? = null

        fun setModel(model: UpgradeModel): Builder {
            this.upgradeModel = model
            return this
        }

        fun setPrimaryColor(@ColorInt color: Int): Builder {
            this.primaryColor = color
            return this
        }

        fun setBackground(@DrawableRes res: Int): Builder {
            this.background = res
            return this
        }

        /**
         * Private, so show is the only way to get a dialog; the fields are copied before show is
         * called, so initView can read them.
         */
        private fun create(): UpgradeDialog {
            val dialog = UpgradeDialog(mContext)
            dialog.upgradeModel = upgradeModel
            dialog.background = background
            dialog.primaryColor = primaryColor
            return dialog
        }

        fun show() {
            create().show()
        }

    }

    companion object {
        /**
         * Static, so the dialog is passed in as an explicit argument; the view parameter is not
         * used.
         */
        @JvmStatic
        fun onUpdateClick(dialog: UpgradeDialog, view: View) {
            dialog.goAppStore(dialog.context)
        }
    }
}
