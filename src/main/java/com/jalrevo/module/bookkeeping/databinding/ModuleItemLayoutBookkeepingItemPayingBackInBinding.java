/*
 * Inflates or wraps the paying-back item layout and holds typed references to its XRecyclerView
 * list and its date and title text views. Both inflate overloads detach-inflate the layout, attach
 * it to the parent if asked, and pass the root to bind. bind looks up rv_list, tv_date and
 * tv_title in that order. It builds the holder only when all three exist; otherwise it throws
 * NullPointerException naming the first missing resource. The root is cast to ConstraintLayout.
 */
package com.jalrevo.module.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XRecyclerView;
import com.jalrevo.module.bookkeeping.R;
import com.jalrevo.module.bookkeeping.R;

public final class ModuleItemLayoutBookkeepingItemPayingBackInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as XRecyclerView, so the view with ID rv_list must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XRecyclerView rvList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ModuleItemLayoutBookkeepingItemPayingBackInBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView rvList, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleItemLayoutBookkeepingItemPayingBackInBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleItemLayoutBookkeepingItemPayingBackInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false gives the root the parent's layout parameters
    // without adding it yet.
    View root = inflater.inflate(R.layout.module_item_layout_bookkeeping_item_paying_back_in,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleItemLayoutBookkeepingItemPayingBackInBinding bind(@NonNull View rootView) {
    int id;
    // A missing view makes the matching break jump past the return, leaving id set to that view's
    // ID for the error message below.
    missingId: {
      id = R.id.rv_list;
      XRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView requires the layout's top view to be a ConstraintLayout; any other
      // type throws ClassCastException here.
      return new ModuleItemLayoutBookkeepingItemPayingBackInBinding((ConstraintLayout) rootView,
          rvList, tvDate, tvTitle);
    }
    // Resolves id to its full resource name, such as the tv_date entry, so the message points at
    // the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
