/*
 * Holds typed references to the views of the module_cash_activity_add_note layout, whose root is a
 * ConstraintLayout. Either inflate overload inflates that layout and hands the root to bind. bind
 * looks up five children by ID in a fixed order and builds the binding only when all five are
 * found. A missing child stops the search with a NullPointerException that names the resource ID
 * that failed. The fields are final and set once by the private constructor.
 */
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

    /**
     * Private, so instances come only from bind, which has already checked that each argument is
     * non-null.
     */
    private ModuleCashActivityAddNoteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm, @NonNull EditText etAddNote, @NonNull TextView tvCurLength, @NonNull TextView tvMaxLength, @NonNull XTitleBar vTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etAddNote = etAddNote;
        this.tvCurLength = tvCurLength;
        this.tvMaxLength = tvMaxLength;
        this.vTitle = vTitle;
    }

    @NonNull
    public static ModuleCashActivityAddNoteBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a lookup returns null, id still holds that
        // child's ID for the error message at the end.
        int id = R.id.btn_confirm;
        TextView btnConfirm = (TextView) ViewBindings.findChildViewById(view, id);
        if (btnConfirm != null) {
            id = R.id.et_add_note;
            EditText etAddNote = (EditText) ViewBindings.findChildViewById(view, id);
            if (etAddNote != null) {
                id = R.id.tv_cur_length;
                TextView tvCurLength = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvCurLength != null) {
                    id = R.id.tv_max_length;
                    TextView tvMaxLength = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvMaxLength != null) {
                        id = R.id.v_title;
                        XTitleBar vTitle = (XTitleBar) ViewBindings.findChildViewById(view, id);
                        if (vTitle != null) {
                            // The cast assumes the view passed in is itself a ConstraintLayout;
                            // any other root type fails here with a ClassCastException rather than
                            // the missing-view error.
                            return new ModuleCashActivityAddNoteBinding((ConstraintLayout) view, btnConfirm, etAddNote, tvCurLength, tvMaxLength, vTitle);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the failing integer
        // ID into its resource name, so a missing et_add_note is reported by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ModuleCashActivityAddNoteBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attach, so the returned root is not attached to anything
        // until the caller adds it.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ModuleCashActivityAddNoteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false whatever attachToParent is, so the layout root itself
        // is returned and passed to bind; parent, when given, only supplies layout params.
        View root = layoutInflater.inflate(R.layout.module_cash_activity_add_note, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
