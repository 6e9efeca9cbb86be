/*
 * Wraps the inflated module_item_layout_item_debt_add_debtor layout and holds direct references to
 * its list and title views, so callers avoid repeated id lookups. Both inflate overloads funnel
 * into bind, which resolves each child view once and throws if any is absent, so a constructed
 * instance always holds non-null views.
 */
package com.jalrevo.module.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XRecyclerView;
import com.jalrevo.module.bookkeeping.R;
import com.jalrevo.module.bookkeeping.R;

public final class ModuleItemLayoutItemDebtAddDebtorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, after every view lookup has succeeded.
   */
  private ModuleItemLayoutItemDebtAddDebtorBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView rvList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleItemLayoutItemDebtAddDebtorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleItemLayoutItemDebtAddDebtorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to that parent without attaching it;
    // attachment happens below only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.module_item_layout_item_debt_add_debtor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleItemLayoutItemDebtAddDebtorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup overwrites id before searching, so on a break id names exactly the view that
    // failed; for example, if rv_list is found but tv_title is not, id is R.id.tv_title.
    missingId: {
      id = R.id.rv_list;
      XRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root fails here
      // with ClassCastException.
      return new ModuleItemLayoutItemDebtAddDebtorBinding((ConstraintLayout) rootView, rvList,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
