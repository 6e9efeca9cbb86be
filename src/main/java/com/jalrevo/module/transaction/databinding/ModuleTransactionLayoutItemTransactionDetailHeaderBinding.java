/*
 * Binds the header of a transaction detail layout: a ConstraintLayout root containing a memo
 * Group, eight included sub-layouts, an XRecyclerView, a payment TextView and three plain Views.
 * The included sub-layouts are not exposed as raw views. Instead, bind finds each container by id
 * and immediately wraps it in its own binding through that type's bind, so callers reach the inner
 * views through the ly fields. Seven of these fields share the payment-info binding type, and
 * lyHeader uses a separate header binding type. Construction follows the same inflate-then-bind
 * path as the simpler bindings, and the private constructor runs only after every lookup and
 * nested bind has succeeded.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XRecyclerView;
import com.jalrevo.module.transaction.R;
import com.jalrevo.module.transaction.R;

public final class ModuleTransactionLayoutItemTransactionDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so one visibility change applies to all the views the layout lists
   * in it.
   */
  @NonNull
  public final Group gpMemo;

  /**
   * Each payment-info field is a separate instance of the same binding type, bound to a different
   * included container. Their child fields therefore share names but refer to different views.
   */
  @NonNull
  public final ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding lyBoughtBy;

  @NonNull
  public final ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding lyCustomerNumber;

  @NonNull
  public final ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding lyDiscount;

  @NonNull
  public final ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding lyEmail;

  /**
   * Unlike the other seven ly fields, this one uses a different binding type, so its child fields
   * differ from theirs.
   */
  @NonNull
  public final ModuleTransactionLayoutTransactionDetailHeaderBinding lyHeader;

  @NonNull
  public final ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding lyMemo;

  @NonNull
  public final ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding lyPayBackTime;

  @NonNull
  public final ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding lyPaymentMethod;

  /**
   * This class only holds the list view; it sets no adapter or data on it.
   */
  @NonNull
  public final XRecyclerView rvList;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final View vDividerPayment;

  @NonNull
  public final View vMemoBg;

  @NonNull
  public final View vMemoDivider;

  private ModuleTransactionLayoutItemTransactionDetailHeaderBinding(
      @NonNull ConstraintLayout rootView, @NonNull Group gpMemo,
      @NonNull ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding lyBoughtBy,
      @NonNull ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding lyCustomerNumber,
      @NonNull ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding lyDiscount,
      @NonNull ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding lyEmail,
      @NonNull ModuleTransactionLayoutTransactionDetailHeaderBinding lyHeader,
      @NonNull ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding lyMemo,
      @NonNull ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding lyPayBackTime,
      @NonNull ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding lyPaymentMethod,
      @NonNull XRecyclerView rvList, @NonNull TextView tvPayment,
      @NonNull View vDividerPayment, @NonNull View vMemoBg, @NonNull View vMemoDivider) {
    this.rootView = rootView;
    this.gpMemo = gpMemo;
    this.lyBoughtBy = lyBoughtBy;
    this.lyCustomerNumber = lyCustomerNumber;
    this.lyDiscount = lyDiscount;
    this.lyEmail = lyEmail;
    this.lyHeader = lyHeader;
    this.lyMemo = lyMemo;
    this.lyPayBackTime = lyPayBackTime;
    this.lyPaymentMethod = lyPaymentMethod;
    this.rvList = rvList;
    this.tvPayment = tvPayment;
    this.vDividerPayment = vDividerPayment;
    this.vMemoBg = vMemoBg;
    this.vMemoDivider = vMemoDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionLayoutItemTransactionDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionLayoutItemTransactionDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by addView below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.module_transaction_layout_item_transaction_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionLayoutItemTransactionDetailHeaderBinding bind(
      @NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in alphabetical order of id name, from gp_memo to v_memo_divider. That order
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.gp_memo;
      Group gpMemo = ViewBindings.findChildViewById(rootView, id);
      if (gpMemo == null) {
        break missingId;
      }

      id = R.id.ly_bought_by;
      // Found as a plain View because only its id is needed here; the typed binding is built on
      // the next statement.
      View lyBoughtBy = ViewBindings.findChildViewById(rootView, id);
      if (lyBoughtBy == null) {
        break missingId;
      }
      // The nested bind runs straight away. So a child missing inside ly_bought_by throws from
      // that call, with that child's id, before ly_customer_number is even looked up. That
      // exception leaves this method unchanged, because nothing here catches it.
      ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding binding_lyBoughtBy = ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding.bind(lyBoughtBy);

      id = R.id.ly_customer_number;
      View lyCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (lyCustomerNumber == null) {
        break missingId;
      }
      ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding binding_lyCustomerNumber = ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding.bind(lyCustomerNumber);

      id = R.id.ly_discount;
      View lyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lyDiscount == null) {
        break missingId;
      }
      ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding binding_lyDiscount = ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding.bind(lyDiscount);

      id = R.id.ly_email;
      View lyEmail = ViewBindings.findChildViewById(rootView, id);
      if (lyEmail == null) {
        break missingId;
      }
      ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding binding_lyEmail = ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding.bind(lyEmail);

      id = R.id.ly_header;
      View lyHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }
      // The same wrap-then-continue step, but using the header binding type, whose own required
      // children are checked inside its bind.
      ModuleTransactionLayoutTransactionDetailHeaderBinding binding_lyHeader = ModuleTransactionLayoutTransactionDetailHeaderBinding.bind(lyHeader);

      id = R.id.ly_memo;
      View lyMemo = ViewBindings.findChildViewById(rootView, id);
      if (lyMemo == null) {
        break missingId;
      }
      ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding binding_lyMemo = ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding.bind(lyMemo);

      id = R.id.ly_pay_back_time;
      View lyPayBackTime = ViewBindings.findChildViewById(rootView, id);
      if (lyPayBackTime == null) {
        break missingId;
      }
      ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding binding_lyPayBackTime = ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding.bind(lyPayBackTime);

      id = R.id.ly_payment_method;
      View lyPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (lyPaymentMethod == null) {
        break missingId;
      }
      ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding binding_lyPaymentMethod = ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding.bind(lyPaymentMethod);

      id = R.id.rv_list;
      // findChildViewById returns whatever type the variable asks for. A view with this id that is
      // not an XRecyclerView would therefore fail with ClassCastException rather than be reported
      // as missing.
      XRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.v_divider_payment;
      View vDividerPayment = ViewBindings.findChildViewById(rootView, id);
      if (vDividerPayment == null) {
        break missingId;
      }

      id = R.id.v_memo_bg;
      View vMemoBg = ViewBindings.findChildViewById(rootView, id);
      if (vMemoBg == null) {
        break missingId;
      }

      id = R.id.v_memo_divider;
      View vMemoDivider = ViewBindings.findChildViewById(rootView, id);
      if (vMemoDivider == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups and all eight nested binds succeed. The root cast
      // throws ClassCastException if the view is not a ConstraintLayout.
      return new ModuleTransactionLayoutItemTransactionDetailHeaderBinding((ConstraintLayout) rootView,
          gpMemo, binding_lyBoughtBy, binding_lyCustomerNumber, binding_lyDiscount, binding_lyEmail,
          binding_lyHeader, binding_lyMemo, binding_lyPayBackTime, binding_lyPaymentMethod, rvList,
          tvPayment, vDividerPayment, vMemoBg, vMemoDivider);
    }
    // id holds the last lookup tried, which is the missing one. For example, an absent v_memo_bg
    // is reported by its resource name after the twelve earlier lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
