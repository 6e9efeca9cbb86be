/*
 * Turns the debts list layout into one object with a typed, final field for each required child
 * view, so callers never look views up by id themselves. The inflate methods build the view tree
 * from the layout resource, attach it to a parent if asked, and then pass the root to bind. bind
 * finds each child by id in a fixed order, stops at the first one that is absent and throws
 * NullPointerException naming that resource. Otherwise it passes all the found views to the
 * private constructor. The layout's root must be a ConstraintLayout, because bind casts it to one.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XRecyclerView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.transaction.R;

/**
 * All fields are final and set once in the constructor, so a binding does not change after bind
 * returns it.
 */
public final class ModuleTransactionDebtsFragmentListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDebtsAnalytics;

  @NonNull
  public final LinearLayout llAllGet;

  @NonNull
  public final XRecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvAllGet;

  @NonNull
  public final TextView tvAverageRepaymentCycle;

  @NonNull
  public final TextView tvAverageRepaymentCycleLabel;

  @NonNull
  public final TextView tvMaximum;

  @NonNull
  public final TextView tvMaximumLabel;

  @NonNull
  public final TextView tvMinimum;

  @NonNull
  public final TextView tvMinimumLabel;

  @NonNull
  public final TextView tvOntimeRepayment;

  @NonNull
  public final TextView tvOntimeRepaymentLabel;

  @NonNull
  public final TextView tvTotalDebtsNumber;

  @NonNull
  public final TextView tvTotalDebtsNumberLabel;

  @NonNull
  public final XTitleBar vTitle;

  /**
   * Private, so bind is the only caller, and it passes a view for every argument only after
   * checking that none of them is null.
   */
  private ModuleTransactionDebtsFragmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDebtsAnalytics, @NonNull LinearLayout llAllGet,
      @NonNull XRecyclerView recyclerview, @NonNull SwipeRefreshLayout srl,
      @NonNull TextView tvAllGet, @NonNull TextView tvAverageRepaymentCycle,
      @NonNull TextView tvAverageRepaymentCycleLabel, @NonNull TextView tvMaximum,
      @NonNull TextView tvMaximumLabel, @NonNull TextView tvMinimum,
      @NonNull TextView tvMinimumLabel, @NonNull TextView tvOntimeRepayment,
      @NonNull TextView tvOntimeRepaymentLabel, @NonNull TextView tvTotalDebtsNumber,
      @NonNull TextView tvTotalDebtsNumberLabel, @NonNull XTitleBar vTitle) {
    this.rootView = rootView;
    this.clDebtsAnalytics = clDebtsAnalytics;
    this.llAllGet = llAllGet;
    this.recyclerview = recyclerview;
    this.srl = srl;
    this.tvAllGet = tvAllGet;
    this.tvAverageRepaymentCycle = tvAverageRepaymentCycle;
    this.tvAverageRepaymentCycleLabel = tvAverageRepaymentCycleLabel;
    this.tvMaximum = tvMaximum;
    this.tvMaximumLabel = tvMaximumLabel;
    this.tvMinimum = tvMinimum;
    this.tvMinimumLabel = tvMinimumLabel;
    this.tvOntimeRepayment = tvOntimeRepayment;
    this.tvOntimeRepaymentLabel = tvOntimeRepaymentLabel;
    this.tvTotalDebtsNumber = tvTotalDebtsNumber;
    this.tvTotalDebtsNumberLabel = tvTotalDebtsNumberLabel;
    this.vTitle = vTitle;
  }

  /**
   * The override narrows the return type to ConstraintLayout, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the root's layout_ attributes into LayoutParams;
   * whatever container the caller later adds the root to supplies them.
   */
  @NonNull
  public static ModuleTransactionDebtsFragmentListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionDebtsFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent; parent
    // still supplies the LayoutParams, and attaching is done separately just below.
    View root = inflater.inflate(R.layout.module_transaction_debts_fragment_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionDebtsFragmentListBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in resource-name order, from cl_debts_analytics to v_title. If both tv_minimum
    // and v_title are absent, only tv_minimum is reported, because it is checked first.
    missingId: {
      id = R.id.cl_debts_analytics;
      // findChildViewById searches the descendants of rootView. Its generic result is checked
      // against the declared local type, so a view with this id but of another class fails here
      // with ClassCastException, not the missing-view error.
      ConstraintLayout clDebtsAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (clDebtsAnalytics == null) {
        break missingId;
      }

      id = R.id.ll_all_get;
      LinearLayout llAllGet = ViewBindings.findChildViewById(rootView, id);
      if (llAllGet == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      XRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_all_get;
      TextView tvAllGet = ViewBindings.findChildViewById(rootView, id);
      if (tvAllGet == null) {
        break missingId;
      }

      id = R.id.tv_average_repayment_cycle;
      TextView tvAverageRepaymentCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageRepaymentCycle == null) {
        break missingId;
      }

      id = R.id.tv_average_repayment_cycle_label;
      TextView tvAverageRepaymentCycleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageRepaymentCycleLabel == null) {
        break missingId;
      }

      id = R.id.tv_maximum;
      TextView tvMaximum = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximum == null) {
        break missingId;
      }

      id = R.id.tv_maximum_label;
      TextView tvMaximumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumLabel == null) {
        break missingId;
      }

      id = R.id.tv_minimum;
      TextView tvMinimum = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimum == null) {
        break missingId;
      }

      id = R.id.tv_minimum_label;
      TextView tvMinimumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumLabel == null) {
        break missingId;
      }

      id = R.id.tv_ontime_repayment;
      TextView tvOntimeRepayment = ViewBindings.findChildViewById(rootView, id);
      if (tvOntimeRepayment == null) {
        break missingId;
      }

      id = R.id.tv_ontime_repayment_label;
      TextView tvOntimeRepaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOntimeRepaymentLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_debts_number;
      TextView tvTotalDebtsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDebtsNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_debts_number_label;
      TextView tvTotalDebtsNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDebtsNumberLabel == null) {
        break missingId;
      }

      id = R.id.v_title;
      XTitleBar vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. A root element that is not a
      // ConstraintLayout still fails here with ClassCastException.
      return new ModuleTransactionDebtsFragmentListBinding((ConstraintLayout) rootView,
          clDebtsAnalytics, llAllGet, recyclerview, srl, tvAllGet, tvAverageRepaymentCycle,
          tvAverageRepaymentCycleLabel, tvMaximum, tvMaximumLabel, tvMinimum, tvMinimumLabel,
          tvOntimeRepayment, tvOntimeRepaymentLabel, tvTotalDebtsNumber, tvTotalDebtsNumberLabel,
          vTitle);
    }
    // id still holds the value from the lookup that failed. getResourceName turns it into the
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
