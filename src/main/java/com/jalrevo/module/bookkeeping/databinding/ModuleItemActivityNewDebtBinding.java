/*
 * Binds the new-debt layout, whose root is a FrameLayout, to typed fields, including a nested
 * binding for the included calculator layout. inflate inflates the view without attaching it,
 * optionally adds it to the parent, and then hands it to bind. bind checks each id in a fixed
 * order and wraps the calculator include in its own binding. It throws a NullPointerException
 * naming the first missing id rather than returning a partly filled instance.
 */
package com.jalrevo.module.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XRecyclerView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.bookkeeping.R;
import com.jalrevo.module.bookkeeping.R;

public final class ModuleItemActivityNewDebtBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the account and items bindings, because bind casts this layout's
   * root to FrameLayout; getRoot returns that same object unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding, not a View; the calculator's widgets are reached through it.
   */
  @NonNull
  public final ModuleItemLayoutCalculatorBinding lyCalculate;

  @NonNull
  public final XRecyclerView rvDebt;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final FrameLayout vSave;

  @NonNull
  public final XTitleBar vTitle;

  private ModuleItemActivityNewDebtBinding(@NonNull FrameLayout rootView,
      @NonNull ModuleItemLayoutCalculatorBinding lyCalculate, @NonNull XRecyclerView rvDebt,
      @NonNull AppCompatTextView tvSave, @NonNull FrameLayout vSave, @NonNull XTitleBar vTitle) {
    this.rootView = rootView;
    this.lyCalculate = lyCalculate;
    this.rvDebt = rvDebt;
    this.tvSave = tvSave;
    this.vSave = vSave;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleItemActivityNewDebtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleItemActivityNewDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; attaching, when
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_item_activity_new_debt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleItemActivityNewDebtBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports the id last looked up.
    int id;
    missingId: {
      id = R.id.ly_calculate;
      // Looked up as a plain View and checked for null; only after that check is it wrapped in the
      // calculator binding.
      View lyCalculate = ViewBindings.findChildViewById(rootView, id);
      if (lyCalculate == null) {
        break missingId;
      }
      ModuleItemLayoutCalculatorBinding binding_lyCalculate = ModuleItemLayoutCalculatorBinding.bind(lyCalculate);

      id = R.id.rv_debt;
      XRecyclerView rvDebt = ViewBindings.findChildViewById(rootView, id);
      if (rvDebt == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.v_save;
      FrameLayout vSave = ViewBindings.findChildViewById(rootView, id);
      if (vSave == null) {
        break missingId;
      }

      id = R.id.v_title;
      XTitleBar vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a FrameLayout, even though every lookup
      // has succeeded.
      return new ModuleItemActivityNewDebtBinding((FrameLayout) rootView, binding_lyCalculate,
          rvDebt, tvSave, vSave, vTitle);
    }
    // Only reached via a break. For example, a missing rv_debt leaves id at R.id.rv_debt, so the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
