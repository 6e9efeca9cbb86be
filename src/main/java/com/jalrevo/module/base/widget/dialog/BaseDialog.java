package com.jalrevo.module.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

/**
 * A dialog that builds its view in setupView() and fills it in initData(), both when it is first
 * shown, so its views are there as soon as show() returns.
 */
public abstract class BaseDialog extends Dialog {

    protected final Context context;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Before setupView's setContentView: a window feature can't be requested after content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setupView();
        initData();
    }

    public abstract void setupView();

    public abstract void initData();
}
