/*
 * A password field whose toggle button switches the input between masked and visible text. The
 * binding is inflated into this view in onFinishInflate, so before that getEditText returns null
 * and setHint does nothing.
 */
package com.jalrevo.module.base.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.databinding.ModuleBaseHideEdtBinding;

import java.util.Objects;

public class HideInputView extends LinearLayout {

    public ModuleBaseHideEdtBinding binding;
    /**
     * True while the text is masked; it flips after each toggle.
     */
    public boolean hidden = true;

    public HideInputView(Context context) {
        super(context);
    }

    public HideInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HideInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Passing this as the parent attaches the inflated children to this layout.
        binding = ModuleBaseHideEdtBinding.inflate(LayoutInflater.from(getContext()), this);
        binding.toggleBtn.setOnClickListener(v -> {
            if (hidden) {
                //显示密码
                binding.toggleBtn.setImageResource(R.drawable.module_base_pwd_visible);
                binding.inputEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                // Masks the text again and switches back to the hidden-state icon.
                binding.toggleBtn.setImageResource(R.drawable.module_base_pwd_gone);
                binding.inputEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            // Moves the cursor to the end of the text after the input type changes. requireNonNull
            // throws if the edit text has no text object.
            binding.inputEdt.setSelection(Objects.requireNonNull(binding.inputEdt.getText()).toString().length());
            hidden = !hidden;
        });
    }

    public EditText getEditText() {
        return binding != null ? binding.inputEdt : null;
    }

    public void setHint(String hint) {
        if (binding != null) {
            binding.inputEdtLayout.setHint(hint);
        }
    }
}
