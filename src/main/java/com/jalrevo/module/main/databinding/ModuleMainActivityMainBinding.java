/*
 * Wraps the main activity layout, whose ConstraintLayout root holds an included header, a
 * TabLayout, a CustomViewPager and two plain views, so callers reach them as typed final fields.
 * Either inflate overload creates the root and hands it to bind. bind finds each child by ID once,
 * in a fixed order, and builds the instance through the private constructor. A missing child stops
 * the process with a NullPointerException that names its resource.
 */
package com.jalrevo.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jalrevo.module.base.databinding.ModelBaseLayoutMainHeaderBinding;
import com.jalrevo.module.base.widget.CustomViewPager;
import com.jalrevo.module.main.R;

public final class ModuleMainActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the header's own binding rather than its raw view, so the header's children are reached
   * through this object.
   */
  @NonNull
  public final ModelBaseLayoutMainHeaderBinding lyMainHeader;

  @NonNull
  public final TabLayout mainTl;

  @NonNull
  public final CustomViewPager mainVp;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vStatusBar;

  private ModuleMainActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModelBaseLayoutMainHeaderBinding lyMainHeader, @NonNull TabLayout mainTl,
      @NonNull CustomViewPager mainVp, @NonNull View vDivider, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.lyMainHeader = lyMainHeader;
    this.mainTl = mainTl;
    this.mainVp = mainVp;
    this.vDivider = vDivider;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching stays false
    // here so the call returns the root itself rather than the parent, and bind needs that root;
    // attaching happens just below. If attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.module_main_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMainActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the first
    // missing child's ID for the message below. Lookups stop at that first miss.
    missingId: {
      id = R.id.ly_main_Header;
      View lyMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyMainHeader == null) {
        break missingId;
      }
      // The header's binding is built as soon as the header view is found, before main_tl and the
      // later views are looked up.
      ModelBaseLayoutMainHeaderBinding binding_lyMainHeader = ModelBaseLayoutMainHeaderBinding.bind(lyMainHeader);

      id = R.id.main_tl;
      TabLayout mainTl = ViewBindings.findChildViewById(rootView, id);
      if (mainTl == null) {
        break missingId;
      }

      id = R.id.main_vp;
      CustomViewPager mainVp = ViewBindings.findChildViewById(rootView, id);
      if (mainVp == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout; any other root type throws ClassCastException.
      return new ModuleMainActivityMainBinding((ConstraintLayout) rootView, binding_lyMainHeader,
          mainTl, mainVp, vDivider, vStatusBar);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
