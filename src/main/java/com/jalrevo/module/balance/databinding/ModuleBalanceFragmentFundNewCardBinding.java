/*
 * Holds typed references to the new-card fragment layout under a ConstraintLayout root. The layout
 * contains TitleEditViews for account_num and cvv, a StarEditView for date, an edit_layout
 * container, a next_pager TextView, a nested selct_bank binding and an XTitleBar. inflate inflates
 * the layout and gives its root to bind. bind resolves each child in a fixed order and passes the
 * selct_bank subtree to ModuleBalanceLayoutSelectFundCardBinding.bind. The first id that cannot be
 * found ends binding with a NullPointerException that names it.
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
import com.jalrevo.module.base.widget.StarEditView;
import com.jalrevo.module.base.widget.XTitleBar;

public final class ModuleBalanceFragmentFundNewCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleEditView accountNum;

  @NonNull
  public final TitleEditView cvv;

  /**
   * Typed as StarEditView rather than TitleEditView like the two fields above, so code using it
   * must go by StarEditView's API.
   */
  @NonNull
  public final StarEditView date;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TextView nextPager;

  /**
   * A nested binding object; the views of the included layout are reached through its fields, not
   * through this class.
   */
  @NonNull
  public final ModuleBalanceLayoutSelectFundCardBinding selctBank;

  @NonNull
  public final XTitleBar titleBar;

  private ModuleBalanceFragmentFundNewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleEditView accountNum, @NonNull TitleEditView cvv, @NonNull StarEditView date,
      @NonNull LinearLayout editLayout, @NonNull TextView nextPager,
      @NonNull ModuleBalanceLayoutSelectFundCardBinding selctBank, @NonNull XTitleBar titleBar) {
    this.rootView = rootView;
    this.accountNum = accountNum;
    this.cvv = cvv;
    this.date = date;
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
  public static ModuleBalanceFragmentFundNewCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceFragmentFundNewCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here only shapes the layout params; when attachToParent is true it must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.module_balance_fragment_fund_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceFragmentFundNewCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account_num;
      TitleEditView accountNum = ViewBindings.findChildViewById(rootView, id);
      if (accountNum == null) {
        break missingId;
      }

      id = R.id.cvv;
      TitleEditView cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      // Checked after cvv and before edit_layout. If several views are missing, only the first one
      // in this order is named.
      id = R.id.date;
      StarEditView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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
      // Located as a plain View first, then wrapped on the next line, because the included
      // layout's children are resolved by its own binding class.
      View selctBank = ViewBindings.findChildViewById(rootView, id);
      if (selctBank == null) {
        break missingId;
      }
      // Runs before title_bar is looked up, so anything the nested bind raises comes out ahead of
      // a missing title bar.
      ModuleBalanceLayoutSelectFundCardBinding binding_selctBank = ModuleBalanceLayoutSelectFundCardBinding.bind(selctBank);

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all seven children resolved. The root must actually be a
      // ConstraintLayout, or the cast throws a ClassCastException.
      return new ModuleBalanceFragmentFundNewCardBinding((ConstraintLayout) rootView, accountNum,
          cvv, date, editLayout, nextPager, binding_selctBank, titleBar);
    }
    // Turns the failing numeric id into its full resource name for the message; for example, a
    // missing cvv is reported by the name of R.id.cvv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
