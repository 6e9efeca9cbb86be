/*
 * Shows a notifications screen with two tabs, "Transactions" and "Messages", each backed by a
 * NotificationFragment page in a ViewPager. initData runs initView, which installs the pager
 * adapter before linking the TabLayout to the pager, so the tabs exist when their custom views are
 * attached. The activity listens for page changes and restyles every tab's custom view so that
 * only the selected one is highlighted.
 */
package com.jalrevo.module.cash.ui.notification

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.didi.drouter.annotation.Router
import com.google.android.material.tabs.TabLayout
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.base.extension.getColorCompat
import com.jalrevo.module.cash.R
import com.jalrevo.module.cash.databinding.ModuleCashActivityNotificationBinding

@Router(path = "/notification")
class NotificationActivity : XActivity<BaseViewModel, ModuleCashActivityNotificationBinding>(), ViewPager.OnPageChangeListener {

    private fun initFragmentAdapter() {
        // The page count of 2 must match the 0..1 loop in initTabLayout and the two titles in
        // getTabTitle.
        val adapter = NotificationFragmentAdapter(this.supportFragmentManager, 2)
        binding.vpContent.adapter = adapter
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild either list.
        binding.vpContent.offscreenPageLimit = 2
    }

    private fun initTabLayout() {

        binding.tbTitle.setupWithViewPager(binding.vpContent)

        // Covers the two positions the adapter was created with; getTabAt returns null for any
        // position that has no tab, and the safe call then skips it.
        for (i in 0..1) {
            // 创建Tab的View
            val tabView =
                LayoutInflater.from(this).inflate(R.layout.module_cash_layout_notification_tab, null)
            // The pager starts on page 0, and onPageSelected does not fire for that first page, so
            // the first tab is styled as selected here.
            updateTabView(tabView, i == 0)

            val title = tabView.findViewById<TextView>(R.id.tv_title)
            title.text = getTabTitle(i)

            binding.tbTitle.getTabAt(i)?.customView = tabView

        }

        binding.vpContent.addOnPageChangeListener(this)

    }

    private fun initView() {
        binding.vTitle.setLeftTitle("Notifications")
        initFragmentAdapter()
        initTabLayout()
    }

    /**
     * Takes a nullable view because a tab's customView can be null; in that case nothing is
     * styled.
     */
    private fun updateTabView(tabView: View?, isSelected: Boolean) {
        if (tabView == null) {
            return
        }
        val title = tabView.findViewById<TextView>(R.id.tv_title)
        val divider = tabView.findViewById<View>(R.id.v_divider)

        // INVISIBLE rather than GONE keeps the divider's space, so tab height does not change on
        // selection.
        divider.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        title.setTextColor(
            getColorCompat(
                if (isSelected) R.color.colorPrimary else R.color.base_color_text_01
            )
        )
        title.typeface = Typeface.defaultFromStyle(if (isSelected) Typeface.BOLD else Typeface.NORMAL)
    }

    override fun onCreateViewBinding() = ModuleCashActivityNotificationBinding.inflate(layoutInflater)

    override fun initData(params: Bundle?) {
        super.initData(params)
        initView()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Restyles all tabs on every selection: for example, position 1 makes tab 1 bold with a
     * visible divider and primary colour, and tab 0 plain with a hidden divider.
     */
    override fun onPageSelected(position: Int) {
        val count = binding.tbTitle.tabCount
        if (count <= 0) {
            return
        }
        for (i in 0 until count) {
            val tabView = binding.tbTitle.getTabAt(i)
            updateTabView(tabView?.customView, position == i)
        }
    }

    /**
     * Any position other than 0 or 1 gets an empty title.
     */
    private fun getTabTitle(position: Int): CharSequence {
        return when (position) {
            0 -> "Transactions"
            1 -> "Messages"
            else -> ""
        }
    }

}
