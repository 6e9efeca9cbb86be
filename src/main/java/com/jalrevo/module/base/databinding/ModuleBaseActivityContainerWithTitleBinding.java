/*
 * Holds the views of module_base_activity_container_with_title: a LinearLayout root with an
 * XTitleBar and a FrameLayout beneath it. The single-argument inflate delegates with no parent and
 * no attachment. The three-argument inflate builds the tree and calls bind, which checks both
 * children and only then creates the instance, so the public fields are always filled.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.widget.XTitleBar;

/**
 * Activity 容器布局，有 titleBar
 */
public final class ModuleBaseActivityContainerWithTitleBinding implements ViewBinding {
  /**
   * The root view is kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final XTitleBar titleBar;

  private ModuleBaseActivityContainerWithTitleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull XTitleBar titleBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseActivityContainerWithTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseActivityContainerWithTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater does not attach the view, and the parent only supplies
    // layout parameters. The addView call below does the attaching, which fails with a
    // NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.module_base_activity_container_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseActivityContainerWithTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is reassigned before each search, a break at title_bar leaves id equal to
    // title_bar. That happens when fragment_container exists and the title bar does not, so the
    // message names title_bar.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ModuleBaseActivityContainerWithTitleBinding((LinearLayout) rootView,
          fragmentContainer, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
