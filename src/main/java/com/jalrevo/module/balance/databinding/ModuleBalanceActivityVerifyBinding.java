/*
 * Inflates the module_balance_activity_verify layout, or wraps an existing root, and holds final
 * references to a LinearLayout container, a TextView and a title bar. inflate delegates to bind,
 * which finds the three children by id in order and returns a binding only if all are found;
 * otherwise it throws NullPointerException naming the missing id.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;
import com.jalrevo.module.base.widget.XTitleBar;

public final class ModuleBalanceActivityVerifyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final XTitleBar titleBar;

  private ModuleBalanceActivityVerifyBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout container, @NonNull TextView nextBtn, @NonNull XTitleBar titleBar) {
    this.rootView = rootView;
    this.container = container;
    this.nextBtn = nextBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the result is a detached ScrollView root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches through addView only when asked, so parent just supplies
    // layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.module_balance_activity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceActivityVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress; a null result breaks out with id unchanged, so the
    // exception below names the first of container, next_btn or title_bar that is missing.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other type throws ClassCastException here, after the
      // three lookups have succeeded.
      return new ModuleBalanceActivityVerifyBinding((ScrollView) rootView, container, nextBtn,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
