/*
 * Binds the transfer preview header layout to typed fields, so callers reach the logo, account
 * code, account name and hint views without their own lookups. Both inflate overloads inflate the
 * layout detached, optionally add it to the parent, and then hand the root to bind. bind looks up
 * each required child by id and throws if any is absent. The root LinearLayout is held twice: as
 * rootView for getRoot and as the public vRoot.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;

public final class ModuleBalanceLayoutTransferPreviewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAccountCode;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final LinearLayout vRoot;

  /**
   * Private, so the only instances come from bind, which has already checked that every view is
   * non-null.
   */
  private ModuleBalanceLayoutTransferPreviewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView tvAccountCode, @NonNull TextView tvAccountName,
      @NonNull TextView tvHint, @NonNull LinearLayout vRoot) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvAccountCode = tvAccountCode;
    this.tvAccountName = tvAccountName;
    this.tvHint = tvHint;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceLayoutTransferPreviewHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceLayoutTransferPreviewHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means the result is always
    // the layout's own root, which bind needs; with true, inflate would return the parent instead.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.module_balance_layout_transfer_preview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceLayoutTransferPreviewHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view's id. Lookups run in the order iv_logo, tv_account_code, tv_account_name, tv_hint.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_account_code;
      TextView tvAccountCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCode == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose root is not a LinearLayout fails here with
      // ClassCastException instead of the missing-id exception.
      LinearLayout vRoot = (LinearLayout) rootView;

      return new ModuleBalanceLayoutTransferPreviewHeaderBinding((LinearLayout) rootView, ivLogo,
          tvAccountCode, tvAccountName, tvHint, vRoot);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
