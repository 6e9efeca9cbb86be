/*
 * Binds the beneficiary row used inside several transfer layouts. Its fields are a loading
 * spinner, the beneficiary text, a title text and the root LinearLayout itself. inflate creates
 * the layout and passes its root to bind. bind takes the root as llBeneficiary and looks up the
 * three children by ID. Other bindings call bind directly on the included view they found, so a
 * missing child here surfaces as their failure.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;

public final class ModuleBalanceLayoutTransferBeneficiaryBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot(), exposed under its layout ID.
   */
  @NonNull
  public final LinearLayout llBeneficiary;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatTextView tvBeneficiary;

  @NonNull
  public final AppCompatTextView tvBeneficiaryTitle;

  private ModuleBalanceLayoutTransferBeneficiaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBeneficiary, @NonNull ProgressBar pbLoading,
      @NonNull AppCompatTextView tvBeneficiary, @NonNull AppCompatTextView tvBeneficiaryTitle) {
    this.rootView = rootView;
    this.llBeneficiary = llBeneficiary;
    this.pbLoading = pbLoading;
    this.tvBeneficiary = tvBeneficiary;
    this.tvBeneficiaryTitle = tvBeneficiaryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceLayoutTransferBeneficiaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, root layout params from XML are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceLayoutTransferBeneficiaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the inflated LinearLayout, not parent, comes back for bind; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.module_balance_layout_transfer_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceLayoutTransferBeneficiaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed, since the root itself carries this ID. It can never be missing. A
      // root that is not a LinearLayout throws ClassCastException here, before any id has been
      // assigned.
      LinearLayout llBeneficiary = (LinearLayout) rootView;

      // From here, id tracks the lookup in progress, so the exception names the first missing
      // child among pb_loading, tv_beneficiary and tv_beneficiary_title.
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary;
      AppCompatTextView tvBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiary == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_title;
      AppCompatTextView tvBeneficiaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryTitle == null) {
        break missingId;
      }

      // rootView and llBeneficiary are the same instance, passed twice to fill both fields.
      return new ModuleBalanceLayoutTransferBeneficiaryBinding((LinearLayout) rootView, llBeneficiary,
          pbLoading, tvBeneficiary, tvBeneficiaryTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
