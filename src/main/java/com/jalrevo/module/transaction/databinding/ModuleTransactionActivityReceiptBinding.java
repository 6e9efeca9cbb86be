/*
 * Binds the receipt activity layout, a ConstraintLayout root with two ImageViews, an included
 * header exposed through its own binding, three TextViews and a background view. inflate creates
 * the root and hands it to bind, which resolves the children by ID in a fixed order. bind builds
 * the header's binding as soon as the header view is found. A missing view ends the process with a
 * NullPointerException naming its resource, and no binding is returned.
 */
package com.jalrevo.module.transaction.databinding;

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

import com.jalrevo.module.transaction.R;

public final class ModuleTransactionActivityReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSms;

  /**
   * Stores the header's binding rather than the header view, so callers reach the header's
   * children through it.
   */
  @NonNull
  public final ModuleTransactionLayoutReceiptHeaderBinding lyHeader;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final View vBg;

  private ModuleTransactionActivityReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShare, @NonNull ImageView ivSms,
      @NonNull ModuleTransactionLayoutReceiptHeaderBinding lyHeader, @NonNull TextView tvBack,
      @NonNull TextView tvHint, @NonNull TextView tvNew, @NonNull View vBg) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.ivSms = ivSms;
    this.lyHeader = lyHeader;
    this.tvBack = tvBack;
    this.tvHint = tvHint;
    this.tvNew = tvNew;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root for bind, while the parent still shapes
    // its layout params. Attaching is done by hand below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.module_transaction_activity_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionActivityReceiptBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after this labeled block report which view was
    // missing. For example, if iv_share is found but iv_sms is absent, the break leaves id at
    // R.id.iv_sms, and the header is never bound.
    missingId: {
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_sms;
      ImageView ivSms = ViewBindings.findChildViewById(rootView, id);
      if (ivSms == null) {
        break missingId;
      }

      id = R.id.ly_header;
      View lyHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }
      // The header's bind runs right after the header view is found and before tv_back and the
      // later views are searched. The field stores this nested binding.
      ModuleTransactionLayoutReceiptHeaderBinding binding_lyHeader = ModuleTransactionLayoutReceiptHeaderBinding.bind(lyHeader);

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ModuleTransactionActivityReceiptBinding((ConstraintLayout) rootView, ivShare,
          ivSms, binding_lyHeader, tvBack, tvHint, tvNew, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
