/*
 * Header for a transaction detail page with a back button, title, amount, order status and help
 * text, inflated from a layout. initView looks up each child view once and keeps it in a field.
 * The getters and title setters then hand out or change these views, so the getters return null
 * and the setters throw before initView has run. Taps on the back button go to a
 * ViewClickDispatcher built on this header.
 */
package com.jalrevo.module.balance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevo.lib.base.widget.highlight.ViewClickDispatcher;
import com.jalrevo.module.balance.R;
import com.jalrevo.module.base.widget.XLinearLayout;

public class PosDetailHeaderView extends XLinearLayout {

    public ImageView backView;
    public TextView titleView;
    public TextView amountView;
    public TextView orderStatusView;
    public TextView helpView;
    public static final int DEFAULT_VALUE = 0;
    public ConstraintLayout rootLayout;
    public View statusBarView;


    public PosDetailHeaderView(Context context) {
        super(context);
    }

    public PosDetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PosDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View initView(Context context) {
        LinearLayout.inflate(context, R.layout.module_balance_layout_fund_view_transaction_header, this);
        titleView = findViewById(R.id.tv_title);
        amountView = findViewById(R.id.tv_amount);
        orderStatusView = findViewById(R.id.tv_order_status);
        backView = findViewById(R.id.mbdta_back_iv);
        helpView = findViewById(R.id.iv_help);
        rootLayout = findViewById(R.id.v_root);
        statusBarView = findViewById(R.id.v_status_bar);
        backView.setOnClickListener(new ViewClickDispatcher(this));
        return this;
    }

    // the names the detail page reads them by
    public View getMLayoutTop() {
        // Returns the status bar spacer view, not a layout.
        return statusBarView;
    }

    public ConstraintLayout getMLayoutHeader() {
        return rootLayout;
    }

    public TextView getMTvAmount() {
        return amountView;
    }

    public TextView getMTvStatus() {
        return orderStatusView;
    }

    public TextView getMTvHelp() {
        return helpView;
    }

    /**
     * The title is only changed through these setters; its view has no getter.
     */
    public void setTitle(String s) {
        titleView.setText(s);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

}
