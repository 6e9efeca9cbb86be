/*
 * Inflates the module_balance_activity_transfer_result layout, or wraps an existing root, and
 * holds final references to a status image, a list, six text views, an inner ConstraintLayout and
 * a title bar. Both inflate overloads delegate to bind. bind finds the ten children by id in a
 * fixed order and builds the binding only when all of them are present; otherwise it throws and
 * names the first missing id. The private constructor sets each field once, so callers read the
 * fields without null checks.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;
import com.jalrevo.module.base.widget.XTitleBar;

public final class ModuleBalanceActivityTransferResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView tvNegative;

  @NonNull
  public final AppCompatTextView tvPositive;

  @NonNull
  public final AppCompatTextView tvReviewer;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  /**
   * Unlike rootView, this field is looked up by the v_root id in bind rather than taken from the
   * root view passed in.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  @NonNull
  public final XTitleBar vTitle;

  private ModuleBalanceActivityTransferResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatus, @NonNull RecyclerView recyclerview,
      @NonNull AppCompatTextView tvNegative, @NonNull AppCompatTextView tvPositive,
      @NonNull AppCompatTextView tvReviewer, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvTotalAmount,
      @NonNull ConstraintLayout vRoot, @NonNull XTitleBar vTitle) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.recyclerview = recyclerview;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvReviewer = tvReviewer;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
    this.tvTotalAmount = tvTotalAmount;
    this.vRoot = vRoot;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceActivityTransferResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceActivityTransferResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to inflate as false, and addView attaches the root
    // afterwards, so that parent only supplies layout params. A true flag with a null parent fails
    // at addView with NullPointerException.
    View root = inflater.inflate(R.layout.module_balance_activity_transfer_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceActivityTransferResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set.
    // For example, if tv_reviewer is absent, the first four lookups succeed, id stays
    // R.id.tv_reviewer, break skips the constructor, and the exception names that resource.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      AppCompatTextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      AppCompatTextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_reviewer;
      AppCompatTextView tvReviewer = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewer == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      AppCompatTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // vRoot is searched for among the root's children like the other views, so a layout without
      // a v_root id fails here even though the root is itself a ConstraintLayout.
      id = R.id.v_root;
      ConstraintLayout vRoot = ViewBindings.findChildViewById(rootView, id);
      if (vRoot == null) {
        break missingId;
      }

      id = R.id.v_title;
      XTitleBar vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten lookups succeed, so a root of
      // another type throws ClassCastException only at this point.
      return new ModuleBalanceActivityTransferResultBinding((ConstraintLayout) rootView, ivStatus,
          recyclerview, tvNegative, tvPositive, tvReviewer, tvStatus, tvTips, tvTotalAmount, vRoot,
          vTitle);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
