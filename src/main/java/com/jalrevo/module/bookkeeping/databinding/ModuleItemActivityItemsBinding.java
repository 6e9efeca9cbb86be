/*
 * Binds the items screen's layout to typed fields: a ConstraintLayout root holding a FrameLayout
 * container, a search view and a title bar. inflate always inflates the view detached, optionally
 * attaches it to the parent, and then passes it to bind. bind looks up each id in turn and either
 * builds the instance or throws a NullPointerException naming the first id it could not find.
 */
package com.jalrevo.module.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.SearchEditView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.bookkeeping.R;
import com.jalrevo.module.bookkeeping.R;

public final class ModuleItemActivityItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flItemContainer;

  @NonNull
  public final SearchEditView vSearch;

  @NonNull
  public final XTitleBar vTitle;

  private ModuleItemActivityItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flItemContainer, @NonNull SearchEditView vSearch,
      @NonNull XTitleBar vTitle) {
    this.rootView = rootView;
    this.flItemContainer = flItemContainer;
    this.vSearch = vSearch;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleItemActivityItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleItemActivityItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only informs the layout params and bind receives
    // this layout's own root.
    View root = inflater.inflate(R.layout.module_item_activity_items, parent, false);
    // Passing true with a null parent fails at addView, so a parent is required whenever attaching
    // is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleItemActivityItemsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports the id last looked up.
    int id;
    missingId: {
      id = R.id.fl_item_container;
      FrameLayout flItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (flItemContainer == null) {
        break missingId;
      }

      id = R.id.v_search;
      SearchEditView vSearch = ViewBindings.findChildViewById(rootView, id);
      if (vSearch == null) {
        break missingId;
      }

      id = R.id.v_title;
      XTitleBar vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws a ClassCastException here.
      return new ModuleItemActivityItemsBinding((ConstraintLayout) rootView, flItemContainer,
          vSearch, vTitle);
    }
    // Reached only after a break. With v_search absent, for instance, id still holds
    // R.id.v_search, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
