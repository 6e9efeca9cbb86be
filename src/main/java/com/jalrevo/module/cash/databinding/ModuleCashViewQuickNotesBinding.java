/*
 * Binds a quick-note row layout whose root is a SwipeLayout. The row holds a delete FrameLayout,
 * delete and edit ImageViews, a note TextView, a ConstraintLayout found by id, and a view bound by
 * the module_cash_home_paytype_view_detail_tv id. inflate delegates to bind, which resolves the
 * six children in order and throws on the first one missing. The root itself is exposed twice,
 * through getRoot and through vSwipe.
 */
package com.jalrevo.module.cash.databinding;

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

import com.jalrevo.module.base.widget.swipe.SwipeLayout;
import com.jalrevo.module.cash.R;

public final class ModuleCashViewQuickNotesBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Typed as a plain View, so any widget carrying this id satisfies the check. Only View methods
   * are available through this field.
   */
  @NonNull
  public final View moduleCashHomePaytypeViewDetailTv;

  @NonNull
  public final TextView tvNote;

  /**
   * Unlike the vRoot fields that are filled from the cast root, this one comes from a child lookup
   * of v_root under the SwipeLayout, so it is a different object from getRoot().
   */
  @NonNull
  public final ConstraintLayout vRoot;

  /**
   * Refers to the same SwipeLayout as rootView, since bind fills both from one cast.
   */
  @NonNull
  public final SwipeLayout vSwipe;

  private ModuleCashViewQuickNotesBinding(@NonNull SwipeLayout rootView,
      @NonNull FrameLayout flDelete, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
      @NonNull View moduleCashHomePaytypeViewDetailTv, @NonNull TextView tvNote,
      @NonNull ConstraintLayout vRoot, @NonNull SwipeLayout vSwipe) {
    this.rootView = rootView;
    this.flDelete = flDelete;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.moduleCashHomePaytypeViewDetailTv = moduleCashHomePaytypeViewDetailTv;
    this.tvNote = tvNote;
    this.vRoot = vRoot;
    this.vSwipe = vSwipe;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCashViewQuickNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCashViewQuickNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets the parent shape layout params only. Attaching, when requested,
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.module_cash_view_quick_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCashViewQuickNotesBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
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

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.module_cash_home_paytype_view_detail_tv;
      // Resolved as a plain View, so a layout change to this element's widget class does not break
      // binding as long as the id stays.
      View moduleCashHomePaytypeViewDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (moduleCashHomePaytypeViewDetailTv == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.v_root;
      // findChildViewById skips the root, so v_root must sit below the SwipeLayout. An id placed
      // on the root itself would end up in the missing-view error.
      ConstraintLayout vRoot = ViewBindings.findChildViewById(rootView, id);
      if (vRoot == null) {
        break missingId;
      }

      // The SwipeLayout cast runs only after all six lookups succeed. A different root type fails
      // with ClassCastException at this point.
      SwipeLayout vSwipe = (SwipeLayout) rootView;

      return new ModuleCashViewQuickNotesBinding((SwipeLayout) rootView, flDelete, ivDelete, ivEdit,
          moduleCashHomePaytypeViewDetailTv, tvNote, vRoot, vSwipe);
    }
    // For example, with fl_delete, iv_delete and iv_edit found but the detail view absent, id
    // holds R.id.module_cash_home_paytype_view_detail_tv and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
