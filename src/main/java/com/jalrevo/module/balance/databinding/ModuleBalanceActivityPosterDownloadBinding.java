/*
 * Gives typed references to the module_balance_activity_poster_download layout, whose root is a
 * LinearLayout holding a RecyclerView, a FrameLayout and an XTitleBar. Both inflate overloads end
 * in bind. bind checks rv_poster, v_container and v_title in that order and throws for the first
 * one it cannot find, so an instance exists only with all three set.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.base.widget.XTitleBar;

public final class ModuleBalanceActivityPosterDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPoster;

  @NonNull
  public final FrameLayout vContainer;

  @NonNull
  public final XTitleBar vTitle;

  private ModuleBalanceActivityPosterDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPoster, @NonNull FrameLayout vContainer, @NonNull XTitleBar vTitle) {
    this.rootView = rootView;
    this.rvPoster = rvPoster;
    this.vContainer = vContainer;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceActivityPosterDownloadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root, so the root element's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceActivityPosterDownloadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_balance_activity_poster_download, parent, false);
    // Attaching is done here rather than by the inflater so that bind receives the root; a null
    // parent with a true flag throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceActivityPosterDownloadBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // Only the first missing ID is reported: if rv_poster is absent, v_container and v_title are
    // not checked at all.
    missingId: {
      id = R.id.rv_poster;
      RecyclerView rvPoster = ViewBindings.findChildViewById(rootView, id);
      if (rvPoster == null) {
        break missingId;
      }

      id = R.id.v_container;
      FrameLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      id = R.id.v_title;
      XTitleBar vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; any other root fails this cast with a
      // ClassCastException after the lookups pass.
      return new ModuleBalanceActivityPosterDownloadBinding((LinearLayout) rootView, rvPoster,
          vContainer, vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
