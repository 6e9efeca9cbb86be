/*
 * Inflates the module_balance_activity_transfer_recent_beneficiary layout, or wraps a view that is
 * already inflated, and holds final references to its list, refresh container, search view and
 * title bar. Both inflate overloads end in bind. bind looks up each required child by id and then
 * either builds the binding through the private constructor or throws, so every field is non-null
 * once an instance exists.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;
import com.jalrevo.module.base.widget.SearchEditView;
import com.jalrevo.module.base.widget.XTitleBar;

public final class ModuleBalanceActivityTransferRecentBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * bind never searches for vRoot by id; it sets vRoot to the root view itself, so vRoot and
   * getRoot() are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout vRoot;

  @NonNull
  public final SearchEditView vSearch;

  @NonNull
  public final XTitleBar vTitle;

  private ModuleBalanceActivityTransferRecentBeneficiaryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout srl,
      @NonNull LinearLayout vRoot, @NonNull SearchEditView vSearch, @NonNull XTitleBar vTitle) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.srl = srl;
    this.vRoot = vRoot;
    this.vSearch = vSearch;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceActivityTransferRecentBeneficiaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and is inflated
    // without any parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceActivityTransferRecentBeneficiaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that parent, when given, only supplies layout params; attaching is
    // done separately by addView. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.module_balance_activity_transfer_recent_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceActivityTransferRecentBeneficiaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id currently being checked. When a lookup returns null, break leaves the
    // block with id still set, and the code after the block reports exactly that id. The lookups
    // run in order, so only the first missing view is named.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, and this happens before the
      // search and title lookups run.
      LinearLayout vRoot = (LinearLayout) rootView;

      id = R.id.v_search;
      SearchEditView vSearch = ViewBindings.findChildViewById(rootView, id);
      if (vSearch == null) {
        break missingId;
      }

      id = R.id.v_title;
      XTitleBar vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      return new ModuleBalanceActivityTransferRecentBeneficiaryBinding((LinearLayout) rootView,
          recyclerview, srl, vRoot, vSearch, vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
