package com.jalrevo.module.base.widget;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.databinding.ModuleBaseHideEdtBinding;

/**
 * Toggles the field between plain and masked text. It keeps the view's hidden flag in step with
 * the icon and transformation shown.
 */
public class HideInputToggleListener implements View.OnClickListener {
    public final HideInputView view;
    public final ModuleBaseHideEdtBinding binding;

    public HideInputToggleListener(HideInputView view, ModuleBaseHideEdtBinding binding) {
        this.view = view;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        if (this.view.hidden) {
            ModuleBaseHideEdtBinding b = this.binding;
            b.toggleBtn.setImageResource(R.drawable.module_base_edt_show);
            b.inputEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            this.view.hidden = false;
        } else {
            ModuleBaseHideEdtBinding b2 = this.binding;
            b2.toggleBtn.setImageResource(R.drawable.module_base_edt_hide);
            b2.inputEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            this.view.hidden = true;
        }
        // Runs after either branch and puts the cursor back at the end of the current text. It is
        // skipped when getText() returns null.
        ModuleBaseHideEdtBinding b3 = this.binding;
        if (b3.inputEdt.getText() != null) {
            b3.inputEdt.setSelection(b3.inputEdt.getText().length());
        }
    }
}
