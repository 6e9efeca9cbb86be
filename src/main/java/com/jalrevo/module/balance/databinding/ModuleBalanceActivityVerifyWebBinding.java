/*
 * Inflates the module_balance_activity_verify_web layout, or wraps an existing root, and holds
 * final references to a title bar and a FrameLayout container. Both inflate overloads delegate to
 * bind, which finds the two children by id in order. bind builds the binding only if both exist;
 * otherwise it throws NullPointerException naming the first missing id.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;
import com.jalrevo.module.base.widget.XTitleBar;

public final class ModuleBalanceActivityVerifyWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XTitleBar titleBar;

  @NonNull
  public final FrameLayout webContainer;

  private ModuleBalanceActivityVerifyWebBinding(@NonNull LinearLayout rootView,
      @NonNull XTitleBar titleBar, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceActivityVerifyWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned LinearLayout root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceActivityVerifyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that parent only supplies layout params; addView attaches the root
    // when requested. attachToParent true with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.module_balance_activity_verify_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceActivityVerifyWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // title_bar is checked before web_container, so id names title_bar whenever that view is
    // missing, whatever the state of the container.
    missingId: {
      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException here, after both
      // lookups have passed.
      return new ModuleBalanceActivityVerifyWebBinding((LinearLayout) rootView, titleBar,
          webContainer);
    }
    // The numeric id is resolved to its resource name so that the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
