/*
 * Binds the module_balance_dialog_transfer_review layout, whose LinearLayoutCompat root holds
 * eighteen required descendants. Among them are several AppCompatTextViews, two RadioButtons, a
 * RadioGroup, two ConstraintLayout Groups, an OtpInputView, a HideInputSolidView and a
 * TextInputEditText. inflate builds the tree, and bind fetches each view by ID in a fixed
 * sequence, passing all of them with the root to the private constructor. A layout missing any of
 * these IDs cannot be bound: bind throws before an instance exists, so callers never see a partly
 * filled binding.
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
import com.jalrevo.module.base.widget.HideInputSolidView;
import com.jalrevo.module.base.widget.OtpInputView;

public final class ModuleBalanceDialogTransferReviewBinding implements ViewBinding {
  /**
   * Private root returned by getRoot(); the public vRoot field refers to the same object, since
   * both come from one cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clOpt;

  @NonNull
  public final TextInputEditText edtRemark;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references, but it is itself a
   * view and is found by ID like the others.
   */
  @NonNull
  public final Group gpApproveStatus;

  @NonNull
  public final Group gpOtp;

  @NonNull
  public final OtpInputView otpInputView;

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
  public final AppCompatTextView tvOptTitle;

  @NonNull
  public final AppCompatTextView tvOtpHint;

  @NonNull
  public final AppCompatTextView tvPinTitle;

  @NonNull
  public final AppCompatTextView tvReviewTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final LinearLayoutCompat vRoot;

  /**
   * Takes the root plus all eighteen lookups in the order bind finds them. Parameters are
   * positional and many share the type AppCompatTextView, so swapping two arguments here or in
   * bind would still compile and would silently mix up the fields.
   */
  private ModuleBalanceDialogTransferReviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clOpt, @NonNull TextInputEditText edtRemark,
      @NonNull Group gpApproveStatus, @NonNull Group gpOtp, @NonNull OtpInputView otpInputView,
      @NonNull HideInputSolidView pwdInputEdt, @NonNull RadioButton rbApprove,
      @NonNull RadioButton rbReject, @NonNull RadioGroup rgApproveStatus,
      @NonNull AppCompatTextView tvApproveStatus, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvNoteTitle,
      @NonNull AppCompatTextView tvOptTitle, @NonNull AppCompatTextView tvOtpHint,
      @NonNull AppCompatTextView tvPinTitle, @NonNull AppCompatTextView tvReviewTitle,
      @NonNull View vDivider, @NonNull LinearLayoutCompat vRoot) {
    this.rootView = rootView;
    this.clOpt = clOpt;
    this.edtRemark = edtRemark;
    this.gpApproveStatus = gpApproveStatus;
    this.gpOtp = gpOtp;
    this.otpInputView = otpInputView;
    this.pwdInputEdt = pwdInputEdt;
    this.rbApprove = rbApprove;
    this.rbReject = rbReject;
    this.rgApproveStatus = rgApproveStatus;
    this.tvApproveStatus = tvApproveStatus;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNoteTitle = tvNoteTitle;
    this.tvOptTitle = tvOptTitle;
    this.tvOtpHint = tvOtpHint;
    this.tvPinTitle = tvPinTitle;
    this.tvReviewTitle = tvReviewTitle;
    this.vDivider = vDivider;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceDialogTransferReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and its layout_
    // attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceDialogTransferReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only contributes layout parameters. When
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.module_balance_dialog_transfer_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceDialogTransferReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves the ID of the first absent view in id.
    // The order also decides which ID is reported when several are missing: for example, a layout
    // lacking both cl_opt and v_divider reports cl_opt, because that check runs first.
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

      id = R.id.gp_otp;
      Group gpOtp = ViewBindings.findChildViewById(rootView, id);
      if (gpOtp == null) {
        break missingId;
      }

      id = R.id.otp_input_view;
      OtpInputView otpInputView = ViewBindings.findChildViewById(rootView, id);
      if (otpInputView == null) {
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

      id = R.id.tv_opt_title;
      AppCompatTextView tvOptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptTitle == null) {
        break missingId;
      }

      id = R.id.tv_otp_hint;
      AppCompatTextView tvOtpHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpHint == null) {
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

      // findChildViewById looks only among the root's children, never at the root itself, so vRoot
      // comes from casting rootView. A root of another type fails here with ClassCastException.
      LinearLayoutCompat vRoot = (LinearLayoutCompat) rootView;

      return new ModuleBalanceDialogTransferReviewBinding((LinearLayoutCompat) rootView, clOpt,
          edtRemark, gpApproveStatus, gpOtp, otpInputView, pwdInputEdt, rbApprove, rbReject,
          rgApproveStatus, tvApproveStatus, tvCancel, tvConfirm, tvNoteTitle, tvOptTitle,
          tvOtpHint, tvPinTitle, tvReviewTitle, vDivider, vRoot);
    }
    // getResourceName turns the int ID into its package:type/name form for the message. Only one
    // name is reported, even if more views were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
