/*
 * Inflates or wraps the amount-entry item layout and holds typed references to its hint text,
 * title text and AmountCalculateView, so callers skip repeated view lookups. Both inflate
 * overloads end in bind. bind looks up each child by ID in a fixed order and builds the holder
 * only when all three are found. Otherwise it throws NullPointerException naming the first missing
 * resource. The layout root must be a ConstraintLayout, because bind casts it.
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

import com.jalrevo.module.base.widget.AmountCalculateView;
import com.jalrevo.module.bookkeeping.R;
import com.jalrevo.module.bookkeeping.R;

public final class ModuleItemLayoutAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmountHint;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final AmountCalculateView vAmountCalculate;

  private ModuleItemLayoutAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmountHint, @NonNull TextView tvAmountTitle,
      @NonNull AmountCalculateView vAmountCalculate) {
    this.rootView = rootView;
    this.tvAmountHint = tvAmountHint;
    this.tvAmountTitle = tvAmountTitle;
    this.vAmountCalculate = vAmountCalculate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleItemLayoutAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleItemLayoutAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout parameters; the attach step below then adds the root exactly once.
    View root = inflater.inflate(R.layout.module_item_layout_amount, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleItemLayoutAmountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that was not
    // found; for example, if tv_amount_title is absent, id equals R.id.tv_amount_title on exit.
    missingId: {
      id = R.id.tv_amount_hint;
      TextView tvAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountHint == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.v_amount_calculate;
      AmountCalculateView vAmountCalculate = ViewBindings.findChildViewById(rootView, id);
      if (vAmountCalculate == null) {
        break missingId;
      }

      return new ModuleItemLayoutAmountBinding((ConstraintLayout) rootView, tvAmountHint,
          tvAmountTitle, vAmountCalculate);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
