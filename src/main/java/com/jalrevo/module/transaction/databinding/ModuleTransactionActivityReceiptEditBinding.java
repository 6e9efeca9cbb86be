/*
 * Holds typed references to the views of the receipt edit layout. Both inflate overloads build the
 * view tree from that layout and hand its root to bind. bind looks up each required child by id
 * and throws if one is absent; otherwise it creates the instance through the private constructor.
 * Once built, the instance holds only these final references and no other state.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.MobileInputView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.transaction.R;
import com.jalrevo.module.transaction.R;

public final class ModuleTransactionActivityReceiptEditBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout, and the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for the included header layout rather than a raw view, so the header's
   * children are reached through this object.
   */
  @NonNull
  public final ModuleTransactionLayoutReceiptHeaderBinding lyHeader;

  @NonNull
  public final MobileInputView mobileInputView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View vBg;

  @NonNull
  public final XTitleBar vTitle;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private ModuleTransactionActivityReceiptEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModuleTransactionLayoutReceiptHeaderBinding lyHeader,
      @NonNull MobileInputView mobileInputView, @NonNull TextView tvHint,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvSend, @NonNull View vBg,
      @NonNull XTitleBar vTitle) {
    this.rootView = rootView;
    this.lyHeader = lyHeader;
    this.mobileInputView = mobileInputView;
    this.tvHint = tvHint;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSend = tvSend;
    this.vBg = vBg;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionActivityReceiptEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionActivityReceiptEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even when a parent is given, because the parent is only used for
    // layout params here; the manual addView afterwards needs a non-null parent when
    // attachToParent is true, or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.module_transaction_activity_receipt_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionActivityReceiptEditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error below.
    int id;
    // Lookups run in field order, so if both ly_header and tv_send are absent, only ly_header is
    // named in the error.
    missingId: {
      id = R.id.ly_header;
      View lyHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }
      // The found header view is passed to the header binding's bind, and that result, not the
      // view itself, goes into lyHeader.
      ModuleTransactionLayoutReceiptHeaderBinding binding_lyHeader = ModuleTransactionLayoutReceiptHeaderBinding.bind(lyHeader);

      id = R.id.mobile_input_view;
      MobileInputView mobileInputView = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_title;
      XTitleBar vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ModuleTransactionActivityReceiptEditBinding((ConstraintLayout) rootView,
          binding_lyHeader, mobileInputView, tvHint, tvPhoneNum, tvSend, vBg, vTitle);
    }
    // Runs only after a break, when id still holds the failed lookup's resource id, which is
    // turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
