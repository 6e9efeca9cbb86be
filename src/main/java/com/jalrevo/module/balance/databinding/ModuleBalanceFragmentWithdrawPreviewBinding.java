/*
 * Binds the withdrawal preview screen: inflate loads the layout, and bind resolves ten required
 * children. These are the bank icon, label, name and container, the account area, three
 * ModelBillDetailTextItem1 rows, nextPager and the title bar. Lookups run in a fixed order and
 * stop at the first absent id, whose resource name goes into a NullPointerException; only when
 * every lookup succeeds does the private constructor run. Callers then read the public final
 * fields, and getRoot returns the root ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.widget.ModelBillDetailTextItem1;
import com.jalrevo.module.base.widget.XTitleBar;

public final class ModuleBalanceFragmentWithdrawPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final TextView bankLabel;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final RelativeLayout bankView;

  @NonNull
  public final LinearLayout layoutAccount;

  /**
   * layoutAmount, layoutFee and layoutTotal share one type and differ only by id, so swapping
   * their ids in the layout would swap them here without any error.
   */
  @NonNull
  public final ModelBillDetailTextItem1 layoutAmount;

  @NonNull
  public final ModelBillDetailTextItem1 layoutFee;

  @NonNull
  public final ModelBillDetailTextItem1 layoutTotal;

  @NonNull
  public final TextView nextPager;

  @NonNull
  public final XTitleBar titleBar;

  private ModuleBalanceFragmentWithdrawPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bankIcon, @NonNull TextView bankLabel, @NonNull TextView bankName,
      @NonNull RelativeLayout bankView, @NonNull LinearLayout layoutAccount,
      @NonNull ModelBillDetailTextItem1 layoutAmount,
      @NonNull ModelBillDetailTextItem1 layoutFee,
      @NonNull ModelBillDetailTextItem1 layoutTotal, @NonNull TextView nextPager,
      @NonNull XTitleBar titleBar) {
    this.rootView = rootView;
    this.bankIcon = bankIcon;
    this.bankLabel = bankLabel;
    this.bankName = bankName;
    this.bankView = bankView;
    this.layoutAccount = layoutAccount;
    this.layoutAmount = layoutAmount;
    this.layoutFee = layoutFee;
    this.layoutTotal = layoutTotal;
    this.nextPager = nextPager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceFragmentWithdrawPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, parent may be null and only influences layout parameters; when
   * it is true, a null parent makes addView throw.
   */
  @NonNull
  public static ModuleBalanceFragmentWithdrawPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_balance_fragment_withdraw_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceFragmentWithdrawPreviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Ten ids are checked one by one; the first null breaks out with id still set to it, so later
    // missing views are not reported until that one is restored.
    missingId: {
      id = R.id.bank_icon;
      ImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.bank_label;
      TextView bankLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankLabel == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_view;
      RelativeLayout bankView = ViewBindings.findChildViewById(rootView, id);
      if (bankView == null) {
        break missingId;
      }

      id = R.id.layout_account;
      LinearLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layout_amount;
      // Each result is cast to the declared type on assignment, so an id attached to a view of
      // another class throws ClassCastException instead of breaking out.
      ModelBillDetailTextItem1 layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layout_fee;
      ModelBillDetailTextItem1 layoutFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutFee == null) {
        break missingId;
      }

      id = R.id.layout_total;
      ModelBillDetailTextItem1 layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.next_pager;
      TextView nextPager = ViewBindings.findChildViewById(rootView, id);
      if (nextPager == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast without a lookup and throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      return new ModuleBalanceFragmentWithdrawPreviewBinding((ConstraintLayout) rootView, bankIcon,
          bankLabel, bankName, bankView, layoutAccount, layoutAmount, layoutFee, layoutTotal,
          nextPager, titleBar);
    }
    // getResourceName turns the int id into package:type/entry text; it throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
