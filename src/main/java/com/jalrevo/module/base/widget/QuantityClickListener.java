/*
 * Forwards clicks from a QuantityInputView's buttons to its static handlers, passing along the
 * view, its binding and the clicked view.
 */
package com.jalrevo.module.base.widget;

import android.view.View;

import com.jalrevo.module.base.databinding.ModuleBaseCountInputBinding;

public final class QuantityClickListener implements View.OnClickListener {
    public final int kind;
    public final QuantityInputView view;
    public final ModuleBaseCountInputBinding binding;

    public QuantityClickListener(QuantityInputView view, ModuleBaseCountInputBinding binding, int kind) {
        this.kind = kind;
        this.view = view;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // One class serves both buttons. Kind 0 reaches handleIncreaseClick, and any other kind
        // reaches handleMinusClick.
        switch (this.kind) {
            case 0:
                QuantityInputView.handleIncreaseClick(this.view, this.binding, v);
                return;
            default:
                QuantityInputView.handleMinusClick(this.view, this.binding, v);
                return;
        }
    }
}
