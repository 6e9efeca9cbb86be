/*
 * A header view built on XLinearLayout. Its initView override inflates the header layout and
 * stores the title, amount, status, help, back, root and status-bar child views in public fields.
 * It also hands the back image an ExitConfirmListener built around this view. The constructors
 * only pass through to XLinearLayout, and both setTitle overloads write straight into titleView.
 */
package com.jalrevo.module.cash.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevo.module.base.widget.XLinearLayout;
import com.jalrevo.module.cash.R;

import listener.ExitConfirmListener;

public class TransactionDetailHeaderView extends XLinearLayout {
    public final static int defaultValue = 0;
    public TextView titleView;
    public TextView amountView;
    public TextView statusView;
    public TextView helpView;
    public ImageView backView;
    public ConstraintLayout rootLayout;
    public View statusBarView;

    public TransactionDetailHeaderView(Context context) {
        super(context);
    }

    public TransactionDetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransactionDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View initView(Context context) {
        // Inflates into this view as the parent, so the findViewById calls below search the
        // header's own children.
        inflate(context, R.layout.module_cash_view_transaction_header, this);
        titleView = findViewById(R.id.tv_title);
        amountView = findViewById(R.id.tv_amount);
        statusView = findViewById(R.id.tv_order_status);
        backView = findViewById(R.id.mbdta_back_iv);
        helpView = findViewById(R.id.iv_help);
        rootLayout = findViewById(R.id.v_root);
        statusBarView = findViewById(R.id.v_status_bar);
        // The listener is created with this header as its argument, and it replaces any click
        // listener the layout gave the back image.
        backView.setOnClickListener(new ExitConfirmListener(this));
        return this;
    }

    /**
     * strId is a string resource id. titleView is null until initView has assigned it, so neither
     * setTitle works before then.
     */
    public void setTitle(int strId){
        titleView.setText(strId);
    }

    public void setTitle(String title){
        titleView.setText(title);
    }
}
