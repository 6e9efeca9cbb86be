/*
 * Binds the debt receipt edit layout, whose ConstraintLayout root holds eleven required children.
 * They are an XTitleBar, a nested ConstraintLayout, five TextViews, a MobileInputView, a
 * LinearLayout and two plain views. The inflate overloads inflate the layout and delegate to bind,
 * which resolves each child by ID in a fixed order before calling the private constructor. The
 * first absent child stops the process with a NullPointerException naming its resource, so no
 * partially filled binding is ever returned. Every field is final and keeps the view found at bind
 * time.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.MobileInputView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.transaction.R;

public final class ModuleTransactionActivityDebtReceiptEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a LinearLayout, so the view with ID iv_bg in the layout must be a LinearLayout for
   * the typed lookup in bind to hold it.
   */
  @NonNull
  public final LinearLayout ivBg;

  @NonNull
  public final MobileInputView mobileInputView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vDivider;

  /**
   * A nested ConstraintLayout separate from the root. findChildViewById searches views below the
   * root, so it is found the same way as the direct children.
   */
  @NonNull
  public final ConstraintLayout vHeader;

  @NonNull
  public final XTitleBar vTitle;

  private ModuleTransactionActivityDebtReceiptEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ivBg, @NonNull MobileInputView mobileInputView,
      @NonNull TextView tvContent, @NonNull TextView tvHint, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvSend, @NonNull TextView tvTitle, @NonNull View vBg,
      @NonNull View vDivider, @NonNull ConstraintLayout vHeader, @NonNull XTitleBar vTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.mobileInputView = mobileInputView;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vDivider = vDivider;
    this.vHeader = vHeader;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionActivityDebtReceiptEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionActivityDebtReceiptEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so inflate returns the root itself rather than the parent. The parent
    // only supplies layout params, and adding to it happens below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.module_transaction_activity_debt_receipt_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionActivityDebtReceiptEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the view that was not
    // found. For example, if tv_content is found but tv_hint is missing, id equals R.id.tv_hint at
    // the break, and tv_phone_num onward are never searched.
    missingId: {
      id = R.id.iv_bg;
      LinearLayout ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.mobile_input_view;
      MobileInputView mobileInputView = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_header;
      ConstraintLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.v_title;
      XTitleBar vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ModuleTransactionActivityDebtReceiptEditBinding((ConstraintLayout) rootView, ivBg,
          mobileInputView, tvContent, tvHint, tvPhoneNum, tvSend, tvTitle, vBg, vDivider, vHeader,
          vTitle);
    }
    // getResourceName converts the int ID into a readable package:type/name string. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
