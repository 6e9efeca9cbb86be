/*
 * Wraps the tree-item layout, whose root is a single TextView, so the same view is reachable as
 * tvTree and through getRoot. The inflate overloads build it from the layout resource and pass it
 * to bind, which only checks for null and casts.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.module.base.R;

public final class ModuleBaseLayoutItemTreeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTree;

  private ModuleBaseLayoutItemTreeBinding(@NonNull TextView rootView, @NonNull TextView tvTree) {
    this.rootView = rootView;
    this.tvTree = tvTree;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseLayoutItemTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseLayoutItemTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.module_base_layout_item_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseLayoutItemTreeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // Any view that is not a TextView fails here with ClassCastException.
    TextView tvTree = (TextView) rootView;

    return new ModuleBaseLayoutItemTreeBinding((TextView) rootView,tvTree);
  }
}
