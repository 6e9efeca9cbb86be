/*
 * Binds the debt list activity layout, a LinearLayout root holding a FrameLayout with ID
 * fragment_container, an XTitleBar and a TextView, into typed final fields. Both inflate overloads
 * create the root view and pass it to bind. bind looks up the three children by ID in a fixed
 * order and calls the private constructor only when all are present. On the first miss it throws a
 * NullPointerException naming that resource.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.transaction.R;

public final class ModuleTransactionActivityDebtListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final XTitleBar titleBar;

  @NonNull
  public final TextView tvNewDebt;

  private ModuleTransactionActivityDebtListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull XTitleBar titleBar,
      @NonNull TextView tvNewDebt) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.titleBar = titleBar;
    this.tvNewDebt = tvNewDebt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionActivityDebtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionActivityDebtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root rather than the parent, which bind
    // needs. The parent only provides layout params, and attaching is done separately.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.module_transaction_activity_debt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionActivityDebtListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing child, and id was set just before that lookup, so the
    // message after the block names exactly that ID. For example, with fragment_container found
    // but title_bar absent, the exception cites title_bar and tv_new_debt is never searched.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_new_debt;
      TextView tvNewDebt = ViewBindings.findChildViewById(rootView, id);
      if (tvNewDebt == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, or it throws ClassCastException.
      return new ModuleTransactionActivityDebtListBinding((LinearLayout) rootView,
          fragmentContainer, titleBar, tvNewDebt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
