/*
 * Holds typed references to the views of the withdraw history review dialog layout, whose root is
 * a LinearLayoutCompat. Callers get an instance from either inflate overload, which inflates the
 * layout and passes its root to bind, or by calling bind on a root they inflated themselves. bind
 * looks up each of the fourteen required children by id and builds the object only when all of
 * them are found; otherwise it throws. All fields are final and set once in the private
 * constructor, so the binding keeps pointing at the same view objects for its whole life.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;
import com.jalrevo.module.base.widget.HideInputSolidView;

public final class ModuleBalanceDialogWithdrawHistoryReviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers see the root as a LinearLayoutCompat
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clOpt;

  @NonNull
  public final TextInputEditText edtRemark;

  /**
   * A ConstraintLayout Group does not draw anything itself; it applies its visibility to the views
   * it references, so hiding it hides the whole approve-status block at once.
   */
  @NonNull
  public final Group gpApproveStatus;

  @NonNull
  public final HideInputSolidView pwdInputEdt;

  @NonNull
  public final RadioButton rbApprove;

  @NonNull
  public final RadioButton rbReject;

  @NonNull
  public final RadioGroup rgApproveStatus;

  @NonNull
  public final AppCompatTextView tvApproveStatus;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvNoteTitle;

  @NonNull
  public final AppCompatTextView tvPinTitle;

  @NonNull
  public final AppCompatTextView tvReviewTitle;

  @NonNull
  public final View vDivider;

  private ModuleBalanceDialogWithdrawHistoryReviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clOpt, @NonNull TextInputEditText edtRemark,
      @NonNull Group gpApproveStatus, @NonNull HideInputSolidView pwdInputEdt,
      @NonNull RadioButton rbApprove, @NonNull RadioButton rbReject,
      @NonNull RadioGroup rgApproveStatus, @NonNull AppCompatTextView tvApproveStatus,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvNoteTitle, @NonNull AppCompatTextView tvPinTitle,
      @NonNull AppCompatTextView tvReviewTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clOpt = clOpt;
    this.edtRemark = edtRemark;
    this.gpApproveStatus = gpApproveStatus;
    this.pwdInputEdt = pwdInputEdt;
    this.rbApprove = rbApprove;
    this.rbReject = rbReject;
    this.rgApproveStatus = rgApproveStatus;
    this.tvApproveStatus = tvApproveStatus;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNoteTitle = tvNoteTitle;
    this.tvPinTitle = tvPinTitle;
    this.tvReviewTitle = tvReviewTitle;
    this.vDivider = vDivider;
  }

  /**
   * Returns the narrower LinearLayoutCompat type instead of View, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params derived from a parent and is not
   * attached anywhere; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ModuleBalanceDialogWithdrawHistoryReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build matching layout params, while
   * attachment is always done by hand below. When attachToParent is true the parent must not be
   * null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ModuleBalanceDialogWithdrawHistoryReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_balance_dialog_withdraw_history_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceDialogWithdrawHistoryReviewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each step stores the id before searching, then breaks out on a null result; the return
    // inside the block means control only falls past it on failure. Lookups run in a fixed order,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.cl_opt;
      ConstraintLayout clOpt = ViewBindings.findChildViewById(rootView, id);
      if (clOpt == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      TextInputEditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.gp_approve_status;
      Group gpApproveStatus = ViewBindings.findChildViewById(rootView, id);
      if (gpApproveStatus == null) {
        break missingId;
      }

      id = R.id.pwd_input_edt;
      HideInputSolidView pwdInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (pwdInputEdt == null) {
        break missingId;
      }

      id = R.id.rb_approve;
      RadioButton rbApprove = ViewBindings.findChildViewById(rootView, id);
      if (rbApprove == null) {
        break missingId;
      }

      id = R.id.rb_reject;
      RadioButton rbReject = ViewBindings.findChildViewById(rootView, id);
      if (rbReject == null) {
        break missingId;
      }

      id = R.id.rg_approve_status;
      RadioGroup rgApproveStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgApproveStatus == null) {
        break missingId;
      }

      id = R.id.tv_approve_status;
      AppCompatTextView tvApproveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveStatus == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      AppCompatTextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_pin_title;
      AppCompatTextView tvPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPinTitle == null) {
        break missingId;
      }

      id = R.id.tv_review_title;
      AppCompatTextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so binding a root of any other type fails here
      // with a ClassCastException even when every child is present.
      return new ModuleBalanceDialogWithdrawHistoryReviewBinding((LinearLayoutCompat) rootView,
          clOpt, edtRemark, gpApproveStatus, pwdInputEdt, rbApprove, rbReject, rgApproveStatus,
          tvApproveStatus, tvCancel, tvConfirm, tvNoteTitle, tvPinTitle, tvReviewTitle, vDivider);
    }
    // Turns the numeric id into its full resource name for the message. For example, if tv_confirm
    // is absent, id holds R.id.tv_confirm at the break, and the exception text ends with that
    // entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
