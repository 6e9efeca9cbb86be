/*
 * Base DialogFragment that pairs a view model with a view binding. onCreateView creates the view
 * model, binds it to this fragment's lifecycle and subscribes to its UI events. It then takes a
 * binding from onCreateViewBinding, falling back to reflectively calling the binding class's
 * static inflate, and hands it to initView. onStart lets subclasses adjust the dialog window, and
 * the two show paths control how the fragment joins a FragmentManager.
 */
package com.jalrevo.lib.base.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.jalrevo.lib.base.ui.XFragmentActivity
import com.jalrevo.lib.live.BaseViewModel
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class XBindingDialogFragment<VM : BaseViewModel, VB : ViewBinding> : DialogFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    public lateinit var viewModel: VM

    var binding: VB? = null

    abstract fun initVM(): VM

    abstract fun initView(binding: VB)

    open fun initViewObservable() {
    }

    open fun onCreateViewBinding(): VB? {
        return null
    }

    open fun createDialog(): Dialog? {
        return null
    }

    open fun setupWindow(dialog: Dialog) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Recreated on every onCreateView. It must be assigned before initUIEvent, which reads it.
        viewModel = initVM()
        lifecycle.addObserver(viewModel)
        viewModel.injectLifecycle(this)
        initUIEvent()
        initViewObservable()
        binding = onCreateViewBinding()
        // Reflection is only the fallback. If both sources give null, initView is skipped and no
        // view is returned.
        if (binding == null) {
            binding = getBind()
        }
        binding?.let { initView(it)  }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart has shown the dialog, so its window is available to
        // setupWindow.
        dialog?.let { dialog ->
            setupWindow(dialog)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Drops any pending add of this instance before showing it again. Any exception, such
            // as one thrown after state was saved, is printed and the show is abandoned.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun showDialog(manager: FragmentManager, mTag: String?) {
        val transaction = manager.beginTransaction()
        // A fragment already under this tag is dismissed without a state check. The cast throws if
        // it is not a DialogFragment.
        val prev = manager.findFragmentByTag(mTag)
        if (prev != null) {
            val df = prev as DialogFragment
            df.dismissAllowingStateLoss()
        }
        //添加系统源码的dialog生命周期管理逻辑
        try {
            var mDismissedField: Field? = null
            try {
                // Sets the private flags that DialogFragment.show would set, because this path
                // adds the fragment through a raw transaction.
                mDismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
                mDismissedField.isAccessible = true
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }
            mDismissedField!!.set(this, false)

            var mShownByMeField: Field? = null
            try {
                mShownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
                mShownByMeField.isAccessible = true
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }
            mShownByMeField!!.set(this, true)
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        transaction.add(this, mTag)
        transaction.commitAllowingStateLoss()
    }

    fun showProgressDialog(title: String?) {
        activity?.let {
            if (!it.isFinishing) {
                // Does nothing when detached, when the activity is finishing, or when the host is
                // another activity type.
                if (context is XFragmentActivity<*, *>) {
                    (context as XFragmentActivity<*, *>).showProgressDialog(title)
                }
            }
        }
    }

    fun showProgressDialog() {
        showProgressDialog("")
    }

    fun hideProgressDialog() {
        activity?.let {
            if (!it.isFinishing) {
                if (context is XFragmentActivity<*, *>) {
                    (context as XFragmentActivity<*, *>).hideProgressDialog()
                }
            }
        }
    }

    // The UI events are observed but not handled here
    private fun initUIEvent() {
        viewModel.uiEvent.getProgressDialogMessage().observe(viewLifecycleOwner) { }
        viewModel.uiEvent.getHideProgressEvent().observe(viewLifecycleOwner) { }
        viewModel.uiEvent.getToastMessage().observe(viewLifecycleOwner) { }
        viewModel.uiEvent.getSuccessToastMessage().observe(viewLifecycleOwner) { }

        viewModel.uiEvent.getErrorToastMessage().observe(viewLifecycleOwner) { }
        viewModel.uiEvent.getStartUriEvent().observe(viewLifecycleOwner) { map ->
            val uri = map!!["URI"] as String?
            val bundle = map["BUNDLE"] as Bundle?
        }
        viewModel.uiEvent.getFinishEvent().observe(viewLifecycleOwner) { }
        viewModel.uiEvent.getBackPressEvent().observe(viewLifecycleOwner) { }
    }

    fun getBind(): VB? {
        var vb: VB? = null
        try {
            //获取viewBinding类
            val type: Type? = javaClass.genericSuperclass
            if (type != null) {
                // Index 1 is VB's position. This requires the runtime class to extend
                // XBindingDialogFragment directly with concrete arguments, as in class X :
                // XBindingDialogFragment<MyVM, MyBinding>.
                val vbClass: Class<VB> =
                    (type as ParameterizedType).actualTypeArguments[1] as Class<VB>
                //反射inflate方法，获取binding实例
                val method = vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
                // inflate is static, so it is invoked with a null receiver. Any of the caught
                // errors leaves vb null.
                vb = method.invoke(null, layoutInflater) as VB
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return vb
    }

}
