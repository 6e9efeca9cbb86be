/*
 * Inflates a FrameLayout-rooted layout and holds six descendant views in final fields, among them
 * a SwipeLayout from the module's own widget package and a ConstraintLayout that is separate from
 * the root. inflate creates the tree and passes it to bind, which searches for each id in a fixed
 * order. The holder is built only when all six are found; otherwise the first missing id is
 * reported by resource name in a NullPointerException.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.widget.swipe.SwipeLayout;

public final class ModuleBaseItemSwipeBinding implements ViewBinding {
  /**
   * The outer FrameLayout returned by getRoot; it is distinct from vRoot, which is a
   * ConstraintLayout found inside it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final ConstraintLayout vRoot;

  @NonNull
  public final SwipeLayout vSwipe;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ModuleBaseItemSwipeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flDelete, @NonNull ImageView ivDelete, @NonNull TextView tvDate,
      @NonNull TextView tvNote, @NonNull ConstraintLayout vRoot, @NonNull SwipeLayout vSwipe) {
    this.rootView = rootView;
    this.flDelete = flDelete;
    this.ivDelete = ivDelete;
    this.tvDate = tvDate;
    this.tvNote = tvNote;
    this.vRoot = vRoot;
    this.vSwipe = vSwipe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseItemSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseItemSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root; the parent is used
    // only for layout params, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.module_base_item_swipe, parent, false);
    // addView is called on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseItemSwipeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its search, so a break leaves id naming the first missing view;
      // e.g. if fl_delete and iv_delete are found but tv_date is not, the exception names tv_date.
      id = R.id.fl_delete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.v_root;
      ConstraintLayout vRoot = ViewBindings.findChildViewById(rootView, id);
      if (vRoot == null) {
        break missingId;
      }

      id = R.id.v_swipe;
      // findChildViewById is generic, so the result is typed as SwipeLayout without an explicit
      // cast here.
      SwipeLayout vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      // All six lookups succeeded; rootView must be a FrameLayout or the cast throws
      // ClassCastException.
      return new ModuleBaseItemSwipeBinding((FrameLayout) rootView, flDelete, ivDelete, tvDate,
          tvNote, vRoot, vSwipe);
    }
    // Converts the id recorded at the break into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
