/*
 * Binds the pay-type view layout, a LinearLayout root holding one ImageView and two TextViews. The
 * single-argument inflate passes a null parent to the three-argument inflate, which inflates the
 * layout and calls bind. bind resolves the detail text, then the image, then the name text. It
 * returns the binding only when all three exist and otherwise throws a NullPointerException with
 * the first missing id's resource name.
 */
package com.jalrevo.module.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.cash.R;

public final class ModuleCashViewPaytypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by module_cash_home_paytype_view_detail_tv. The same id name also appears in the
   * quick-notes binding, where it is bound as a plain View.
   */
  @NonNull
  public final TextView moduleCashHomePaytypeViewDetailTv;

  @NonNull
  public final ImageView moduleCashHomePaytypeViewImg;

  @NonNull
  public final TextView moduleCashHomePaytypeViewNameTv;

  private ModuleCashViewPaytypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moduleCashHomePaytypeViewDetailTv,
      @NonNull ImageView moduleCashHomePaytypeViewImg,
      @NonNull TextView moduleCashHomePaytypeViewNameTv) {
    this.rootView = rootView;
    this.moduleCashHomePaytypeViewDetailTv = moduleCashHomePaytypeViewDetailTv;
    this.moduleCashHomePaytypeViewImg = moduleCashHomePaytypeViewImg;
    this.moduleCashHomePaytypeViewNameTv = moduleCashHomePaytypeViewNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCashViewPaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no parent-derived layout params until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCashViewPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. A true attachToParent is handled by addView below and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.module_cash_view_paytype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCashViewPaytypeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // The lookup order is detail text, image, then name text. That order decides which id is
      // reported when more than one is absent.
      id = R.id.module_cash_home_paytype_view_detail_tv;
      TextView moduleCashHomePaytypeViewDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (moduleCashHomePaytypeViewDetailTv == null) {
        break missingId;
      }

      id = R.id.module_cash_home_paytype_view_img;
      ImageView moduleCashHomePaytypeViewImg = ViewBindings.findChildViewById(rootView, id);
      if (moduleCashHomePaytypeViewImg == null) {
        break missingId;
      }

      id = R.id.module_cash_home_paytype_view_name_tv;
      TextView moduleCashHomePaytypeViewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (moduleCashHomePaytypeViewNameTv == null) {
        break missingId;
      }

      // The LinearLayout cast happens after all three lookups, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ModuleCashViewPaytypeBinding((LinearLayout) rootView,
          moduleCashHomePaytypeViewDetailTv, moduleCashHomePaytypeViewImg,
          moduleCashHomePaytypeViewNameTv);
    }
    // If the image is missing but the detail text was found, id holds
    // R.id.module_cash_home_paytype_view_img and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
