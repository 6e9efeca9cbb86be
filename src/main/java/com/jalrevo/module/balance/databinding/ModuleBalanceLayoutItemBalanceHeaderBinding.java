/*
 * Binds the balance header layout, a ConstraintLayout root with thirty-one child references, into
 * one object of final public fields; the children are text views, images, LinearLayout rows and
 * plain views. Both inflate overloads delegate to bind. bind resolves the children by id in the
 * order the fields are declared, and it calls the constructor only when all thirty lookups
 * succeed; the first missing id aborts with NullPointerException. Callers can therefore read every
 * field without null checks. The binding holds only the views, so text and images are set through
 * the fields afterwards.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;

public final class ModuleBalanceLayoutItemBalanceHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout balanceShow;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgFund;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgWithdraw;

  @NonNull
  public final ImageView ivArrowCollectPayment;

  @NonNull
  public final ImageView ivArrowPoster;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final LinearLayout layoutFund;

  @NonNull
  public final View layoutStatement;

  @NonNull
  public final LinearLayout layoutWithdraw;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout llTransfer;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView settlingAmount;

  @NonNull
  public final TextView tvCollectPayment;

  @NonNull
  public final TextView tvPoster;

  @NonNull
  public final TextView txAccount;

  @NonNull
  public final TextView txAccountNo;

  @NonNull
  public final TextView txCurrency;

  @NonNull
  public final TextView txSettling;

  @NonNull
  public final TextView txTotal;

  @NonNull
  public final TextView txTotalAmount;

  @NonNull
  public final TextView txWithdraw;

  @NonNull
  public final View vBgFundWithdraw;

  @NonNull
  public final ConstraintLayout viewContainer;

  @NonNull
  public final TextView withdrawAmount;

  private ModuleBalanceLayoutItemBalanceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout balanceShow, @NonNull ConstraintLayout container,
      @NonNull Guideline guideline, @NonNull ImageView imgCopy, @NonNull ImageView imgFund,
      @NonNull ImageView imgLock, @NonNull ImageView imgWithdraw,
      @NonNull ImageView ivArrowCollectPayment, @NonNull ImageView ivArrowPoster,
      @NonNull ImageView ivEye, @NonNull ImageView ivTransfer, @NonNull LinearLayout layoutFund,
      @NonNull View layoutStatement, @NonNull LinearLayout layoutWithdraw, @NonNull View line,
      @NonNull LinearLayout llTotal, @NonNull LinearLayout llTransfer, @NonNull TextView more,
      @NonNull TextView settlingAmount, @NonNull TextView tvCollectPayment,
      @NonNull TextView tvPoster, @NonNull TextView txAccount, @NonNull TextView txAccountNo,
      @NonNull TextView txCurrency, @NonNull TextView txSettling, @NonNull TextView txTotal,
      @NonNull TextView txTotalAmount, @NonNull TextView txWithdraw,
      @NonNull View vBgFundWithdraw, @NonNull ConstraintLayout viewContainer,
      @NonNull TextView withdrawAmount) {
    this.rootView = rootView;
    this.balanceShow = balanceShow;
    this.container = container;
    this.guideline = guideline;
    this.imgCopy = imgCopy;
    this.imgFund = imgFund;
    this.imgLock = imgLock;
    this.imgWithdraw = imgWithdraw;
    this.ivArrowCollectPayment = ivArrowCollectPayment;
    this.ivArrowPoster = ivArrowPoster;
    this.ivEye = ivEye;
    this.ivTransfer = ivTransfer;
    this.layoutFund = layoutFund;
    this.layoutStatement = layoutStatement;
    this.layoutWithdraw = layoutWithdraw;
    this.line = line;
    this.llTotal = llTotal;
    this.llTransfer = llTransfer;
    this.more = more;
    this.settlingAmount = settlingAmount;
    this.tvCollectPayment = tvCollectPayment;
    this.tvPoster = tvPoster;
    this.txAccount = txAccount;
    this.txAccountNo = txAccountNo;
    this.txCurrency = txCurrency;
    this.txSettling = txSettling;
    this.txTotal = txTotal;
    this.txTotalAmount = txTotalAmount;
    this.txWithdraw = txWithdraw;
    this.vBgFundWithdraw = vBgFundWithdraw;
    this.viewContainer = viewContainer;
    this.withdrawAmount = withdrawAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout rather than View, which narrows the ViewBinding return type.
    return rootView;
  }

  @NonNull
  public static ModuleBalanceLayoutItemBalanceHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not resolved against a parent, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceLayoutItemBalanceHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout's root rather than parent,
    // while parent still supplies the layout params. Attaching is done by addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_balance_layout_item_balance_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree matches this layout, not only on one from inflate; rootView must
   * be the layout's root ConstraintLayout.
   */
  @NonNull
  public static ModuleBalanceLayoutItemBalanceHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.balance_show;
      // The generic lookup casts to the declared type on assignment. A view found under
      // balance_show that is not a RelativeLayout therefore throws ClassCastException instead of
      // breaking out.
      RelativeLayout balanceShow = ViewBindings.findChildViewById(rootView, id);
      if (balanceShow == null) {
        break missingId;
      }

      // Reuses the root, so there is no id to check. Because this cast comes after the
      // balance_show lookup, a wrong root class surfaces as ClassCastException only once that
      // child has been found; if balance_show is missing, the result is the NullPointerException
      // instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_fund;
      ImageView imgFund = ViewBindings.findChildViewById(rootView, id);
      if (imgFund == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.img_withdraw;
      ImageView imgWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (imgWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_arrow_collect_payment;
      ImageView ivArrowCollectPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCollectPayment == null) {
        break missingId;
      }

      id = R.id.iv_arrow_poster;
      ImageView ivArrowPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPoster == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_transfer;
      ImageView ivTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.layout_fund;
      LinearLayout layoutFund = ViewBindings.findChildViewById(rootView, id);
      if (layoutFund == null) {
        break missingId;
      }

      id = R.id.layout_statement;
      View layoutStatement = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatement == null) {
        break missingId;
      }

      id = R.id.layout_withdraw;
      LinearLayout layoutWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdraw == null) {
        break missingId;
      }

      id = R.id.line;
      // The id line is also used by the fund item select layout in this module. The lookup is
      // confined to this rootView's subtree, so only the line view inside this header is picked
      // up.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.ll_transfer;
      LinearLayout llTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llTransfer == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.settling_amount;
      TextView settlingAmount = ViewBindings.findChildViewById(rootView, id);
      if (settlingAmount == null) {
        break missingId;
      }

      id = R.id.tv_collect_payment;
      TextView tvCollectPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectPayment == null) {
        break missingId;
      }

      id = R.id.tv_poster;
      TextView tvPoster = ViewBindings.findChildViewById(rootView, id);
      if (tvPoster == null) {
        break missingId;
      }

      id = R.id.tx_account;
      TextView txAccount = ViewBindings.findChildViewById(rootView, id);
      if (txAccount == null) {
        break missingId;
      }

      id = R.id.tx_account_no;
      TextView txAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (txAccountNo == null) {
        break missingId;
      }

      id = R.id.tx_currency;
      TextView txCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txCurrency == null) {
        break missingId;
      }

      id = R.id.tx_settling;
      TextView txSettling = ViewBindings.findChildViewById(rootView, id);
      if (txSettling == null) {
        break missingId;
      }

      id = R.id.tx_total;
      TextView txTotal = ViewBindings.findChildViewById(rootView, id);
      if (txTotal == null) {
        break missingId;
      }

      id = R.id.tx_total_amount;
      TextView txTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txTotalAmount == null) {
        break missingId;
      }

      id = R.id.tx_withdraw;
      TextView txWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (txWithdraw == null) {
        break missingId;
      }

      id = R.id.v_bg_fund_withdraw;
      View vBgFundWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (vBgFundWithdraw == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      // The search covers the root's descendants, so it resolves to the nested ConstraintLayout
      // and never to the root itself.
      ConstraintLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.withdraw_amount;
      TextView withdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAmount == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container, so those two fields hold one
      // object. The argument order must match the constructor's parameter order, because many
      // parameters share a type and a swap would still compile.
      return new ModuleBalanceLayoutItemBalanceHeaderBinding((ConstraintLayout) rootView,
          balanceShow, container, guideline, imgCopy, imgFund, imgLock, imgWithdraw,
          ivArrowCollectPayment, ivArrowPoster, ivEye, ivTransfer, layoutFund, layoutStatement,
          layoutWithdraw, line, llTotal, llTransfer, more, settlingAmount, tvCollectPayment,
          tvPoster, txAccount, txAccountNo, txCurrency, txSettling, txTotal, txTotalAmount,
          txWithdraw, vBgFundWithdraw, viewContainer, withdrawAmount);
    }
    // getResourceName yields the full package:id/name form. For example, the message names
    // withdraw_amount when that is the only absent view, since it is checked last.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the resolved name, and the exception leaves both
    // inflate overloads unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
