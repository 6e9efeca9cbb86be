/*
 * Gives typed access to the module_transaction_fragment_home_title layout, which
 * ModuleTransactionFragmentHomeBinding binds for its ly_title child. bind fetches eight required
 * children by id in a fixed order and builds the holder only if all of them are present. Otherwise
 * it throws a NullPointerException naming the first absent id. The inflate overloads create the
 * tree and then run the same bind.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.transaction.R;
import com.jalrevo.module.transaction.R;

public final class ModuleTransactionFragmentHomeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBusiness;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout llBusiness;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final View vBlank;

  private ModuleTransactionFragmentHomeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBusiness, @NonNull ImageView ivCustomerService,
      @NonNull ImageView ivHeader, @NonNull ImageView ivNotification,
      @NonNull LinearLayout llBusiness, @NonNull TextView tvBusinessName, @NonNull TextView tvLevel,
      @NonNull View vBlank) {
    this.rootView = rootView;
    this.clBusiness = clBusiness;
    this.ivCustomerService = ivCustomerService;
    this.ivHeader = ivHeader;
    this.ivNotification = ivNotification;
    this.llBusiness = llBusiness;
    this.tvBusinessName = tvBusinessName;
    this.tvLevel = tvLevel;
    this.vBlank = vBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionFragmentHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionFragmentHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind gets this layout's own root. parent, if given, only shapes
    // the layout params, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.module_transaction_fragment_home_title, parent, false);
    // A null parent with attachToParent set to true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionFragmentHomeTitleBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: break exits with id naming the failed lookup, and only the full pass reaches
    // the constructor.
    missingId: {
      id = R.id.cl_business;
      ConstraintLayout clBusiness = ViewBindings.findChildViewById(rootView, id);
      if (clBusiness == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ll_business;
      LinearLayout llBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llBusiness == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.v_blank;
      View vBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBlank == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout. When the home binding calls this, that means
      // its ly_title view must be one too, or this cast fails.
      return new ModuleTransactionFragmentHomeTitleBinding((ConstraintLayout) rootView, clBusiness,
          ivCustomerService, ivHeader, ivNotification, llBusiness, tvBusinessName, tvLevel, vBlank);
    }
    // For example, if the first six lookups pass and tv_level is missing, id is R.id.tv_level and
    // the message ends in id/tv_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
