/*
 * Binds the show-new screen layout, whose root is a LinearLayout, to a title bar, a RecyclerView
 * and a FrameLayout container. The inflate methods build the tree from
 * module_balance_fragment_show_new and pass it to bind, which resolves the three ids in turn and
 * constructs the binding only if all are present. A failed lookup ends in a NullPointerException
 * that names the absent id.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.base.widget.XTitleBar;

public final class ModuleBalanceFragmentShowNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final XTitleBar titleBar;

  @NonNull
  public final FrameLayout vContainer;

  private ModuleBalanceFragmentShowNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull XTitleBar titleBar,
      @NonNull FrameLayout vContainer) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
    this.vContainer = vContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceFragmentShowNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without layout params from any parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceFragmentShowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout params for that parent
    // without adding it. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.module_balance_fragment_show_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceFragmentShowNewBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // The lookups run in the order recyclerview, title_bar, v_container. If several are absent,
    // only the first in this order is named in the exception.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v_container;
      FrameLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the type getRoot returns. A root of another type throws
      // ClassCastException here.
      return new ModuleBalanceFragmentShowNewBinding((LinearLayout) rootView, recyclerview,
          titleBar, vContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
