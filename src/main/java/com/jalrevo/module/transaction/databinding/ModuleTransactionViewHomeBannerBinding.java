/*
 * Binds a banner layout whose views are inflated straight into a container the caller supplies,
 * and keeps a reference to its single BannerAdView child. Unlike the row bindings, the root of
 * this binding is that container itself, and bind searches it for v_ad_banner.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.transaction.R;
import com.jalrevo.module.transaction.R;
import com.galviza.adsdk.widgets.banner.BannerAdView;

import java.util.Objects;

/**
 * 首页头部 banner 区域.
 */
public final class ModuleTransactionViewHomeBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BannerAdView vAdBanner;

  private ModuleTransactionViewHomeBannerBinding(@NonNull View rootView,
      @NonNull BannerAdView vAdBanner) {
    this.rootView = rootView;
    this.vAdBanner = vAdBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because inflate(resource, parent) attaches the layout's views to it and
    // bind then treats parent as the root; a null parent fails here with an exception naming it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.module_transaction_view_home_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ModuleTransactionViewHomeBannerBinding bind(@NonNull View rootView) {
    // On a missing child, id names it in the exception.
    int id;
    missingId: {
      id = R.id.v_ad_banner;
      BannerAdView vAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (vAdBanner == null) {
        break missingId;
      }

      // rootView is stored uncast, so getRoot returns a plain View.
      return new ModuleTransactionViewHomeBannerBinding(rootView, vAdBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
