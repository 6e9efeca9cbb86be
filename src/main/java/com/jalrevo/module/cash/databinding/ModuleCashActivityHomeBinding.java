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
import com.jalrevo.module.cash.R;
import com.jalrevo.module.cash.widget.PayTypeView;

/**
 * Holds every required view of module_cash_activity_home. vCalculate and vTitle are nested
 * bindings built over child views, not views themselves.
 */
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

    @NonNull
    public final FrameLayout scrollView;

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

    @NonNull
    public final View vBg;

    @NonNull
    public final ModuleCashViewCalculateBinding vCalculate;

    @NonNull
    public final PayTypeView vCash;

    @NonNull
    public final View vDivider;

    @NonNull
    public final ModuleCashLayoutHomeTitleBarBinding vTitle;

    /**
     * Private, so instances come only from bind. The argument order must match the order in which
     * bind collects the views. Two views of the same type, such as the two PayTypeViews, would
     * silently swap if the order slipped.
     */
    private ModuleCashActivityHomeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull FrameLayout frameLayout2, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull PayTypeView payTypeView, @NonNull View view, @NonNull ModuleCashViewCalculateBinding moduleCashViewCalculateBinding, @NonNull PayTypeView payTypeView2, @NonNull View view2, @NonNull ModuleCashLayoutHomeTitleBarBinding moduleCashLayoutHomeTitleBarBinding) {
        this.rootView = constraintLayout;
        this.flClear = frameLayout;
        this.ivClear = imageView;
        this.ivNote = imageView2;
        this.llContent = linearLayout;
        this.llRoot = linearLayout2;
        this.scrollView = frameLayout2;
        this.tvCalculateResult = appCompatTextView;
        this.tvCalculateResultInput = appCompatTextView2;
        this.tvCalculating = textView;
        this.tvNote = textView2;
        this.tvNoteHint = textView3;
        this.vBankCard = payTypeView;
        this.vBg = view;
        this.vCalculate = moduleCashViewCalculateBinding;
        this.vCash = payTypeView2;
        this.vDivider = view2;
        this.vTitle = moduleCashLayoutHomeTitleBarBinding;
    }

    /**
     * Checks eighteen children one after another, and any null ends the chain at the throw below.
     * The typed casts (FrameLayout, ImageView, LinearLayout, AppCompatTextView, PayTypeView) must
     * match the layout. A mismatch throws ClassCastException, not the missing-view
     * NullPointerException.
     */
    @NonNull
    public static ModuleCashActivityHomeBinding bind(@NonNull View view) {
        int id = R.id.fl_clear;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.iv_clear;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.iv_note;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.ll_content;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = R.id.ll_root;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout2 != null) {
                            id = R.id.scrollView;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (frameLayout2 != null) {
                                id = R.id.tv_calculate_result;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (appCompatTextView != null) {
                                    id = R.id.tv_calculate_result_input;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (appCompatTextView2 != null) {
                                        id = R.id.tv_calculating;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView != null) {
                                            id = R.id.tv_note;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView2 != null) {
                                                id = R.id.tv_note_hint;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView3 != null) {
                                                    id = R.id.v_bank_card;
                                                    PayTypeView payTypeView = (PayTypeView) ViewBindings.findChildViewById(view, id);
                                                    if (payTypeView != null) {
                                                        id = R.id.v_bg;
                                                        // v_bg, v_calculate, v_divider and v_title are kept
                                                        // as plain View with no cast, so any view type
                                                        // satisfies these checks.
                                                        View findChildViewById = ViewBindings.findChildViewById(view, id);
                                                        if (findChildViewById != null) {
                                                            id = R.id.v_calculate;
                                                            View findChildViewById2 = ViewBindings.findChildViewById(view, id);
                                                            if (findChildViewById2 != null) {
                                                                // The nested binding is built as soon as v_calculate
                                                                // is found, before v_cash is looked up. Anything its
                                                                // bind throws therefore escapes ahead of the later
                                                                // checks.
                                                                ModuleCashViewCalculateBinding bind = ModuleCashViewCalculateBinding.bind(findChildViewById2);
                                                                id = R.id.v_cash;
                                                                PayTypeView payTypeView2 = (PayTypeView) ViewBindings.findChildViewById(view, id);
                                                                if (payTypeView2 != null) {
                                                                    id = R.id.v_divider;
                                                                    View findChildViewById3 = ViewBindings.findChildViewById(view, id);
                                                                    if (findChildViewById3 != null) {
                                                                        id = R.id.v_title;
                                                                        View findChildViewById4 = ViewBindings.findChildViewById(view, id);
                                                                        if (findChildViewById4 != null) {
                                                                            // v_title is only null-checked earlier. Its nested
                                                                            // binding is built here, after every other lookup
                                                                            // has passed, so its failures surface last.
                                                                            return new ModuleCashActivityHomeBinding((ConstraintLayout) view, frameLayout, imageView, imageView2, linearLayout, linearLayout2, frameLayout2, appCompatTextView, appCompatTextView2, textView, textView2, textView3, payTypeView, findChildViewById, bind, payTypeView2, findChildViewById3, ModuleCashLayoutHomeTitleBarBinding.bind(findChildViewById4));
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
        // id holds the ID of the first lookup that returned null, so the message names exactly
        // that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ModuleCashActivityHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ModuleCashActivityHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates without attaching, so bind always runs on the freshly inflated root, whatever z
        // is.
        View inflate = layoutInflater.inflate(R.layout.module_cash_activity_home, viewGroup, false);
        // With z true, viewGroup must not be null, or addView throws before bind runs.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view passed to bind, cast to ConstraintLayout there.
        return this.rootView;
    }
}
