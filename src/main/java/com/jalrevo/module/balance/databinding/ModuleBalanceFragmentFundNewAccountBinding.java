/*
 * Holds typed references to the new-account fragment layout under a ConstraintLayout root. The
 * layout contains a TitleEditView for account_num, an edit_layout container, a next_pager
 * TextView, a nested selct_bank binding and an XTitleBar. inflate inflates the layout and passes
 * its root to bind. bind resolves the children in a fixed order and hands the selct_bank subtree
 * to ModuleBalanceLayoutSelectFundCardBinding.bind. The first missing id stops the lookup with a
 * NullPointerException naming it.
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
import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.widget.TitleEditView;
import com.jalrevo.module.base.widget.XTitleBar;

public final class ModuleBalanceFragmentFundNewAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleEditView accountNum;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TextView nextPager;

  /**
   * A nested binding, not a View. Its root and inner views come from its own getRoot and fields.
   */
  @NonNull
  public final ModuleBalanceLayoutSelectFundCardBinding selctBank;

  @NonNull
  public final XTitleBar titleBar;

  private ModuleBalanceFragmentFundNewAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleEditView accountNum, @NonNull LinearLayout editLayout,
      @NonNull TextView nextPager, @NonNull ModuleBalanceLayoutSelectFundCardBinding selctBank,
      @NonNull XTitleBar titleBar) {
    this.rootView = rootView;
    this.accountNum = accountNum;
    this.editLayout = editLayout;
    this.nextPager = nextPager;
    this.selctBank = selctBank;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceFragmentFundNewAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceFragmentFundNewAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.module_balance_fragment_fund_new_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceFragmentFundNewAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account_num;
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
      // Found as a plain View first, then wrapped by the nested binding, which looks up the views
      // inside this included layout.
      View selctBank = ViewBindings.findChildViewById(rootView, id);
      if (selctBank == null) {
        break missingId;
      }
      // Runs before title_bar is checked, so anything the nested bind raises comes out ahead of a
      // missing title bar.
      ModuleBalanceLayoutSelectFundCardBinding binding_selctBank = ModuleBalanceLayoutSelectFundCardBinding.bind(selctBank);

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The nested binding, not the raw selctBank View, goes into the constructor. The cast needs
      // the root to be a ConstraintLayout.
      return new ModuleBalanceFragmentFundNewAccountBinding((ConstraintLayout) rootView, accountNum,
          editLayout, nextPager, binding_selctBank, titleBar);
    }
    // id still holds the value set before the failed lookup; for example, a missing edit_layout
    // reports R.id.edit_layout's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
