package com.jalrevo.lib.base.widget.page

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.jalrevo.lib.base.R
import com.jalrevo.lib.refresh.layout.XRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class XPageHelperTest {

    @Test
    fun emptyStateReplacesTheContentInsideTheRefreshLayoutUntilContentIsShown() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        val root = FrameLayout(activity)
        val content = View(activity)
        root.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        activity.setContentView(root)
        var retried = false

        val helper = XPageHelper()
        helper.init(content)
        helper.registerRefresh(object : XRefreshLayout.OnRefreshListener {
            override fun onRefresh() {}
        })
        helper.registerState()
        helper.showPageStateEmpty("Nothing here", positiveActionText = "Retry", positiveAction = { retried = true })

        val state = root.findViewById<View>(R.id.v_state)
        assertEquals(View.VISIBLE, state.visibility)
        assertEquals(View.GONE, content.visibility)
        assertEquals("Nothing here", state.findViewById<TextView>(R.id.tv_desc).text.toString())
        com.jalrevo.module.main.Screens.tap(state.findViewById(R.id.tv_positive))
        assertTrue(retried)
        assertTrue(generateSequence(content.parent) { it.parent }.any { it is XRefreshLayout })

        helper.showPageContent()
        assertEquals(View.GONE, state.visibility)
        assertEquals(View.VISIBLE, content.visibility)
    }
}
