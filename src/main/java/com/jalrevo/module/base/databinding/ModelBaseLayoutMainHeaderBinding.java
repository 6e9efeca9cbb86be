/*
 * Binds layout model_base_layout_main_header, a ConstraintLayout root with seven id'd descendants
 * (a nested ConstraintLayout, three ImageViews, a LinearLayout and two TextViews) held as public
 * final fields. Both inflate overloads produce the root and pass it to bind. bind resolves the
 * children in declaration order and builds the binding only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.jalrevo.module.base.databinding;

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

import com.jalrevo.module.base.R;

public final class ModelBaseLayoutMainHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found beneath the root, distinct from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clHead;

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

  private ModelBaseLayoutMainHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull ImageView ivCustomerService,
      @NonNull ImageView ivHeader, @NonNull ImageView ivNotification,
      @NonNull LinearLayout llBusiness, @NonNull TextView tvBusinessName,
      @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.ivCustomerService = ivCustomerService;
    this.ivHeader = ivHeader;
    this.ivNotification = ivNotification;
    this.llBusiness = llBusiness;
    this.tvBusinessName = tvBusinessName;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelBaseLayoutMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelBaseLayoutMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params only; attaching is explicit below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.model_base_layout_main_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelBaseLayoutMainHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is checked only after every earlier one was found, so with cl_head and tv_level
      // both absent the message names cl_head.
      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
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
      // The declared type is checked on assignment, so an ll_business view that is not a
      // LinearLayout raises ClassCastException instead of the missing-id error.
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

      // The root must be a ConstraintLayout; this cast runs only after every child lookup has
      // succeeded.
      return new ModelBaseLayoutMainHeaderBinding((ConstraintLayout) rootView, clHead,
          ivCustomerService, ivHeader, ivNotification, llBusiness, tvBusinessName, tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
