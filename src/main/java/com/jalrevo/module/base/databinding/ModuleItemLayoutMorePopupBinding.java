/*
 * Holds typed references to a layout's RecyclerView and ShadowLayout under a FrameLayout root.
 * inflate builds the tree from its layout resource without attaching it, optionally adds it to the
 * parent, and then bind looks up both children by id. bind fails fast if either child is absent.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.jalrevo.module.base.R;

public final class ModuleItemLayoutMorePopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ShadowLayout vRoot;

  private ModuleItemLayoutMorePopupBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull ShadowLayout vRoot) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleItemLayoutMorePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleItemLayoutMorePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, the returned root is the inflated view itself
    // and not the parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.module_item_layout_more_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleItemLayoutMorePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when both ids are missing the exception reports
      // recyclerview, the first one checked.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.v_root;
      // Unlike the root, vRoot is searched for among rootView's children, so it is not the
      // FrameLayout returned by getRoot.
      ShadowLayout vRoot = ViewBindings.findChildViewById(rootView, id);
      if (vRoot == null) {
        break missingId;
      }

      return new ModuleItemLayoutMorePopupBinding((FrameLayout) rootView, recyclerview, vRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
