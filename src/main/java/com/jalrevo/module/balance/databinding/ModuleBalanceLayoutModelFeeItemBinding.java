/*
 * Wraps the fee item layout: three text views for the amount sign, the amount and the fee percent,
 * under a RelativeLayout root. inflate creates the view tree and passes it to bind, which finds
 * each text view by ID and builds the holder. The root is reached only through getRoot, since no
 * public field points at it.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;

public final class ModuleBalanceLayoutModelFeeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mfiAmountSignTv;

  @NonNull
  public final TextView mfiAmountTv;

  @NonNull
  public final TextView mfiFeePercentTv;

  private ModuleBalanceLayoutModelFeeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mfiAmountSignTv, @NonNull TextView mfiAmountTv,
      @NonNull TextView mfiFeePercentTv) {
    this.rootView = rootView;
    this.mfiAmountSignTv = mfiAmountSignTv;
    this.mfiAmountTv = mfiAmountTv;
    this.mfiFeePercentTv = mfiFeePercentTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceLayoutModelFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceLayoutModelFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; addView below attaches the view when asked, and a
    // true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.module_balance_layout_model_fee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceLayoutModelFeeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each missing ID exits the block with id set to that ID; for example, a layout lacking
    // mfi_fee_percent_tv passes the first two checks, and the exception names mfi_fee_percent_tv.
    missingId: {
      id = R.id.mfi_amount_sign_tv;
      TextView mfiAmountSignTv = ViewBindings.findChildViewById(rootView, id);
      if (mfiAmountSignTv == null) {
        break missingId;
      }

      id = R.id.mfi_amount_tv;
      TextView mfiAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (mfiAmountTv == null) {
        break missingId;
      }

      id = R.id.mfi_fee_percent_tv;
      TextView mfiFeePercentTv = ViewBindings.findChildViewById(rootView, id);
      if (mfiFeePercentTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; otherwise ClassCastException is
      // thrown instead of the missing-ID error.
      return new ModuleBalanceLayoutModelFeeItemBinding((RelativeLayout) rootView, mfiAmountSignTv,
          mfiAmountTv, mfiFeePercentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
