/*
 * Collects typed references to seventeen views of the module_cash_activity_home layout, whose root
 * is a ConstraintLayout, including two child layouts wrapped in their own binding classes. The
 * inflate overloads inflate that layout and pass its root to bind. bind searches for the seventeen
 * child IDs one after another and stops at the first one not found, throwing a
 * NullPointerException that names the missing resource. For the two included layouts, bind finds
 * the child view and then calls that layout's own bind, so their views are reached through
 * vCalculate and vTitle.
 */
package com.jalrevo.module.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.cash.R;
import com.jalrevo.module.cash.widget.PayTypeView;

public final class ModuleCashActivityHomeBinding implements ViewBinding {

    @NonNull
    public final FrameLayout flClear;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivNote;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llRoot;

    /**
     * Found by R.id.scrollView and cast to FrameLayout, so that child must be a FrameLayout or a
     * subclass for bind to succeed.
     */
    @NonNull
    public final FrameLayout scrollView;

    /**
     * This is the view passed to bind itself, not a looked-up child; it is private and exposed
     * only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvCalculateResult;

    @NonNull
    public final AppCompatTextView tvCalculateResultInput;

    @NonNull
    public final TextView tvCalculating;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvNoteHint;

    @NonNull
    public final PayTypeView vBankCard;

    /**
     * Kept as a plain View, so bind does no cast on it and a view of any type with ID v_bg is
     * accepted.
     */
    @NonNull
    public final View vBg;

    /**
     * Binding for the included view found at R.id.v_calculate, built by
     * ModuleCashViewCalculateBinding.bind during this class's bind.
     */
    @NonNull
    public final ModuleCashViewCalculateBinding vCalculate;

    @NonNull
    public final PayTypeView vCash;

    /**
     * Also a plain uncast View, like vBg.
     */
    @NonNull
    public final View vDivider;

    /**
     * Binding for the view at R.id.v_title, created by ModuleCashLayoutHomeTitleBarBinding.bind as
     * the last step of bind.
     */
    @NonNull
    public final ModuleCashLayoutHomeTitleBarBinding vTitle;

    /**
     * Only bind calls this private constructor, after every lookup has returned non-null, so each
     * field is assigned once and never holds null.
     */
    private ModuleCashActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flClear, @NonNull ImageView ivClear, @NonNull ImageView ivNote, @NonNull LinearLayout llContent, @NonNull LinearLayout llRoot, @NonNull FrameLayout scrollView, @NonNull AppCompatTextView tvCalculateResult, @NonNull AppCompatTextView tvCalculateResultInput, @NonNull TextView tvCalculating, @NonNull TextView tvNote, @NonNull TextView tvNoteHint, @NonNull PayTypeView vBankCard, @NonNull View vBg, @NonNull ModuleCashViewCalculateBinding vCalculate, @NonNull PayTypeView vCash, @NonNull View vDivider, @NonNull ModuleCashLayoutHomeTitleBarBinding vTitle) {
        this.rootView = rootView;
        this.flClear = flClear;
        this.ivClear = ivClear;
        this.ivNote = ivNote;
        this.llContent = llContent;
        this.llRoot = llRoot;
        this.scrollView = scrollView;
        this.tvCalculateResult = tvCalculateResult;
        this.tvCalculateResultInput = tvCalculateResultInput;
        this.tvCalculating = tvCalculating;
        this.tvNote = tvNote;
        this.tvNoteHint = tvNoteHint;
        this.vBankCard = vBankCard;
        this.vBg = vBg;
        this.vCalculate = vCalculate;
        this.vCash = vCash;
        this.vDivider = vDivider;
        this.vTitle = vTitle;
    }

    @NonNull
    public static ModuleCashActivityHomeBinding bind(@NonNull View view) {
        // id is overwritten before each lookup, so after a failed lookup it still holds the ID
        // that was missing; the throw at the end relies on this.
        int id = R.id.fl_clear;
        FrameLayout flClear = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (flClear != null) {
            id = R.id.iv_clear;
            ImageView ivClear = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivClear != null) {
                id = R.id.iv_note;
                ImageView ivNote = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivNote != null) {
                    id = R.id.ll_content;
                    LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llContent != null) {
                        id = R.id.ll_root;
                        LinearLayout llRoot = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (llRoot != null) {
                            id = R.id.scrollView;
                            FrameLayout scrollView = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (scrollView != null) {
                                id = R.id.tv_calculate_result;
                                AppCompatTextView tvCalculateResult = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (tvCalculateResult != null) {
                                    id = R.id.tv_calculate_result_input;
                                    AppCompatTextView tvCalculateResultInput = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (tvCalculateResultInput != null) {
                                        id = R.id.tv_calculating;
                                        TextView tvCalculating = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvCalculating != null) {
                                            id = R.id.tv_note;
                                            TextView tvNote = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvNote != null) {
                                                id = R.id.tv_note_hint;
                                                TextView tvNoteHint = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvNoteHint != null) {
                                                    id = R.id.v_bank_card;
                                                    PayTypeView vBankCard = (PayTypeView) ViewBindings.findChildViewById(view, id);
                                                    if (vBankCard != null) {
                                                        id = R.id.v_bg;
                                                        // No cast here, matching the plain View field.
                                                        View vBg = ViewBindings.findChildViewById(view, id);
                                                        if (vBg != null) {
                                                            id = R.id.v_calculate;
                                                            // The included layout is found as a plain View and
                                                            // then wrapped; any exception thrown by
                                                            // ModuleCashViewCalculateBinding.bind leaves this
                                                            // method with id still set to R.id.v_calculate.
                                                            View vCalculateView = ViewBindings.findChildViewById(view, id);
                                                            if (vCalculateView != null) {
                                                                ModuleCashViewCalculateBinding vCalculate = ModuleCashViewCalculateBinding.bind(vCalculateView);
                                                                // Lookups continue only after the nested binding has
                                                                // been built, so a failure inside it stops the
                                                                // search before v_cash.
                                                                id = R.id.v_cash;
                                                                PayTypeView vCash = (PayTypeView) ViewBindings.findChildViewById(view, id);
                                                                if (vCash != null) {
                                                                    id = R.id.v_divider;
                                                                    View vDivider = ViewBindings.findChildViewById(view, id);
                                                                    if (vDivider != null) {
                                                                        id = R.id.v_title;
                                                                        View vTitleView = ViewBindings.findChildViewById(view, id);
                                                                        if (vTitleView != null) {
                                                                            // The title binding is created inline as a
                                                                            // constructor argument; the cast of view to
                                                                            // ConstraintLayout throws ClassCastException if the
                                                                            // root passed to bind has another type.
                                                                            return new ModuleCashActivityHomeBinding((ConstraintLayout) view, flClear, ivClear, ivNote, llContent, llRoot, scrollView, tvCalculateResult, tvCalculateResultInput, tvCalculating, tvNote, tvNoteHint, vBankCard, vBg, vCalculate, vCash, vDivider, ModuleCashLayoutHomeTitleBarBinding.bind(vTitleView));
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a missing tv_note leaves id at
        // R.id.tv_note, the remaining checks are skipped, and the message carries that ID's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ModuleCashActivityHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Convenience overload with no parent, so the inflated root gets no layout params from a
        // parent and is not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ModuleCashActivityHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind always runs on the freshly inflated root, whatever attachToParent
        // is.
        View root = layoutInflater.inflate(R.layout.module_cash_activity_home, parent, false);
        // With attachToParent true, parent must not be null, or addView throws before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view given to bind, which is the inflated layout root when the binding was
        // created through inflate.
        return this.rootView;
    }
}
