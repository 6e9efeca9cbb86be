/*
 * Binds the views of order_list_item_layout to six typed fields on a ConstraintLayout root, using
 * the same inflate-then-bind path. inflate builds the tree, and bind looks up group, item_title,
 * order_no_label, refund_amt, refund_img and select_icon_symbol in that order. The binding is
 * constructed only when all six are present. A missing id ends in a NullPointerException that
 * names the first one not found.
 */
package com.jalrevo.module.compliance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.compliance.R;

public final class OrderListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * group is a ConstraintLayout Group helper. It sits in the tree under its own id, and bind
   * requires it just like the other views.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView orderNoLabel;

  @NonNull
  public final TextView refundAmt;

  @NonNull
  public final ImageView refundImg;

  @NonNull
  public final ImageView selectIconSymbol;

  private OrderListItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull TextView itemTitle, @NonNull TextView orderNoLabel, @NonNull TextView refundAmt,
      @NonNull ImageView refundImg, @NonNull ImageView selectIconSymbol) {
    this.rootView = rootView;
    this.group = group;
    this.itemTitle = itemTitle;
    this.orderNoLabel = orderNoLabel;
    this.refundAmt = refundAmt;
    this.refundImg = refundImg;
    this.selectIconSymbol = selectIconSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets layout params, and attaches by hand. A
   * null parent with attachToParent true therefore fails at addView.
   */
  @NonNull
  public static OrderListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each check sets id before looking up the view, so after a break id holds the missing one. If
   * only refund_amt were absent, the first three lookups succeed and the message carries the
   * resource name for refund_amt.
   */
  @NonNull
  public static OrderListItemLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.order_no_label;
      TextView orderNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderNoLabel == null) {
        break missingId;
      }

      id = R.id.refund_amt;
      TextView refundAmt = ViewBindings.findChildViewById(rootView, id);
      if (refundAmt == null) {
        break missingId;
      }

      id = R.id.refund_img;
      ImageView refundImg = ViewBindings.findChildViewById(rootView, id);
      if (refundImg == null) {
        break missingId;
      }

      id = R.id.select_icon_symbol;
      ImageView selectIconSymbol = ViewBindings.findChildViewById(rootView, id);
      if (selectIconSymbol == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout, which matches the return
      // type of getRoot.
      return new OrderListItemLayoutBinding((ConstraintLayout) rootView, group, itemTitle,
          orderNoLabel, refundAmt, refundImg, selectIconSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
