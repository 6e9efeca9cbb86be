/*
 * Wraps the receipt layout, exposing four ReceiptItemView rows, a logo ImageView, two
 * SymbolLineView separators and a RecyclerView as typed fields. inflate creates the view tree
 * without attaching it, attaches it afterwards if asked, and passes it to bind. bind looks up each
 * child by id in a fixed order and stops at the first that is absent, throwing a
 * NullPointerException that names it. The root LinearLayout appears twice: as rootView behind
 * getRoot and as the public llReceiptView, which are the same object.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.widget.ReceiptItemView;
import com.jalrevo.module.base.widget.SymbolLineView;

public final class ModuleTransactionLayoutReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReceiptItemView itemAppVersion;

  @NonNull
  public final ReceiptItemView itemMchName;

  @NonNull
  public final ReceiptItemView itemMchTel;

  @NonNull
  public final ReceiptItemView itemSn;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llReceiptView;

  @NonNull
  public final SymbolLineView receiptDetailEndLine;

  @NonNull
  public final SymbolLineView receiptDetailStartLine;

  @NonNull
  public final RecyclerView rvContents;

  /**
   * Private so instances only come from bind, which guarantees every field is non-null before
   * construction.
   */
  private ModuleTransactionLayoutReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull ReceiptItemView itemAppVersion, @NonNull ReceiptItemView itemMchName,
      @NonNull ReceiptItemView itemMchTel, @NonNull ReceiptItemView itemSn,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llReceiptView,
      @NonNull SymbolLineView receiptDetailEndLine,
      @NonNull SymbolLineView receiptDetailStartLine, @NonNull RecyclerView rvContents) {
    this.rootView = rootView;
    this.itemAppVersion = itemAppVersion;
    this.itemMchName = itemMchName;
    this.itemMchTel = itemMchTel;
    this.itemSn = itemSn;
    this.ivLogo = ivLogo;
    this.llReceiptView = llReceiptView;
    this.receiptDetailEndLine = receiptDetailEndLine;
    this.receiptDetailStartLine = receiptDetailStartLine;
    this.rvContents = rvContents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionLayoutReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller receives a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionLayoutReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because inflating with attach true would return parent instead of
    // this layout's root, which would then fail the casts in bind.
    View root = inflater.inflate(R.layout.module_transaction_layout_receipt, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionLayoutReceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Breaking out leaves id set to the lookup that failed. If, say, both end and start lines are
    // missing, the end line is reported because it is checked first.
    missingId: {
      id = R.id.item_app_version;
      ReceiptItemView itemAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemAppVersion == null) {
        break missingId;
      }

      id = R.id.item_mch_name;
      ReceiptItemView itemMchName = ViewBindings.findChildViewById(rootView, id);
      if (itemMchName == null) {
        break missingId;
      }

      id = R.id.item_mch_tel;
      ReceiptItemView itemMchTel = ViewBindings.findChildViewById(rootView, id);
      if (itemMchTel == null) {
        break missingId;
      }

      id = R.id.item_sn;
      ReceiptItemView itemSn = ViewBindings.findChildViewById(rootView, id);
      if (itemSn == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // llReceiptView is the root itself, not a child lookup, so it needs no null check and leaves
      // id unchanged.
      LinearLayout llReceiptView = (LinearLayout) rootView;

      id = R.id.receipt_detail_end_line;
      SymbolLineView receiptDetailEndLine = ViewBindings.findChildViewById(rootView, id);
      if (receiptDetailEndLine == null) {
        break missingId;
      }

      id = R.id.receipt_detail_start_line;
      SymbolLineView receiptDetailStartLine = ViewBindings.findChildViewById(rootView, id);
      if (receiptDetailStartLine == null) {
        break missingId;
      }

      id = R.id.rv_contents;
      RecyclerView rvContents = ViewBindings.findChildViewById(rootView, id);
      if (rvContents == null) {
        break missingId;
      }

      // Both the first argument and llReceiptView come from the same cast, so getRoot() and
      // llReceiptView always return one object.
      return new ModuleTransactionLayoutReceiptBinding((LinearLayout) rootView, itemAppVersion,
          itemMchName, itemMchTel, itemSn, ivLogo, llReceiptView, receiptDetailEndLine,
          receiptDetailStartLine, rvContents);
    }
    // Builds the error text from the resource name of the failed id, so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
