/*
 * Wraps the receipt ticker header layout so callers get its four TextViews as typed fields instead
 * of repeated id lookups. Both inflate methods create the view tree and pass it to bind, which
 * resolves each child under the LinearLayout root and hands them to the private constructor. If
 * any lookup fails, bind throws a NullPointerException naming the first missing id, checked in
 * field order, so a returned binding never holds a null view.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class ModuleTransactionLayoutItemReceiptTickerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvDivider1;

  @NonNull
  public final TextView tvDivider2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so the only way in is through bind, which has already checked that every argument is
   * non-null.
   */
  private ModuleTransactionLayoutItemReceiptTickerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBusinessName, @NonNull TextView tvDivider1, @NonNull TextView tvDivider2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBusinessName = tvBusinessName;
    this.tvDivider1 = tvDivider1;
    this.tvDivider2 = tvDivider2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionLayoutItemReceiptTickerHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionLayoutItemReceiptTickerHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps parent only as a source of layout params; with attach true
    // the inflater would return parent, not the layout's own root that bind needs.
    View root = inflater.inflate(R.layout.module_transaction_layout_item_receipt_ticker_header, parent, false);
    // A true attachToParent with a null parent makes addView throw, so parent must be given
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionLayoutItemReceiptTickerHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A null lookup breaks out of this block with id still holding the failed id, so reaching the
    // return below means all four views were found.
    missingId: {
      id = R.id.tv_business_name;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_divider_1;
      TextView tvDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider1 == null) {
        break missingId;
      }

      id = R.id.tv_divider_2;
      TextView tvDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ModuleTransactionLayoutItemReceiptTickerHeaderBinding((LinearLayout) rootView,
          tvBusinessName, tvDivider1, tvDivider2, tvTitle);
    }
    // Turns the numeric id into its full resource name, so the message reads as a package, type
    // and entry, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
