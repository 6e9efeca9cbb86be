/*
 * Holds typed references to the amount-entry fragment layout: an AmountEditText, a nested number
 * keyboard binding, a next_pager container and an XTitleBar, all under a LinearLayout root.
 * inflate inflates the layout and hands its root to bind. bind resolves each child in a fixed
 * order and delegates the keyboard subtree to that keyboard binding's own bind. A missing view
 * ends the lookup with a NullPointerException naming its id.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.widget.AmountEditText;
import com.jalrevo.module.base.widget.XTitleBar;

public final class ModuleBalanceFragmentFundInputAmoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AmountEditText amountEt;

  /**
   * This is a binding object, not a View. The keyboard's views are reached through its fields, and
   * its root view through its getRoot.
   */
  @NonNull
  public final ModuleBalanceLayoutNumberKeyboardLayoutWhiteBgBinding keyboardView;

  @NonNull
  public final LinearLayout nextPager;

  @NonNull
  public final XTitleBar titleBar;

  private ModuleBalanceFragmentFundInputAmoutBinding(@NonNull LinearLayout rootView,
      @NonNull AmountEditText amountEt,
      @NonNull ModuleBalanceLayoutNumberKeyboardLayoutWhiteBgBinding keyboardView,
      @NonNull LinearLayout nextPager, @NonNull XTitleBar titleBar) {
    this.rootView = rootView;
    this.amountEt = amountEt;
    this.keyboardView = keyboardView;
    this.nextPager = nextPager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceFragmentFundInputAmoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceFragmentFundInputAmoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_balance_fragment_fund_input_amout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceFragmentFundInputAmoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount_et;
      AmountEditText amountEt = ViewBindings.findChildViewById(rootView, id);
      if (amountEt == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      // The included keyboard is first found as a plain View, because its own binding class
      // resolves the views inside it.
      View keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }
      // The nested bind runs before next_pager and title_bar are looked up, so anything it raises
      // comes out ahead of those two checks.
      ModuleBalanceLayoutNumberKeyboardLayoutWhiteBgBinding binding_keyboardView = ModuleBalanceLayoutNumberKeyboardLayoutWhiteBgBinding.bind(keyboardView);

      id = R.id.next_pager;
      LinearLayout nextPager = ViewBindings.findChildViewById(rootView, id);
      if (nextPager == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The keyboard is passed as its binding rather than as the raw View that was found. The root
      // cast fails if the root is not a LinearLayout.
      return new ModuleBalanceFragmentFundInputAmoutBinding((LinearLayout) rootView, amountEt,
          binding_keyboardView, nextPager, titleBar);
    }
    // The reported id is the one set just before the failing lookup, e.g. R.id.title_bar if only
    // the title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
