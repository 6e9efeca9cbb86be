/*
 * Binds the views of module_base_mobile_edt to typed fields: the country icon and code, the arrow,
 * the ClearEditText, a container and two dividers. There is no detached inflate; the layout is
 * always inflated into a required parent, and that parent becomes the binding's root. bind
 * searches for seven ids in a fixed order beneath the root and throws on the first one missing, so
 * the caller must pass the view the layout was inflated into.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.widget.ClearEditText;

public final class ModuleBaseMobileEdtBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever parent the layout was inflated into, not a view
   * declared by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ClearEditText mobileEdt;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDividerVertical;

  private ModuleBaseMobileEdtBinding(@NonNull View rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCountry, @NonNull LinearLayout llContainer,
      @NonNull ClearEditText mobileEdt, @NonNull TextView tvCountryCode, @NonNull View vDivider,
      @NonNull View vDividerVertical) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCountry = ivCountry;
    this.llContainer = llContainer;
    this.mobileEdt = mobileEdt;
    this.tvCountryCode = tvCountryCode;
    this.vDivider = vDivider;
    this.vDividerVertical = vDividerVertical;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseMobileEdtBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the parameter at runtime, since @NonNull is not enforced there; the exception message
    // names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, and bind then searches
    // under parent; for example, calling this with a FrameLayout makes that FrameLayout the view
    // getRoot() returns.
    inflater.inflate(R.layout.module_base_mobile_edt, parent);
    return bind(parent);
  }

  @NonNull
  public static ModuleBaseMobileEdtBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.mobile_edt;
      ClearEditText mobileEdt = ViewBindings.findChildViewById(rootView, id);
      if (mobileEdt == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider_vertical;
      View vDividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (vDividerVertical == null) {
        break missingId;
      }

      // rootView is passed on uncast, so any View that contains all seven ids is accepted.
      return new ModuleBaseMobileEdtBinding(rootView, ivArrow, ivCountry, llContainer, mobileEdt,
          tvCountryCode, vDivider, vDividerVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
