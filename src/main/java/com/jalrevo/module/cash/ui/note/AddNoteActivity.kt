/*
 * Lets the user type a note and returns it to the caller as the "add_note" string extra with
 * RESULT_OK. initData reads the launch parameters, sets the title and button labels for either a
 * plain note or a quick-note edit, and fills the editor with any existing text. A text watcher
 * keeps the length counter up to date and, unless the screen was opened as cleanable, enables the
 * confirm button only when there is text. The title's "Quick Notes" action opens the quick notes
 * list, and a non-empty note picked there is returned at once in place of the typed text.
 */
package com.jalrevo.module.cash.ui.note

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import com.didi.drouter.annotation.Router
import com.didi.drouter.router.RouterCallback
import app.dialog.actions.ClickDispatcher
import com.jalrevo.lib.base.extension.showKeyboard
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.cash.R
import com.jalrevo.module.cash.databinding.ModuleCashActivityAddNoteBinding
import com.didi.drouter.api.DRouter

@Router(path = "/note/add")
class AddNoteActivity : XActivity<BaseViewModel, ModuleCashActivityAddNoteBinding>() {

    /**
     * When true, the text watcher leaves the confirm button's enabled state alone, so an empty
     * editor does not disable it. It is read from the "note_cleanable" parameter in initData.
     */
    var cleanable = false
    lateinit var note: String

    /**
     * Only stores the result intent. The caller must call finish itself for the result to reach
     * the launching screen.
     */
    private fun confirmNote(content: String?) {
        val data = Intent()
        data.putExtra("add_note", content)
        setResult(RESULT_OK, data)
    }

    companion object {
        /**
         * Sends whatever is in the editor, an empty string included, as the result, then closes
         * the screen.
         */
        @JvmStatic
        fun onConfirmClick(activity: AddNoteActivity, view: View?) {
            activity.confirmNote(activity.binding.etAddNote.text.toString())
            activity.finish()
        }
    }

    private fun initView() {
        binding.etAddNote.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as length 0, which disables the button when the screen is
                // not cleanable.
                val len = s?.length ?: 0
                binding.tvCurLength.text = len.toString()
                if (!cleanable) {
                    binding.btnConfirm.isEnabled = (len > 0)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.btnConfirm.setOnClickListener(ClickDispatcher(this))
        binding.etAddNote.showKeyboard()
    }

    /**
     * The note goes inside a nested bundle under the "BUNDLE" key. A picked note that is null or
     * empty is ignored and this screen stays open.
     */
    private fun routeQuickNotes(note: String = "") {
        val bundle = bundleOf("add_note" to note)
        val request = DRouter.build("/note/quick")
        request.extra.putBundle("BUNDLE", bundle)
        (request)
            .apply {
                setLifecycle(lifecycle)
            }.start(this@AddNoteActivity,
            object : RouterCallback.ActivityCallback() {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    val note = data?.getStringExtra("add_note")
                    note?.let {
                        if (it.isNotEmpty()) {
                            confirmNote(it)
                            finish()
                        }
                    }
                }
            })
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        initView()
        val isQuickNotes = params?.getBoolean("is_edit_quick_notes") ?: false
        // The "is_edit_quick_notes" flag picks both the title here and the save or confirm label
        // on the button below.
        val addText = resources.getString(if (isQuickNotes) R.string.quick_notes_edit else R.string.add_note)
        binding.vTitle.run {
            setLeftTitle(addText)
            setRightClickListener("Quick Notes") {
                routeQuickNotes()
            }
            if (isQuickNotes) {
                updateRightText(false)
            } else {
                updateRightText(true)
            }
        }
        binding.btnConfirm.text =
            resources.getString(if (isQuickNotes) R.string.core_save else R.string.core_confirm)

        binding.vTitle.statusView.visibility = View.GONE
        // This flag is read after initView has registered the watcher but before setText, so it is
        // already set when the prefilled text fires the watcher.
        cleanable = params?.getBoolean("note_cleanable") ?: false
        // A missing "add_note" value gives an empty editor. A non-String value under that key
        // would make the cast throw.
        note = params?.get("add_note") as String? ?: ""
        binding.etAddNote.setText(note)
        // Places the cursor after the prefilled text.
        binding.etAddNote.setSelection(note.length)
    }

    override fun onCreateViewBinding(): ModuleCashActivityAddNoteBinding {
        return ModuleCashActivityAddNoteBinding.inflate(layoutInflater)
    }
}
