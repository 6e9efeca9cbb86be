/*
 * Inflates or wraps the paid-amount item layout and holds typed references to its hint, title,
 * AmountInputView and a nested divider binding. inflate optionally attaches the new root to the
 * parent and then calls bind. bind finds the four children in order, then wraps the divider view
 * in its own ModuleBaseDividerHor16Binding. If any lookup fails, it throws NullPointerException
 * with the resource name of the first missing ID. The root is cast to ConstraintLayout, so the
 * layout must use that type at the top.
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

import com.jalrevo.module.base.databinding.ModuleBaseDividerHor16Binding;
import com.jalrevo.module.base.widget.AmountInputView;
import com.jalrevo.module.bookkeeping.R;
import com.jalrevo.module.bookkeeping.R;

public final class ModuleItemLayoutAmountPaidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AmountInputView vAmount;

  /**
   * A nested binding rather than a plain view, so the divider layout's own fields are reached
   * through vDivider.
   */
  @NonNull
  public final ModuleBaseDividerHor16Binding vDivider;

  private ModuleItemLayoutAmountPaidBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHint, @NonNull TextView tvTitle, @NonNull AmountInputView vAmount,
      @NonNull ModuleBaseDividerHor16Binding vDivider) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.vAmount = vAmount;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleItemLayoutAmountPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleItemLayoutAmountPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters; attaching is decided
    // separately by attachToParent.
    View root = inflater.inflate(R.layout.module_item_layout_amount_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleItemLayoutAmountPaidBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order the fields are declared, and the first one that returns null
    // ends the block; a layout lacking both tv_title and v_divider reports tv_title.
    missingId: {
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_amount;
      AmountInputView vAmount = ViewBindings.findChildViewById(rootView, id);
      if (vAmount == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // The divider is first found as a plain View and checked for null, because
      // ModuleBaseDividerHor16Binding.bind takes a non-null root and builds its own holder from
      // it.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }
      ModuleBaseDividerHor16Binding binding_vDivider = ModuleBaseDividerHor16Binding.bind(vDivider);

      return new ModuleItemLayoutAmountPaidBinding((ConstraintLayout) rootView, tvHint, tvTitle,
          vAmount, binding_vDivider);
    }
    // id still holds the ID of the lookup that broke the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
