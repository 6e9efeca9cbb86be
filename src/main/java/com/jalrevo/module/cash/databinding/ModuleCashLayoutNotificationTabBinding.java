/*
 * Binds the notification-tab layout, whose root is a RelativeLayout, to a title TextView and a
 * divider View. The inflate overloads inflate the layout and delegate to bind, which resolves both
 * children in order or throws a NullPointerException naming the first one missing.
 */
package com.jalrevo.module.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.cash.R;

public final class ModuleCashLayoutNotificationTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any widget carrying the v_divider id satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private ModuleCashLayoutNotificationTabBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCashLayoutNotificationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCashLayoutNotificationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout params. Attachment, if
    // requested, goes through addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.module_cash_layout_notification_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCashLayoutNotificationTabBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById searches only the descendants of rootView, so an id set on the root
      // itself would never match here.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root of another type therefore throws
      // ClassCastException instead of the missing-view error.
      return new ModuleCashLayoutNotificationTabBinding((RelativeLayout) rootView, tvTitle,
          vDivider);
    }
    // With tv_title found but v_divider absent, id holds R.id.v_divider and the exception names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
