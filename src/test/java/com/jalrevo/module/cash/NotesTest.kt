package com.jalrevo.module.cash

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.module.api.cash.ICashService
import com.jalrevo.module.cash.CashHomeTest.Companion.owner
import com.jalrevo.module.cash.CashHomeTest.Companion.posHome
import com.jalrevo.module.cash.CashHomeTest.Companion.tap
import com.jalrevo.module.cash.model.QuickNoteItemModel
import com.jalrevo.module.cash.ui.note.AddNoteActivity
import com.jalrevo.module.cash.ui.note.QuickNotesActivity
import com.jalrevo.module.main.Screens
import com.jalrevo.module.main.Screens.until
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import service.ServiceLocator

/** A note through ICashService.startAddNote, picked from quick notes that are added, edited and deleted; a second visit from the POS home picks a kept one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class NotesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = CashHomeTest.backend()
    }

    @After
    fun close() = CashHomeTest().close()

    /** Opens what [host] started for a result, lets [act] finish it, and hands its result back. */
    private inline fun <reified A : Activity> result(host: Activity, act: (A) -> Unit): A {
        ShadowLooper.idleMainLooper()
        val request = checkNotNull(shadowOf(host).nextStartedActivityForResult) { "${host.javaClass.simpleName} opened no ${A::class.java.simpleName}" }
        val screen = Robolectric.buildActivity(A::class.java, request.intent).setup().get()
        act(screen)
        shadowOf(host).callOnActivityResult(request.requestCode, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        return screen
    }

    private fun write(note: AddNoteActivity, text: String) {
        note.findViewById<EditText>(R.id.et_add_note).setText(text)
        tap(note, R.id.btn_confirm)
    }

    private fun row(quick: QuickNotesActivity, position: Int): View {
        val list = quick.binding.recyclerview
        until { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun stored() = deserialize<MutableList<QuickNoteItemModel>>(MMKV.defaultMMKV(), "QuickNotes", MutableList::class.java).map { it.note }

    @Test
    fun quickNotePickedIntoTheNote() {
        owner()
        val home = posHome()
        var picked: String? = null
        ServiceLocator.get(ICashService::class.java).startAddNote(home, "", { _, data: Intent? -> picked = data?.getStringExtra("add_note") }, true)
        result<AddNoteActivity>(home) { note ->
            tap(note, R.id.tv_right)
            result<QuickNotesActivity>(note) { quick ->
                listOf("Rice", "Beans").forEach { text ->
                    tap(quick, R.id.tv_add)
                    result<AddNoteActivity>(quick) { write(it, text) }
                }
                assertEquals(listOf("Beans", "Rice"), stored())
                Screens.tap(row(quick, 1).findViewById(R.id.iv_edit))
                result<AddNoteActivity>(quick) {
                    assertEquals("Rice", it.findViewById<TextView>(R.id.et_add_note).text.toString())
                    write(it, "Rice 50kg")
                }
                // a swipe shows the row's Delete
                (row(quick, 1) as com.daimajia.swipe.SwipeLayout).open(false)
                ShadowLooper.idleMainLooper()
                Screens.tap(row(quick, 1).findViewById(R.id.iv_delete))
                assertEquals(listOf("Rice 50kg"), stored())
                Screens.tap(row(quick, 0).findViewById(R.id.v_root))
            }
            assertEquals(true, note.isFinishing)
        }
        assertEquals("Rice 50kg", picked)
        // a second visit, from the POS home's note, reads the kept notes back
        tap(home, R.id.tv_note_hint)
        result<AddNoteActivity>(home) { note ->
            tap(note, R.id.tv_right)
            result<QuickNotesActivity>(note) { Screens.tap(row(it, 0).findViewById(R.id.v_root)) }
        }
        assertEquals("Rice 50kg", home.findViewById<TextView>(R.id.tv_note).text.toString())
    }
}
