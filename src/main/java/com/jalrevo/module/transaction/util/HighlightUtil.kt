/*
 * Shows a one-time, three-step highlight guide over a fragment's home screen.
 * showHighlightMainHome checks and sets a persisted flag in AppConfig. If the fragment is not
 * hidden, it builds one HighlightParameter per target view id and passes them to HighlightPro,
 * then calls show(). Each parameter pairs the id with a tips view from one of the private builders
 * below, a rectangular shape and layout constraints.
 */
package com.jalrevo.module.transaction.util

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.jalrevo.lib.base.widget.highlight.HighlightPro
import com.jalrevo.lib.base.widget.highlight.parameter.Constraints
import com.jalrevo.lib.base.widget.highlight.parameter.HighlightParameter
import com.jalrevo.lib.base.widget.highlight.parameter.MarginOffset
import com.jalrevo.lib.base.widget.highlight.shape.RectShape
import com.jalrevo.lib.base.widget.highlight.util.dp
import com.jalrevo.module.base.R
import com.jalrevo.module.base.config.AppConfig
import com.jalrevo.module.base.databinding.ModuleBaseHighlightMainHomeBinding
import com.jalrevo.module.base.databinding.ModuleBaseHighlightMainHomeTodayTotalBinding
import com.jalrevo.module.base.databinding.ModuleBaseHighlightSaleNumBinding
import com.jalrevo.module.base.extension.buildSpannableString

/**
 * Inflates the tip layout for the business name target and fills its tvTips text through the
 * spannable builder; the embedded newline fixes where the message wraps.
 */
private fun getHighlightMainHome(layoutInflater: LayoutInflater): View {
    val view = ModuleBaseHighlightMainHomeBinding.inflate(layoutInflater)
    view.tvTips.buildSpannableString {
        append("Click here to update your \n account related information.")
    }
    return view.root
}

/**
 * Same pattern as above for the today-total target, with its own binding and message.
 */
private fun getHighlightMainHomeTodayTotalMoney(layoutInflater: LayoutInflater): View {
    val view = ModuleBaseHighlightMainHomeTodayTotalBinding.inflate(layoutInflater)
    view.tvTips.buildSpannableString {
        append("You can view your overall daily \n business income and expenses here")
    }
    return view.root
}

/**
 * Tip for the money in/out target; it reuses the sale-number binding and breaks the text into
 * three lines.
 */
private fun getHighlightMoneyInOut(layoutInflater: LayoutInflater): View {
    val view = ModuleBaseHighlightSaleNumBinding.inflate(layoutInflater)
    view.tvTips.buildSpannableString {
        append("Record all your daily income and \n expenses with these buttons as they \n occur")
    }
    return view.root
}

/**
 * The three id parameters go unchanged to setHighlightViewId, one per step, and layoutInflater is
 * used only to inflate the tip views.
 */
fun Fragment.showHighlightMainHome(
    layoutInflater: LayoutInflater,
    businessNameId: Int,
    todayTotalId: Int,
    moneyInOutId: Int,
) {
    if (AppConfig.hasShowHighlightMainHomeBusinessName == false) {
        // The flag is written before the isHidden check, so a call made while the fragment is
        // hidden still marks the guide as shown, and later calls skip it.
        AppConfig.hasShowHighlightMainHomeBusinessName = true

        if (!isHidden) {
            // Parameters are added in the order business name, today total, money in/out. Every
            // shape takes the dp_8 dimension for its first two arguments and zero for the third.
            HighlightPro.with(this)
                .setHighlightParameter {
                    // The tip is constrained below the highlighted view and aligned to its start
                    // edge.
                    HighlightParameter.Builder()
                        .setHighlightViewId(businessNameId)
                        .setTipsView(getHighlightMainHome(layoutInflater))
                        .setHighlightShape(
                            RectShape(
                                resources.getDimension(R.dimen.dp_8),
                                resources.getDimension(R.dimen.dp_8),
                                0f.dp
                            )
                        )
                        .setConstraints(Constraints.TopToBottomOfHighlight + Constraints.StartToStartOfHighlight)
                        .build()
                }
                .setHighlightParameter {
                    // EndToEndOfHighlight is added here, so the tip's end edge is constrained to
                    // the target as well as its start edge.
                    HighlightParameter.Builder()
                        .setHighlightViewId(todayTotalId)
                        .setTipsView(getHighlightMainHomeTodayTotalMoney(layoutInflater))
                        .setHighlightShape(
                            RectShape(
                                resources.getDimension(R.dimen.dp_8),
                                resources.getDimension(R.dimen.dp_8),
                                0f.dp
                            )
                        )
                        .setConstraints(
                            Constraints.TopToBottomOfHighlight + Constraints.StartToStartOfHighlight + Constraints.EndToEndOfHighlight
                        )
                        .build()
                }
                .setHighlightParameter {
                    // This tip is constrained above the target instead of below. Its bottom margin
                    // comes from the dp_20 dimension, which toInt truncates to whole pixels, for
                    // example 52.5 becomes 52.
                    HighlightParameter.Builder()
                        .setHighlightViewId(moneyInOutId)
                        .setTipsView(getHighlightMoneyInOut(layoutInflater))
                        .setMarginOffset(MarginOffset(bottom = resources.getDimension(R.dimen.dp_20).toInt()))
                        .setHighlightShape(
                            RectShape(
                                resources.getDimension(R.dimen.dp_8),
                                resources.getDimension(R.dimen.dp_8),
                                0f.dp
                            )
                        )
                        .setConstraints(
                            Constraints.BottomToTopOfHighlight + Constraints.StartToStartOfHighlight
                        )
                        .build()
                }
                .show()
        }
    }
}
