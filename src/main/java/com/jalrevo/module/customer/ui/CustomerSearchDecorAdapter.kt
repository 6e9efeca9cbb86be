/*
 * Wraps a page's content in a search header. The inflated decor supplies an input field, a clear
 * button and a container that receives the page's own view. Text edits feed two paths: a watcher
 * that shows the clear button only while the field holds text, and a time-limited stream of the
 * field text that reaches the listener's onSearch. onCreateDecorView must run before
 * getTargetViewParent, because it is the only place the lateinit views are assigned.
 */
package com.jalrevo.module.customer.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import com.jalrevo.lib.page.binder.DecorAdapter
import com.jalrevo.module.customer.R
import io.reactivex.disposables.Disposable
import io.reactivex.Observer
import textbinding.TextViewTextChangesObservable
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * 客户页找该装饰，支持搜索功能
 */
class CustomerSearchDecorAdapter @JvmOverloads constructor(
    private val listener: ActionListener? = null
) : DecorAdapter() {
    /**
     * Assigned only in onCreateDecorView; reading it before that throws, since it is lateinit.
     */
    private lateinit var targetViewParent: ViewGroup
    lateinit var edtSearch: EditText
    private lateinit var ivClear: ImageView

    override fun onCreateDecorView(inflater: LayoutInflater): View {
        val decorView = LayoutInflater.from(
            inflater.context
        ).inflate(R.layout.module_customer_layout_search_decor, null)
        edtSearch = decorView.findViewById(R.id.et_search)
        ivClear = decorView.findViewById(R.id.iv_clear)
        ivClear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The button stays unclickable until the delayed runnable re-enables it two
                // seconds later, so repeated taps in that window do nothing.
                ivClear.setClickable(false)
                edtSearch.setText("")
                edtSearch.getText().clear()

                ivClear.postDelayed(object : Runnable {
                    override fun run() {
                        ivClear.setClickable(true)
                    }
                }, 2 * 1000L)
            }
        })

        // The watcher and the stream below observe the same field, so clearing it both hides the
        // clear button and feeds an empty text to the stream.
        edtSearch.addTextChangedListener(textWatcher)

        // 输入内容每秒最多回调一次搜索
        Objects.requireNonNull(edtSearch, "view == null")
        val textChanges = TextViewTextChangesObservable(edtSearch)
        val unit = TimeUnit.SECONDS
        val scheduler = yb.a_2.b
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        // Each emission reaches onSearch only if a listener was passed at construction; with the
        // default null listener the stream still runs but nothing is searched. onError is empty,
        // so a failure ends the stream with no report.
        pb.r_2(textChanges, 1L, unit, scheduler, false)
            .i(eb.a_2.a())
            .a(object : Observer<CharSequence> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(charSequence: CharSequence) {
                    if (listener != null) {
                        listener.onSearch(charSequence.toString())
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
        // Looked up inside the decor view; the hosting page's view is placed into this container
        // through getTargetViewParent.
        targetViewParent = decorView.findViewById(R.id.v_content)
        return decorView
    }

    override fun getTargetViewParent(decorView: View): ViewGroup {
        return targetViewParent
    }

    /**
     * This property initializer runs at construction, so the watcher already exists when
     * onCreateDecorView registers it.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // Example: typing "a" gives length 1, so the button is shown; deleting it gives length
            // 0, so the button is gone and takes no space.
            ivClear.visibility = if (s.length > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Called with the field's full text converted to a String.
     */
    interface ActionListener {
        fun onSearch(keyword: String?)
    }
}
