/*
 * Binds the receipt ticket layout, whose root is a ScrollView, into one object of typed view
 * fields. inflate builds the view tree from the layout resource and passes its root to bind. bind
 * looks up each required child by id in a fixed order, wraps the ten included sub-layouts in their
 * own binding types, and builds the instance only after every lookup has found its view. The first
 * id that cannot be found ends the search, and its resource name is reported in a
 * NullPointerException. An instance holds nothing but view references, all set once in the
 * constructor.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.transaction.R;
import com.jalrevo.module.transaction.R;

/**
 * Callers get final references to the receipt's views and need no repeated id lookups; because the
 * constructor is private, an instance comes only from inflate or bind.
 */
public final class ModuleTransactionLayoutReceiptTicketBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Created by calling ModuleTransactionLayoutItemTicketCustomerBinding.bind on the view found
   * under ly_customer.
   */
  @NonNull
  public final ModuleTransactionLayoutItemTicketCustomerBinding lyCustomer;

  /**
   * One of eight fields of this row binding type (lyDiscount, lyEmail, lyMemo, lyPayBackTime,
   * lyPaymentMethod, lySumOwed, lyTotal, lyTransactionTime); each wraps a separate included view,
   * so each row has to be changed through its own field.
   */
  @NonNull
  public final ModuleTransactionLayoutItemTicketItemBinding lyDiscount;

  @NonNull
  public final ModuleTransactionLayoutItemTicketItemBinding lyEmail;

  /**
   * The bind of this type only casts the found view, so the view under ly_item_title must be a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final ModuleTransactionTicketItemHeaderLayoutBinding lyItemTitle;

  @NonNull
  public final ModuleTransactionLayoutItemTicketItemBinding lyMemo;

  @NonNull
  public final ModuleTransactionLayoutItemTicketItemBinding lyPayBackTime;

  @NonNull
  public final ModuleTransactionLayoutItemTicketItemBinding lyPaymentMethod;

  @NonNull
  public final ModuleTransactionLayoutItemTicketItemBinding lySumOwed;

  @NonNull
  public final ModuleTransactionLayoutItemTicketItemBinding lyTotal;

  @NonNull
  public final ModuleTransactionLayoutItemTicketItemBinding lyTransactionTime;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvDivider1;

  @NonNull
  public final TextView tvDivider2;

  @NonNull
  public final TextView tvItemDividerBottom;

  @NonNull
  public final TextView tvItemTitleDividerBottom;

  @NonNull
  public final TextView tvItemTitleDividerTop;

  @NonNull
  public final TextView tvPurchaseReceipt;

  /**
   * Typed as a plain View, so a view of any class is accepted under v_divider_ly_memo.
   */
  @NonNull
  public final View vDividerLyMemo;

  /**
   * The generic lookup result is assigned to a LinearLayout, so a view of another class under
   * v_items makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout vItems;

  /**
   * The same object as rootView, exposed under the layout's root id name.
   */
  @NonNull
  public final ScrollView vRoot;

  /**
   * Stores the references as bind passes them and does not check them, so the non-null guarantees
   * depend on bind.
   */
  private ModuleTransactionLayoutReceiptTicketBinding(@NonNull ScrollView rootView,
      @NonNull ModuleTransactionLayoutItemTicketCustomerBinding lyCustomer,
      @NonNull ModuleTransactionLayoutItemTicketItemBinding lyDiscount,
      @NonNull ModuleTransactionLayoutItemTicketItemBinding lyEmail,
      @NonNull ModuleTransactionTicketItemHeaderLayoutBinding lyItemTitle,
      @NonNull ModuleTransactionLayoutItemTicketItemBinding lyMemo,
      @NonNull ModuleTransactionLayoutItemTicketItemBinding lyPayBackTime,
      @NonNull ModuleTransactionLayoutItemTicketItemBinding lyPaymentMethod,
      @NonNull ModuleTransactionLayoutItemTicketItemBinding lySumOwed,
      @NonNull ModuleTransactionLayoutItemTicketItemBinding lyTotal,
      @NonNull ModuleTransactionLayoutItemTicketItemBinding lyTransactionTime,
      @NonNull TextView tvBusinessName, @NonNull TextView tvDivider1, @NonNull TextView tvDivider2,
      @NonNull TextView tvItemDividerBottom, @NonNull TextView tvItemTitleDividerBottom,
      @NonNull TextView tvItemTitleDividerTop, @NonNull TextView tvPurchaseReceipt,
      @NonNull View vDividerLyMemo, @NonNull LinearLayout vItems, @NonNull ScrollView vRoot) {
    this.rootView = rootView;
    this.lyCustomer = lyCustomer;
    this.lyDiscount = lyDiscount;
    this.lyEmail = lyEmail;
    this.lyItemTitle = lyItemTitle;
    this.lyMemo = lyMemo;
    this.lyPayBackTime = lyPayBackTime;
    this.lyPaymentMethod = lyPaymentMethod;
    this.lySumOwed = lySumOwed;
    this.lyTotal = lyTotal;
    this.lyTransactionTime = lyTransactionTime;
    this.tvBusinessName = tvBusinessName;
    this.tvDivider1 = tvDivider1;
    this.tvDivider2 = tvDivider2;
    this.tvItemDividerBottom = tvItemDividerBottom;
    this.tvItemTitleDividerBottom = tvItemTitleDividerBottom;
    this.tvItemTitleDividerTop = tvItemTitleDividerTop;
    this.tvPurchaseReceipt = tvPurchaseReceipt;
    this.vDividerLyMemo = vDividerLyMemo;
    this.vItems = vItems;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionLayoutReceiptTicketBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionLayoutReceiptTicketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params for parent
    // from the root's layout attributes without attaching it. Attaching happens on the next line,
    // so parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.module_transaction_layout_receipt_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionLayoutReceiptTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the throw below, with id still holding the id that failed.
    // A complete pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.ly_customer;
      View lyCustomer = ViewBindings.findChildViewById(rootView, id);
      if (lyCustomer == null) {
        break missingId;
      }
      // The found view is bound straight away, so any failure in the nested bind surfaces before
      // the later ids are checked.
      ModuleTransactionLayoutItemTicketCustomerBinding binding_lyCustomer = ModuleTransactionLayoutItemTicketCustomerBinding.bind(lyCustomer);

      id = R.id.ly_discount;
      View lyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lyDiscount == null) {
        break missingId;
      }
      ModuleTransactionLayoutItemTicketItemBinding binding_lyDiscount = ModuleTransactionLayoutItemTicketItemBinding.bind(lyDiscount);

      id = R.id.ly_email;
      View lyEmail = ViewBindings.findChildViewById(rootView, id);
      if (lyEmail == null) {
        break missingId;
      }
      ModuleTransactionLayoutItemTicketItemBinding binding_lyEmail = ModuleTransactionLayoutItemTicketItemBinding.bind(lyEmail);

      id = R.id.ly_item_title;
      View lyItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyItemTitle == null) {
        break missingId;
      }
      ModuleTransactionTicketItemHeaderLayoutBinding binding_lyItemTitle = ModuleTransactionTicketItemHeaderLayoutBinding.bind(lyItemTitle);

      id = R.id.ly_memo;
      View lyMemo = ViewBindings.findChildViewById(rootView, id);
      if (lyMemo == null) {
        break missingId;
      }
      ModuleTransactionLayoutItemTicketItemBinding binding_lyMemo = ModuleTransactionLayoutItemTicketItemBinding.bind(lyMemo);

      id = R.id.ly_pay_back_time;
      View lyPayBackTime = ViewBindings.findChildViewById(rootView, id);
      if (lyPayBackTime == null) {
        break missingId;
      }
      ModuleTransactionLayoutItemTicketItemBinding binding_lyPayBackTime = ModuleTransactionLayoutItemTicketItemBinding.bind(lyPayBackTime);

      id = R.id.ly_payment_method;
      View lyPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (lyPaymentMethod == null) {
        break missingId;
      }
      ModuleTransactionLayoutItemTicketItemBinding binding_lyPaymentMethod = ModuleTransactionLayoutItemTicketItemBinding.bind(lyPaymentMethod);

      id = R.id.ly_sum_owed;
      View lySumOwed = ViewBindings.findChildViewById(rootView, id);
      if (lySumOwed == null) {
        break missingId;
      }
      ModuleTransactionLayoutItemTicketItemBinding binding_lySumOwed = ModuleTransactionLayoutItemTicketItemBinding.bind(lySumOwed);

      id = R.id.ly_total;
      View lyTotal = ViewBindings.findChildViewById(rootView, id);
      if (lyTotal == null) {
        break missingId;
      }
      ModuleTransactionLayoutItemTicketItemBinding binding_lyTotal = ModuleTransactionLayoutItemTicketItemBinding.bind(lyTotal);

      id = R.id.ly_transaction_time;
      View lyTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (lyTransactionTime == null) {
        break missingId;
      }
      ModuleTransactionLayoutItemTicketItemBinding binding_lyTransactionTime = ModuleTransactionLayoutItemTicketItemBinding.bind(lyTransactionTime);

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

      id = R.id.tv_item_divider_bottom;
      TextView tvItemDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDividerBottom == null) {
        break missingId;
      }

      id = R.id.tv_item_title_divider_bottom;
      TextView tvItemTitleDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitleDividerBottom == null) {
        break missingId;
      }

      id = R.id.tv_item_title_divider_top;
      TextView tvItemTitleDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitleDividerTop == null) {
        break missingId;
      }

      id = R.id.tv_purchase_receipt;
      TextView tvPurchaseReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseReceipt == null) {
        break missingId;
      }

      id = R.id.v_divider_ly_memo;
      View vDividerLyMemo = ViewBindings.findChildViewById(rootView, id);
      if (vDividerLyMemo == null) {
        break missingId;
      }

      id = R.id.v_items;
      LinearLayout vItems = ViewBindings.findChildViewById(rootView, id);
      if (vItems == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded, so a root of the wrong class
      // shows up as a ClassCastException and not as a missing id.
      ScrollView vRoot = (ScrollView) rootView;

      // rootView and vRoot are given the same ScrollView.
      return new ModuleTransactionLayoutReceiptTicketBinding((ScrollView) rootView,
          binding_lyCustomer, binding_lyDiscount, binding_lyEmail, binding_lyItemTitle,
          binding_lyMemo, binding_lyPayBackTime, binding_lyPaymentMethod, binding_lySumOwed,
          binding_lyTotal, binding_lyTransactionTime, tvBusinessName, tvDivider1, tvDivider2,
          tvItemDividerBottom, tvItemTitleDividerBottom, tvItemTitleDividerTop, tvPurchaseReceipt,
          vDividerLyMemo, vItems, vRoot);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form, so a missing ly_total, for example, is reported with a name ending in id/ly_total.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named. Other absent ids further down the order appear only on
    // later calls.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
