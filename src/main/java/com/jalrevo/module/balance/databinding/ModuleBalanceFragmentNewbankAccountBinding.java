/*
 * Binds the new-bank-account screen layout to typed, non-null references to its children,
 * including the included bank selector, which is exposed as its own binding. Both inflate methods
 * end in bind, which can also be called on a root view that already exists. bind looks up every
 * child by id in a fixed order and stops at the first one it cannot find. The fields are final, so
 * each instance stays tied to the one view tree it was bound from.
 */
package com.jalrevo.module.balance.databinding;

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

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.widget.TitleEditView;
import com.jalrevo.module.base.widget.XTitleBar;

public final class ModuleBalanceFragmentNewbankAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleEditView accountNum;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TextView nextPager;

  /**
   * This holds the binding of an included layout rather than a view. It is built by passing the
   * view found under R.id.selct_bank to that binding's own bind, so its inner children are reached
   * through it.
   */
  @NonNull
  public final ModuleBalanceLayoutSelectBankAccountBinding selctBank;

  @NonNull
  public final XTitleBar titleBar;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNameLabel;

  @NonNull
  public final View vDivider;

  private ModuleBalanceFragmentNewbankAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleEditView accountNum, @NonNull LinearLayout editLayout,
      @NonNull TextView nextPager, @NonNull ModuleBalanceLayoutSelectBankAccountBinding selctBank,
      @NonNull XTitleBar titleBar, @NonNull TextView tvAccountName,
      @NonNull TextView tvAccountNameLabel, @NonNull View vDivider) {
    this.rootView = rootView;
    this.accountNum = accountNum;
    this.editLayout = editLayout;
    this.nextPager = nextPager;
    this.selctBank = selctBank;
    this.titleBar = titleBar;
    this.tvAccountName = tvAccountName;
    this.tvAccountNameLabel = tvAccountNameLabel;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceFragmentNewbankAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceFragmentNewbankAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the root's layout params fit
    // it, and attaching is done separately by addView. If attachToParent is true while parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.module_balance_fragment_newbank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceFragmentNewbankAccountBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.account_num;
      // findChildViewById searches the root's descendants. On a miss, control leaves the block
      // with id still naming that view, and the lookups after it are skipped.
      TitleEditView accountNum = ViewBindings.findChildViewById(rootView, id);
      if (accountNum == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.next_pager;
      TextView nextPager = ViewBindings.findChildViewById(rootView, id);
      if (nextPager == null) {
        break missingId;
      }

      id = R.id.selct_bank;
      View selctBank = ViewBindings.findChildViewById(rootView, id);
      if (selctBank == null) {
        break missingId;
      }
      // If the included layout lacks one of its own required views, that inner bind throws before
      // titleBar and the views after it are looked up.
      ModuleBalanceLayoutSelectBankAccountBinding binding_selctBank = ModuleBalanceLayoutSelectBankAccountBinding.bind(selctBank);

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_name_label;
      TextView tvAccountNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNameLabel == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when every child was found.
      return new ModuleBalanceFragmentNewbankAccountBinding((ConstraintLayout) rootView, accountNum,
          editLayout, nextPager, binding_selctBank, titleBar, tvAccountName, tvAccountNameLabel,
          vDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
