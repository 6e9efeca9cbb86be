/*
 * Wraps the module_base_layout_form merge layout. Its edit field, clear icon, title and background
 * views are inflated straight into a caller's container, so the binding's root is that container.
 * It offers only one inflate overload, which requires a parent and then binds against the parent
 * itself.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class ModuleBaseLayoutFormBinding implements ViewBinding {
  /**
   * A plain View, because the root is whatever container the merge layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  private ModuleBaseLayoutFormBinding(@NonNull View rootView, @NonNull EditText edtContent,
      @NonNull ImageView ivClear, @NonNull TextView tvTitle, @NonNull View vBg) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.ivClear = ivClear;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseLayoutFormBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a parent, so null is rejected here with a
    // NullPointerException naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Merge layout: the views are inflated straight into the parent, which becomes the root.
    inflater.inflate(R.layout.module_base_layout_form, parent);
    // Binding the parent means the lookups search all of the parent's descendants, including views
    // it held before this inflation.
    return bind(parent);
  }

  @NonNull
  public static ModuleBaseLayoutFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // No cast is applied, so any container type is accepted as the root.
      return new ModuleBaseLayoutFormBinding(rootView, edtContent, ivClear, tvTitle, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
