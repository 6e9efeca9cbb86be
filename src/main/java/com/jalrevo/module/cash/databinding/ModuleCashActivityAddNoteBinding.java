package com.jalrevo.module.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.cash.R;
import com.jalrevo.module.cash.R;

public final class ModuleCashActivityAddNoteBinding implements ViewBinding {

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final EditText etAddNote;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCurLength;

    @NonNull
    public final TextView tvMaxLength;

    @NonNull
    public final XTitleBar vTitle;

    private ModuleCashActivityAddNoteBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull EditText editText, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull XTitleBar xTitleBar) {
        this.rootView = constraintLayout;
        this.btnConfirm = textView;
        this.etAddNote = editText;
        this.tvCurLength = textView2;
        this.tvMaxLength = textView3;
        this.vTitle = xTitleBar;
    }

    /**
     * Looks up each required child in a fixed order. The first one that is missing ends the chain,
     * and its ID is the one the exception names.
     */
    @NonNull
    public static ModuleCashActivityAddNoteBinding bind(@NonNull View view) {
        int id = R.id.btn_confirm;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.et_add_note;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
            if (editText != null) {
                id = R.id.tv_cur_length;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.tv_max_length;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        id = R.id.v_title;
                        XTitleBar xTitleBar = (XTitleBar) ViewBindings.findChildViewById(view, id);
                        if (xTitleBar != null) {
                            // The cast assumes the layout root is a ConstraintLayout. Any other
                            // root type throws ClassCastException here, not the
                            // NullPointerException below.
                            return new ModuleCashActivityAddNoteBinding((ConstraintLayout) view, textView, editText, textView2, textView3, xTitleBar);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds that lookup's ID, so the
        // message names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ModuleCashActivityAddNoteBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ModuleCashActivityAddNoteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToParent false, so the parent only supplies layout params.
        // Attaching happens separately below.
        View inflate = layoutInflater.inflate(R.layout.module_cash_activity_add_note, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
