/*
 * Binds module_item_removable_swipe: an image view and two text views for amount and title, inside
 * a ConstraintLayout that also serves as the root. Callers go through inflate, which always ends
 * in bind, or call bind on a view they already inflated. bind resolves the three children in a
 * fixed order and either returns a binding with every field set or throws, naming the first
 * missing view. vContainer and rootView hold the same object.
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

public final class ModuleItemRemovableSwipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same instance as rootView; bind takes it from the root rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout vContainer;

  private ModuleItemRemovableSwipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull TextView tvAmount, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vContainer) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
    this.vContainer = vContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleItemRemovableSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleItemRemovableSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToParent decides attachment below.
    View root = inflater.inflate(R.layout.module_item_removable_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleItemRemovableSwipeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Searches iv_more, tv_amount, tv_title in that order; if iv_more is found and tv_amount is
    // not, id is R.id.tv_amount when the block exits and tv_title is never searched.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a missing child is reported
      // before a wrong root type.
      ConstraintLayout vContainer = (ConstraintLayout) rootView;

      return new ModuleItemRemovableSwipeBinding((ConstraintLayout) rootView, ivMore, tvAmount,
          tvTitle, vContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, in package:id/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
