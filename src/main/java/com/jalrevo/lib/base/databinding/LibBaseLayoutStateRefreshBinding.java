/*
 * Gives typed access to a refresh layout whose root is an XRefreshLayout holding a ClassicsFooter
 * and a FrameLayout content container. Both inflate methods route through bind, which requires the
 * footer and content children by id and throws, naming the first one missing. The root is exposed
 * both through getRoot and as xrlRefresh.
 */
package com.jalrevo.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.base.R;
import com.jalrevo.lib.base.R;
import com.jalrevo.lib.refresh.layout.XRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public final class LibBaseLayoutStateRefreshBinding implements ViewBinding {
  @NonNull
  private final XRefreshLayout rootView;

  @NonNull
  public final ClassicsFooter cfFooter;

  @NonNull
  public final FrameLayout vContent;

  @NonNull
  public final XRefreshLayout xrlRefresh;

  private LibBaseLayoutStateRefreshBinding(@NonNull XRefreshLayout rootView,
      @NonNull ClassicsFooter cfFooter, @NonNull FrameLayout vContent,
      @NonNull XRefreshLayout xrlRefresh) {
    this.rootView = rootView;
    this.cfFooter = cfFooter;
    this.vContent = vContent;
    this.xrlRefresh = xrlRefresh;
  }

  @Override
  @NonNull
  public XRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseLayoutStateRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseLayoutStateRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, reaches bind; attaching happens
    // afterwards, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.lib_base_layout_state_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseLayoutStateRefreshBinding bind(@NonNull View rootView) {
    // Tracks the id of each required child so a missing one can be reported.
    int id;
    // The footer is checked before the content, so if both are missing the message names
    // cf_footer.
    missingId: {
      id = R.id.cf_footer;
      ClassicsFooter cfFooter = ViewBindings.findChildViewById(rootView, id);
      if (cfFooter == null) {
        break missingId;
      }

      id = R.id.v_content;
      FrameLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // The root itself serves as xrlRefresh; a root of another type throws ClassCastException
      // here, only after both children were found.
      XRefreshLayout xrlRefresh = (XRefreshLayout) rootView;

      return new LibBaseLayoutStateRefreshBinding((XRefreshLayout) rootView, cfFooter, vContent,
          xrlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
