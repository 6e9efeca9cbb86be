/*
 * Binds the business-info layout, module_login_business_info, into one holder with twenty-one
 * typed child views under a ConstraintLayout root. Both inflate overloads produce the root and
 * pass it to bind, the single place where views are resolved and checked. Lookups run in a fixed
 * order, and the first one that returns null aborts the block. Its id is turned into a resource
 * name and thrown, so a returned instance always has every field set. The instance is immutable
 * after construction.
 */
package com.jalrevo.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.InfoEditView;
import com.jalrevo.module.base.widget.MobileInputView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.login.R;

public final class ModuleLoginBusinessInfoBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot; it is the view bind was called with, not to be
   * confused with clInfo, which bind looks up by its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final XTitleBar titleBar;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvBalanceLimit;

  @NonNull
  public final TextView tvBalanceLimitLabel;

  /**
   * tvBirth, tvBusinessName, tvBvn and tvGender are InfoEditView rather than TextView. The layout
   * element must be of that class, or the generic lookup's assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final InfoEditView tvBirth;

  @NonNull
  public final InfoEditView tvBusinessName;

  @NonNull
  public final InfoEditView tvBvn;

  @NonNull
  public final TextView tvContactNumberLabel;

  @NonNull
  public final TextView tvDailyTransactionLimit;

  @NonNull
  public final TextView tvDailyTransactionLimitLabel;

  @NonNull
  public final InfoEditView tvGender;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * vContainer is a NestedScrollView found beneath the ConstraintLayout root, unlike the login
   * layout, where the scroll view is the root itself.
   */
  @NonNull
  public final NestedScrollView vContainer;

  /**
   * vDivider and vLine2 are plain View references, so any View subclass in the layout satisfies
   * their lookups.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vLine2;

  @NonNull
  public final MobileInputView vMobile;

  /**
   * Only bind invokes this, after all twenty-one lookups succeeded, so each argument is non-null.
   */
  private ModuleLoginBusinessInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull XTitleBar titleBar,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressLabel, @NonNull TextView tvBalanceLimit,
      @NonNull TextView tvBalanceLimitLabel, @NonNull InfoEditView tvBirth,
      @NonNull InfoEditView tvBusinessName, @NonNull InfoEditView tvBvn,
      @NonNull TextView tvContactNumberLabel, @NonNull TextView tvDailyTransactionLimit,
      @NonNull TextView tvDailyTransactionLimitLabel, @NonNull InfoEditView tvGender,
      @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvUpgrade,
      @NonNull NestedScrollView vContainer, @NonNull View vDivider, @NonNull View vLine2,
      @NonNull MobileInputView vMobile) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.titleBar = titleBar;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvBalanceLimit = tvBalanceLimit;
    this.tvBalanceLimitLabel = tvBalanceLimitLabel;
    this.tvBirth = tvBirth;
    this.tvBusinessName = tvBusinessName;
    this.tvBvn = tvBvn;
    this.tvContactNumberLabel = tvContactNumberLabel;
    this.tvDailyTransactionLimit = tvDailyTransactionLimit;
    this.tvDailyTransactionLimitLabel = tvDailyTransactionLimitLabel;
    this.tvGender = tvGender;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvUpgrade = tvUpgrade;
    this.vContainer = vContainer;
    this.vDivider = vDivider;
    this.vLine2 = vLine2;
    this.vMobile = vMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; nothing is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because with attachToRoot true the inflater returns parent, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.module_login_business_info, parent, false);
    // parent must be non-null when attachToParent is true, since addView on it performs the
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginBusinessInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so a break leaves it naming the failed view. For example, if
    // only v_mobile is missing, the first twenty lookups pass and id ends as R.id.v_mobile, which
    // the thrown message then names.
    missingId: {
      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_balance_limit;
      TextView tvBalanceLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLimit == null) {
        break missingId;
      }

      id = R.id.tv_balance_limit_label;
      TextView tvBalanceLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLimitLabel == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      InfoEditView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      InfoEditView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_bvn;
      InfoEditView tvBvn = ViewBindings.findChildViewById(rootView, id);
      if (tvBvn == null) {
        break missingId;
      }

      id = R.id.tv_contact_number_label;
      TextView tvContactNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_daily_transaction_limit;
      TextView tvDailyTransactionLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyTransactionLimit == null) {
        break missingId;
      }

      id = R.id.tv_daily_transaction_limit_label;
      TextView tvDailyTransactionLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyTransactionLimitLabel == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      InfoEditView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // Lookups proceed in alphabetical order of id name. When several views are missing, only the
      // earliest in this sequence is reported, so fixing one may expose the next.
      id = R.id.v_container;
      NestedScrollView vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_mobile;
      MobileInputView vMobile = ViewBindings.findChildViewById(rootView, id);
      if (vMobile == null) {
        break missingId;
      }

      // Reached only when every lookup passed. The cast requires the root to be a
      // ConstraintLayout, matching the rootView field type.
      return new ModuleLoginBusinessInfoBinding((ConstraintLayout) rootView, clInfo, titleBar,
          tvAccountNumber, tvAddress, tvAddressLabel, tvBalanceLimit, tvBalanceLimitLabel, tvBirth,
          tvBusinessName, tvBvn, tvContactNumberLabel, tvDailyTransactionLimit,
          tvDailyTransactionLimitLabel, tvGender, tvLevel, tvName, tvUpgrade, vContainer, vDivider,
          vLine2, vMobile);
    }
    // getResourceName maps the int id back to its package-qualified name, of the form
    // package:id/v_mobile, so the message identifies the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised rather than returning null, so no caller can hold a binding with
    // missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
