/*
 * A dialog base class that gives subclasses a ViewBinding. onCreate removes the title and
 * background, then asks onCreateViewBinding for a binding. If that returns null, it calls the
 * binding class's static inflate(LayoutInflater) by reflection. It stores the result in binding,
 * sets its root as the content view and hands it to initView. The binding stays null until
 * onCreate runs, so callers must check it before use.
 */
package com.jalrevo.module.base.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

abstract class BaseBindingDialog<VB : ViewBinding>(context: Context) :
    Dialog(context) {
    var binding: VB? = null

    /**
     * Reads the binding class from the first type argument of the direct superclass, so it only
     * resolves when the runtime class itself extends BaseBindingDialog<X>; reflection failures are
     * rethrown as IllegalStateException.
     */
    private val bind: VB?
        get() {
            try {
                val type = javaClass.genericSuperclass
                if (type != null) {
                    val clazz =
                        (type as ParameterizedType).actualTypeArguments[0] as Class<*>
                    val method =
                        clazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
                    @Suppress("UNCHECKED_CAST")
                    return method.invoke(null, layoutInflater) as VB
                }
            } catch (e: NoSuchMethodException) {
                throw IllegalStateException("Cannot inflate view binding", e)
            } catch (e: IllegalAccessException) {
                throw IllegalStateException("Cannot inflate view binding", e)
            } catch (e: InvocationTargetException) {
                // Unwraps the exception thrown inside inflate so the cause points at it rather
                // than at the reflective call.
                throw IllegalStateException("Cannot inflate view binding", e.targetException ?: e)
            }
            // Reached when the superclass type is unavailable; onCreate then sets no content and skips
            // initView.
            return null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before any content is set, so this has to come before
        // setContentView below.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

        // 优先尝试子类自定义实现
        var customBinding = onCreateViewBinding()

        // 如果子类未实现，回退到反射方式
        if (customBinding == null) {
            customBinding = this.bind
        }

        // 统一赋值给 binding
        binding = customBinding

        // 统一设置内容视图 (a root inflated into a parent keeps its own layout params, e.g. a fixed width)
        binding?.let { b -> b.root.layoutParams?.let { setContentView(b.root, it) } ?: setContentView(b.root) }

        binding?.let { initView(it) }
    }

    /**
     * 供子类初始化视图
     */
    abstract fun initView(binding: VB)

    open fun onCreateViewBinding(): VB? = null
}
