/*
 * View binding for layout_state_refresh. Its XRefreshLayout root is also exposed as xrlRefresh and
 * holds the ClassicsFooter cfFooter and the FrameLayout vContent. bind finds the two children by
 * id, footer first, and throws naming the first one missing; the inflate overloads feed it the
 * inflated root.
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
import com.jalrevo.lib.refresh.layout.XRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public final class LayoutStateRefreshBinding implements ViewBinding {
  @NonNull
  private final XRefreshLayout rootView;

  @NonNull
  public final ClassicsFooter cfFooter;

  @NonNull
  public final FrameLayout vContent;

  @NonNull
  public final XRefreshLayout xrlRefresh;

  private LayoutStateRefreshBinding(@NonNull XRefreshLayout rootView,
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
  public static LayoutStateRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the returned view is the XRefreshLayout root itself.
    View root = inflater.inflate(R.layout.layout_state_refresh, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateRefreshBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cf_footer;
      // The assignment casts to ClassicsFooter, so a view with this id of another type throws
      // ClassCastException.
      ClassicsFooter cfFooter = ViewBindings.findChildViewById(rootView, id);
      if (cfFooter == null) {
        break missingId;
      }

      id = R.id.v_content;
      FrameLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // A root that is not an XRefreshLayout throws ClassCastException.
      XRefreshLayout xrlRefresh = (XRefreshLayout) rootView;

      return new LayoutStateRefreshBinding((XRefreshLayout) rootView, cfFooter, vContent,
          xrlRefresh);
    }
    // If only v_content is missing, cf_footer has already passed and id holds R.id.v_content, so
    // v_content is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
