/*
 * Shows a list of saved quick notes, kept in the default MMKV store under "QuickNotes" and capped
 * at 10 by disabling the add button. Adding and editing both open the "/note/add" screen, and its
 * result goes through handleResultData, which puts the new note at the top, saves the whole list
 * again and refreshes the page state. Tapping a note returns its text as the "add_note" result and
 * closes the list, while deleting removes it and saves the list. The items list is the same list
 * the adapter shows, so every change to it is followed by notifyDataSetChanged and serialization.
 */
package com.jalrevo.module.cash.ui.note

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.didi.drouter.router.RouterCallback
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.base.widget.page.XPageHelper
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.cash.R
import com.jalrevo.module.cash.binder.QuickNotesItemBinder
import com.jalrevo.module.cash.databinding.ModuleCashActivityQuickNotesBinding
import com.jalrevo.module.cash.model.QuickNoteItemModel
import com.tencent.mmkv.MMKV
import com.didi.drouter.api.DRouter

@Router(path = "/note/quick")
class QuickNotesActivity :
    XActivity<BaseViewModel, ModuleCashActivityQuickNotesBinding>(),
    QuickNotesItemBinder.ActionListener {

    companion object {
        const val requestCode = 100
    }

    private val items = ArrayList<Any>()
    private lateinit var adapter: MultiTypeAdapter
    private lateinit var itemBinder: QuickNotesItemBinder
    private var pageHelper: XPageHelper? = null
    lateinit var note: String
    /**
     * Set by onEditClick so that the next edit result replaces this entry. Cleared once it has
     * been replaced.
     */
    private var curItem: QuickNoteItemModel? = null

    /**
     * An edit removes curItem and inserts a new model at index 0 with a fresh id. For example,
     * editing the third of five notes leaves five notes, with the edited one first. An add just
     * inserts at the top.
     */
    private fun handleResultData(note: String, isAdd: Boolean) {
        itemBinder.closeAll()
        if (!isAdd) {
            curItem?.let {
                items.remove(it)
                curItem = null
            }
        }
        // The id is the current time in milliseconds as a string.
        items.add(0, QuickNoteItemModel(System.currentTimeMillis().toString(), note))
        adapter.notifyDataSetChanged()
        binding.recyclerview.smoothScrollToPosition(0)
        pageHelper?.showPageContent()
        serialize("QuickNotes", items)
        updateAdd()
        hideProgressDialog()
    }

    /**
     * The null check stops a second page helper from being created for the same list.
     */
    private fun initPageHelper() {
        if (pageHelper == null) {
            pageHelper = XPageHelper().also { it.init(binding.recyclerview) }
            pageHelper?.registerState()
        }
    }

    private fun initRecycleView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter = MultiTypeAdapter()
        itemBinder = QuickNotesItemBinder(this@QuickNotesActivity)
        adapter.register(QuickNoteItemModel::class.java, itemBinder)
        // The adapter holds this same list, so changes to items appear after a notify call.
        adapter.items = items
        binding.recyclerview.adapter = adapter
        binding.recyclerview.itemAnimator = null
    }

    private fun initView() {
        initPageHelper()
        binding.vTitle.setLeftTitle(resources.getString(R.string.quick_notes))
        initRecycleView()
        // Block repeated clicks for 2 seconds
        binding.tvAdd.setOnClickListener {
            binding.tvAdd.isClickable = false
            routeAddNote(this, "", true)
            binding.tvAdd.postDelayed({ binding.tvAdd.isClickable = true }, 2000)
        }
    }

    /**
     * The callback ignores resultCode and acts on any non-null result intent. The !! means the
     * intent must carry a non-null "add_note" extra, or it throws.
     */
    internal fun routeAddNote(context: Context, note: String = "", isAdd: Boolean = false) {
        val bundle = bundleOf("add_note" to note, "is_edit_quick_notes" to true)
        val request = DRouter.build("/note/add")
        request.extra.putBundle("BUNDLE", bundle)
        (request)
            .apply {
                setLifecycle(lifecycle)
            }.start(context, object : RouterCallback.ActivityCallback() {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    data?.let {
                        showProgressDialog()
                        // isAdd is captured when the request is made. Adds pass true, and edits
                        // use the default false.
                        handleResultData(it.getStringExtra("add_note")!!, isAdd)
                    }
                }
            }
        )
    }

    private fun sendResult(text: String) {
        val intent = Intent()
        intent.putExtra("add_note", text)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun updateAdd() {
        // With 10 notes the add button is disabled. Deleting one leaves 9, which enables it again.
        binding.tvAdd.isEnabled = items.size < 10
    }

    override fun initData(param: Bundle?) {
        super.initData(param)
        initView()
        // A stored list that is missing or empty shows the "No Content" state, and nothing is
        // added to items.
        val itemsFromSp = deserialize<MutableList<Any>>(MMKV.defaultMMKV(), "QuickNotes")
        if (!itemsFromSp.isNullOrEmpty()) {
            pageHelper?.showPageContent()
            items.addAll(itemsFromSp)
            adapter.notifyDataSetChanged()
        } else {
            pageHelper?.showPageStateEmpty("No Content")
        }
        updateAdd()
    }

    /**
     * Saves the shortened list and switches to the empty state when the last note is removed.
     */
    override fun onDeleteClick(item: QuickNoteItemModel) {
        items.remove(item)
        adapter.notifyDataSetChanged()
        serialize("QuickNotes", items)
        updateAdd()

        if (items.isNotEmpty()) {
            pageHelper?.showPageContent()
        } else {
            pageHelper?.showPageStateEmpty("No Content")
        }
    }

    override fun onEditClick(item: QuickNoteItemModel) {
        // curItem must be set before routing, because handleResultData later removes this entry.
        curItem = item
        routeAddNote(this, item.note)
    }

    /**
     * Returns the note to the screen that opened this list, which passes a non-empty note on as
     * its own result.
     */
    override fun onItemClick(item: QuickNoteItemModel) {
        sendResult(item.note)
    }

    override fun onCreateViewBinding(): ModuleCashActivityQuickNotesBinding {
        return ModuleCashActivityQuickNotesBinding.inflate(layoutInflater)
    }
}
