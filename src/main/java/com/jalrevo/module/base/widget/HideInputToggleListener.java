/*
 * Toggles a HideInputView's field between masked and plain text on each click. It flips the view's
 * shared hidden flag and swaps the toggle icon so the icon always matches the field's current
 * state.
 */
package com.jalrevo.module.base.widget;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.databinding.ModuleBaseHideEdtBinding;

public class HideInputToggleListener implements View.OnClickListener {
    public final HideInputView view;
    public final ModuleBaseHideEdtBinding binding;

    public HideInputToggleListener(HideInputView view, ModuleBaseHideEdtBinding binding) {
        this.view = view;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        // A true hidden flag means the text is masked now, so this branch reveals it and shows the
        // "show" icon.
        if (this.view.hidden) {
            this.binding.toggleBtn.setImageResource(R.drawable.module_base_edt_show);
            this.binding.inputEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            this.view.hidden = false;
        } else {
            this.binding.toggleBtn.setImageResource(R.drawable.module_base_edt_hide);
            this.binding.inputEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            this.view.hidden = true;
        }
        // Places the caret after the last character, for example at index 3 for "abc", so typing
        // continues at the end after the swap.
        if (this.binding.inputEdt.getText() != null) {
            this.binding.inputEdt.setSelection(this.binding.inputEdt.getText().length());
        }
    }
}
