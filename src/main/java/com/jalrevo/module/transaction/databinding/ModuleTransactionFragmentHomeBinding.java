/*
 * Holds typed references into the module_transaction_fragment_home layout: a swipe-refresh
 * wrapper, a recycler view, a title text, several custom widgets, and four included sub-layouts,
 * each exposed through its own binding object. inflate builds the view tree and delegates to bind.
 * bind resolves the eleven required children in declaration order, wraps each included layout as
 * soon as it is found, and constructs the holder only when every lookup has succeeded. The first
 * missing id ends binding with a NullPointerException that names it, so a partly filled instance
 * is never returned.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.ads.widget.AdMarqueeContainer;
import com.jalrevo.module.base.widget.XRecyclerView;
import com.jalrevo.module.transaction.R;
import com.jalrevo.module.transaction.R;
import com.jalrevo.module.transaction.widget.HomeBannerView;
import com.galviza.adsdk.widgets.SingleAdView;

public final class ModuleTransactionFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ModuleTransactionEmptyItemBinding lyEmpty;

  @NonNull
  public final ModuleTransactionLayoutHomeHeaderBinding lyHeader;

  @NonNull
  public final ModuleTransactionLayoutHomeServicesBinding lyServices;

  @NonNull
  public final ModuleTransactionFragmentHomeTitleBinding lyTitle;

  @NonNull
  public final XRecyclerView recyclerview;

  @NonNull
  public final TextView tvTransactionTitle;

  @NonNull
  public final SingleAdView vAd;

  @NonNull
  public final AdMarqueeContainer vAdContainer;

  @NonNull
  public final HomeBannerView vBanner;

  @NonNull
  public final SwipeRefreshLayout vRefresh;

  @NonNull
  public final ConstraintLayout vRoot;

  private ModuleTransactionFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModuleTransactionEmptyItemBinding lyEmpty,
      @NonNull ModuleTransactionLayoutHomeHeaderBinding lyHeader,
      @NonNull ModuleTransactionLayoutHomeServicesBinding lyServices,
      @NonNull ModuleTransactionFragmentHomeTitleBinding lyTitle,
      @NonNull XRecyclerView recyclerview, @NonNull TextView tvTransactionTitle,
      @NonNull SingleAdView vAd, @NonNull AdMarqueeContainer vAdContainer,
      @NonNull HomeBannerView vBanner, @NonNull SwipeRefreshLayout vRefresh,
      @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.lyEmpty = lyEmpty;
    this.lyHeader = lyHeader;
    this.lyServices = lyServices;
    this.lyTitle = lyTitle;
    this.recyclerview = recyclerview;
    this.tvTransactionTitle = tvTransactionTitle;
    this.vAd = vAd;
    this.vAdContainer = vAdContainer;
    this.vBanner = vBanner;
    this.vRefresh = vRefresh;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent only supplies layout params, and addView does the
    // attaching, so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.module_transaction_fragment_home, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a break leaves id set to the lookup that failed, and the code after the
    // block reports it. Normal completion returns from inside.
    missingId: {
      id = R.id.ly_empty;
      View lyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyEmpty == null) {
        break missingId;
      }
      // Each nested bind runs straight after its own lookup, before the next id is checked, so
      // failures surface in declaration order.
      ModuleTransactionEmptyItemBinding binding_lyEmpty = ModuleTransactionEmptyItemBinding.bind(lyEmpty);

      id = R.id.ly_header;
      View lyHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }
      ModuleTransactionLayoutHomeHeaderBinding binding_lyHeader = ModuleTransactionLayoutHomeHeaderBinding.bind(lyHeader);

      id = R.id.ly_services;
      View lyServices = ViewBindings.findChildViewById(rootView, id);
      if (lyServices == null) {
        break missingId;
      }
      ModuleTransactionLayoutHomeServicesBinding binding_lyServices = ModuleTransactionLayoutHomeServicesBinding.bind(lyServices);

      id = R.id.ly_title;
      View lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }
      // This bind throws its own NullPointerException if the title layout lacks any of its eight
      // children. That happens before recyclerview and the later ids here are checked.
      ModuleTransactionFragmentHomeTitleBinding binding_lyTitle = ModuleTransactionFragmentHomeTitleBinding.bind(lyTitle);

      id = R.id.recyclerview;
      XRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_transaction_title;
      TextView tvTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTitle == null) {
        break missingId;
      }

      id = R.id.v_ad;
      SingleAdView vAd = ViewBindings.findChildViewById(rootView, id);
      if (vAd == null) {
        break missingId;
      }

      id = R.id.v_ad_container;
      AdMarqueeContainer vAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (vAdContainer == null) {
        break missingId;
      }

      id = R.id.v_banner;
      HomeBannerView vBanner = ViewBindings.findChildViewById(rootView, id);
      if (vBanner == null) {
        break missingId;
      }

      id = R.id.v_refresh;
      SwipeRefreshLayout vRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vRefresh == null) {
        break missingId;
      }

      id = R.id.v_root;
      ConstraintLayout vRoot = ViewBindings.findChildViewById(rootView, id);
      if (vRoot == null) {
        break missingId;
      }

      // The root of module_transaction_fragment_home must be a ConstraintLayout, or this cast
      // throws a ClassCastException.
      return new ModuleTransactionFragmentHomeBinding((ConstraintLayout) rootView,
          binding_lyEmpty, binding_lyHeader, binding_lyServices, binding_lyTitle, recyclerview,
          tvTransactionTitle, vAd, vAdContainer, vBanner, vRefresh, vRoot);
    }
    // For example, if the lookups through tv_transaction_title pass but v_ad is absent, id still
    // holds R.id.v_ad and the message ends in id/v_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
