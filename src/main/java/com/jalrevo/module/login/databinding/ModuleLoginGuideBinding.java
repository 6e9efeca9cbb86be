/*
 * Binds the guide layout, module_login_guide, to a ConstraintLayout root holding two TextViews and
 * a Banner view. inflate produces the root detached and hands it to bind. bind checks the three
 * children in order and, instead of returning a partial holder, throws naming the first missing
 * id.
 */
package com.jalrevo.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.login.R;
import com.youth.banner.Banner;

public final class ModuleLoginGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final Banner vBanner;

  private ModuleLoginGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLogin,
      @NonNull TextView tvSignUp, @NonNull Banner vBanner) {
    this.rootView = rootView;
    this.tvLogin = tvLogin;
    this.tvSignUp = tvSignUp;
    this.vBanner = vBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching, if requested,
    // happens via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_login_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If tv_sign_up is missing, the first lookup passes and the second breaks with id =
    // R.id.tv_sign_up; v_banner is never looked up.
    missingId: {
      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.v_banner;
      Banner vBanner = ViewBindings.findChildViewById(rootView, id);
      if (vBanner == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ModuleLoginGuideBinding((ConstraintLayout) rootView, tvLogin, tvSignUp, vBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
