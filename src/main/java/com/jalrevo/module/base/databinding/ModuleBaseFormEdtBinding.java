/*
 * Caches the six views of the module_base_form_edt layout: an edit field, two images, an error
 * hint, a title and a divider. inflate requires a non-null parent, inflates the layout into it
 * with attachment, and binds the parent itself, so getRoot returns the caller's container. bind
 * resolves each ID below the root in declaration order and stops at the first one that is absent,
 * throwing a NullPointerException that names its resource. A view that is found but has the wrong
 * class fails on the cast instead.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

import java.util.Objects;

/**
 * The type Module base form edt binding.
 */
public final class ModuleBaseFormEdtBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final EditText edtContent;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final AppCompatTextView tvErrorHint;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View vDivider;

    /**
     * Private, so an instance can only come from bind, which guarantees every field is non-null.
     */
    private ModuleBaseFormEdtBinding(@NonNull View rootView, @NonNull EditText edtContent,
            @NonNull ImageView ivClear, @NonNull ImageView ivRight,
            @NonNull AppCompatTextView tvErrorHint, @NonNull AppCompatTextView tvTitle,
            @NonNull View vDivider) {
        this.rootView = rootView;
        this.edtContent = edtContent;
        this.ivClear = ivClear;
        this.ivRight = ivRight;
        this.tvErrorHint = tvErrorHint;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Bind module base form edt binding.
     *
     * @param rootView the root view
     * @return the module base form edt binding
     */
    @NonNull
    public static ModuleBaseFormEdtBinding bind(@NonNull View rootView) {
        int id;
        // The order of the six checks decides which ID is reported when several are missing: only
        // the first one is named, starting with edt_content.
        missingId:
        {
            id = R.id.edt_content;
            EditText edtContent = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtContent == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.tv_error_hint;
            AppCompatTextView tvErrorHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvErrorHint == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_divider;
            // v_divider is kept as a plain View, so no cast is needed and any view type with that
            // ID is accepted.
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            return new ModuleBaseFormEdtBinding((View) rootView, edtContent, ivClear, ivRight,
                    tvErrorHint, tvTitle, vDivider);
        }
        // getResourceName turns the int id into a readable name for the message; for example, if
        // edt_content and iv_clear were found but iv_right was not, the name ends in id/iv_right.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate module base form edt binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @return the module base form edt binding
     */
    @NonNull
    public static ModuleBaseFormEdtBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.module_base_form_edt, parent);
        return bind(parent);
    }
}
