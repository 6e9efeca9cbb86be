/*
 * A LinearLayout that inflates its own payment-type layout and exposes the icon, name and detail
 * child views as public fields for callers to fill in. Every constructor calls initView right
 * after the superclass constructor, so the three fields are assigned by the time construction
 * returns.
 */
package com.jalrevo.module.cash.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalrevo.module.cash.R;

public class PayTypeView extends LinearLayout {

    public ImageView iconView;
    public TextView nameView;
    public TextView detailView;

    public PayTypeView(Context context) {
        super(context);
        initView(context);
    }

    public PayTypeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PayTypeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    /**
     * Final, so no subclass can override a method the constructors call. The layout is inflated
     * with this view as the attached root, so findViewById finds the views just added, and a field
     * stays null if its id is absent.
     */
    public final void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.module_cash_view_paytype,this);
        iconView = findViewById(R.id.module_cash_home_paytype_view_img);
        nameView = findViewById(R.id.module_cash_home_paytype_view_name_tv);
        detailView = findViewById(R.id.module_cash_home_paytype_view_detail_tv);
    }

}
