/*
 * Wraps a layout whose views are inflated straight into a parent the caller supplies, and exposes
 * the one marquee view that layout must contain. inflate adds the layout's views to that parent
 * and then binds against the parent itself, so getRoot returns the caller's parent rather than a
 * newly created view.
 */
package com.jalrevo.module.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.ads.R;
import com.galviza.adsdk.widgets.MarqueeTextView.MarqueeView;

import java.util.Objects;

public final class ModuleAdsLayoutAdMarqueeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MarqueeView vAdMarquee;

  private ModuleAdsLayoutAdMarqueeBinding(@NonNull View rootView, @NonNull MarqueeView vAdMarquee) {
    this.rootView = rootView;
    this.vAdMarquee = vAdMarquee;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAdsLayoutAdMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with the message "parent" before anything is inflated, because
    // this layout can only be attached to an existing parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.module_ads_layout_ad_marquee, parent);
    return bind(parent);
  }

  @NonNull
  public static ModuleAdsLayoutAdMarqueeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.v_ad_marquee;
      MarqueeView vAdMarquee = ViewBindings.findChildViewById(rootView, id);
      if (vAdMarquee == null) {
        break missingId;
      }

      return new ModuleAdsLayoutAdMarqueeBinding(rootView, vAdMarquee);
    }
    // Reached only through the break above; it turns the numeric id into its resource name so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
