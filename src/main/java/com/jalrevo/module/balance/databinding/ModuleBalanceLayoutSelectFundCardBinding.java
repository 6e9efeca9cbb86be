/*
 * Binds the fund card selection layout, whose ConstraintLayout root holds an icon, two text
 * labels, a RelativeLayout bank area and a LinearLayout account area. It uses the same five ids
 * and field types as ModuleBalanceLayoutSelectBankAccountBinding but inflates a different layout
 * resource. inflate passes the new root to bind, which returns a binding only when every view is
 * found and throws otherwise.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;

public final class ModuleBalanceLayoutSelectFundCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final TextView bankLabel;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final RelativeLayout bankView;

  @NonNull
  public final LinearLayout layoutAccount;

  /**
   * Private and reached only from bind once all five views are non-null.
   */
  private ModuleBalanceLayoutSelectFundCardBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView bankIcon, @NonNull final TextView bankLabel,
      @NonNull final TextView bankName, @NonNull final RelativeLayout bankView,
      @NonNull final LinearLayout layoutAccount) {
    this.rootView = rootView;
    this.bankIcon = bankIcon;
    this.bankLabel = bankLabel;
    this.bankName = bankName;
    this.bankView = bankView;
    this.layoutAccount = layoutAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceLayoutSelectFundCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceLayoutSelectFundCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout root; when attachToParent is
    // true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.module_balance_layout_select_fund_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceLayoutSelectFundCardBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path after a break can name it.
    int id;
    missingId: {
      // The fixed lookup order sets which id is reported: with bank_icon and bank_view both
      // absent, bank_icon is named.
      id = R.id.bank_icon;
      ImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.bank_label;
      TextView bankLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankLabel == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_view;
      RelativeLayout bankView = ViewBindings.findChildViewById(rootView, id);
      if (bankView == null) {
        break missingId;
      }

      id = R.id.layout_account;
      LinearLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all child
      // lookups have passed.
      return new ModuleBalanceLayoutSelectFundCardBinding((ConstraintLayout) rootView, bankIcon,
          bankLabel, bankName, bankView, layoutAccount);
    }
    // Only reached through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
