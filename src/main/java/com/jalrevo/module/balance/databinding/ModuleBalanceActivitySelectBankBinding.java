/*
 * Gives typed references to the module_balance_activity_select_bank layout: a LinearLayout root
 * holding a RecyclerView, a FrameLayout, a SearchEditView, a SlideBarView and an XTitleBar. Both
 * inflate overloads end in bind, which looks up the five children by ID and also exposes the root
 * a second time as vRoot. No instance is built unless all five lookups succeed.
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
import com.jalrevo.module.base.widget.SearchEditView;
import com.jalrevo.module.base.widget.SlideBarView;
import com.jalrevo.module.base.widget.XTitleBar;

public final class ModuleBalanceActivitySelectBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final FrameLayout vContainer;

  /**
   * The same object as rootView and getRoot, not a separate child; bind takes it from the root
   * rather than finding it by ID.
   */
  @NonNull
  public final LinearLayout vRoot;

  @NonNull
  public final SearchEditView vSearch;

  @NonNull
  public final SlideBarView vSlide;

  @NonNull
  public final XTitleBar vTitle;

  private ModuleBalanceActivitySelectBankBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull FrameLayout vContainer,
      @NonNull LinearLayout vRoot, @NonNull SearchEditView vSearch, @NonNull SlideBarView vSlide,
      @NonNull XTitleBar vTitle) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.vContainer = vContainer;
    this.vRoot = vRoot;
    this.vSearch = vSearch;
    this.vSlide = vSlide;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceActivitySelectBankBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceActivitySelectBankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.module_balance_activity_select_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceActivitySelectBankBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // If v_search and v_title are both absent, v_search is checked first and its ID is the one in
    // the message.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.v_container;
      FrameLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      // The root is cast here, before the last three lookups. A non-LinearLayout root therefore
      // fails with a ClassCastException at this line even when v_search is also missing, while a
      // missing recyclerview or v_container is still reported first.
      LinearLayout vRoot = (LinearLayout) rootView;

      id = R.id.v_search;
      SearchEditView vSearch = ViewBindings.findChildViewById(rootView, id);
      if (vSearch == null) {
        break missingId;
      }

      id = R.id.v_slide;
      SlideBarView vSlide = ViewBindings.findChildViewById(rootView, id);
      if (vSlide == null) {
        break missingId;
      }

      id = R.id.v_title;
      XTitleBar vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      return new ModuleBalanceActivitySelectBankBinding((LinearLayout) rootView, recyclerview,
          vContainer, vRoot, vSearch, vSlide, vTitle);
    }
    // getResourceName yields the package:id/entry form, so an absent v_slide gives a name ending
    // in id/v_slide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
