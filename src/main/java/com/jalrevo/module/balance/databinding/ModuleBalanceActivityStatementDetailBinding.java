/*
 * Gives typed access to the views inflated from the module_balance_activity_statement_detail
 * layout. Both inflate overloads end in bind, which finds each required child by id and either
 * builds the holder or throws naming the first id not found. The header child is wrapped in its
 * own binding, so its inner views are reached through vDetailTitle.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;

public final class ModuleBalanceActivityStatementDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ModuleBalanceLayoutStatementHeaderBinding vDetailTitle;

  private ModuleBalanceActivityStatementDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmButton, @NonNull RecyclerView recyclerview,
      @NonNull ModuleBalanceLayoutStatementHeaderBinding vDetailTitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.recyclerview = recyclerview;
    this.vDetailTitle = vDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceActivityStatementDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout_
    // attributes on the root tag are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceActivityStatementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself and parent only supplies layout params; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.module_balance_activity_statement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceActivityStatementDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Ids are checked in a fixed order, so if confirm_button and recyclerview are both absent the
    // exception names only confirm_button.
    missingId: {
      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.v_detail_title;
      View vDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (vDetailTitle == null) {
        break missingId;
      }
      // The header is wrapped only after its own view is found, so a missing include is reported
      // under v_detail_title.
      ModuleBalanceLayoutStatementHeaderBinding binding_vDetailTitle = ModuleBalanceLayoutStatementHeaderBinding.bind(vDetailTitle);

      return new ModuleBalanceActivityStatementDetailBinding((LinearLayout) rootView, confirmButton,
          recyclerview, binding_vDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
