/*
 * Binds module_item_layout_item_time: date and time text views, each with an image view beside it,
 * inside a ConstraintLayout root. inflate inflates the layout, optionally attaches it to the given
 * parent, and hands the root to bind. bind looks up the four child views in order and fails fast
 * on the first one missing. The root is stored twice, as rootView and as vContent, so both fields
 * point to the same ConstraintLayout.
 */
package com.jalrevo.module.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.bookkeeping.R;
import com.jalrevo.module.bookkeeping.R;

public final class ModuleItemLayoutItemTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDateNarrow;

  @NonNull
  public final ImageView ivTimeNarrow;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  /**
   * Not looked up by id: bind assigns the root view itself, so this equals getRoot().
   */
  @NonNull
  public final ConstraintLayout vContent;

  private ModuleItemLayoutItemTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDateNarrow, @NonNull ImageView ivTimeNarrow, @NonNull TextView tvDate,
      @NonNull TextView tvTime, @NonNull ConstraintLayout vContent) {
    this.rootView = rootView;
    this.ivDateNarrow = ivDateNarrow;
    this.ivTimeNarrow = ivTimeNarrow;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleItemLayoutItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps only default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleItemLayoutItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_item_layout_item_time, parent, false);
    if (attachToParent) {
      // Adding after inflation, instead of inflating with attach set to true, keeps root as the
      // inflated view rather than the parent, so bind receives the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleItemLayoutItemTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is iv_date_narrow, iv_time_narrow, tv_date, tv_time, and id always holds the last id
    // tried; if tv_date is missing, the message reports tv_date even though both image views were
    // found.
    missingId: {
      id = R.id.iv_date_narrow;
      ImageView ivDateNarrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDateNarrow == null) {
        break missingId;
      }

      id = R.id.iv_time_narrow;
      ImageView ivTimeNarrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeNarrow == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Needs no lookup because it is the root; the cast fails with ClassCastException if the
      // layout's root is another type.
      ConstraintLayout vContent = (ConstraintLayout) rootView;

      return new ModuleItemLayoutItemTimeBinding((ConstraintLayout) rootView, ivDateNarrow,
          ivTimeNarrow, tvDate, tvTime, vContent);
    }
    // Reached only through a break, so id is the id of the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
