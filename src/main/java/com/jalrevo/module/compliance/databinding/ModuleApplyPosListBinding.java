/*
 * Wraps one module_apply_pos_list layout as a ViewBinding, exposing its ConstraintLayout root and
 * four required descendant views with their concrete types. The inflate overloads inflate the
 * layout and then call bind, and bind can also be applied to an existing view. bind checks each id
 * in turn and builds the instance only when all four exist; otherwise it throws naming the first
 * missing id.
 */
package com.jalrevo.module.compliance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.compliance.R;

public final class ModuleApplyPosListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyPos;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final XTitleBar titleBar;

  /**
   * A FrameLayout found by id below the root. It is a different object from the ConstraintLayout
   * that getRoot returns.
   */
  @NonNull
  public final FrameLayout vRoot;

  private ModuleApplyPosListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyPos, @NonNull RecyclerView recyclerview,
      @NonNull XTitleBar titleBar, @NonNull FrameLayout vRoot) {
    this.rootView = rootView;
    this.applyPos = applyPos;
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleApplyPosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleApplyPosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; adding happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_apply_pos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleApplyPosListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order. The first null breaks out of the block with id still set to
    // that lookup's id.
    missingId: {
      id = R.id.apply_pos;
      TextView applyPos = ViewBindings.findChildViewById(rootView, id);
      if (applyPos == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v_root;
      FrameLayout vRoot = ViewBindings.findChildViewById(rootView, id);
      if (vRoot == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ModuleApplyPosListBinding((ConstraintLayout) rootView, applyPos, recyclerview,
          titleBar, vRoot);
    }
    // For example, if recyclerview is absent, id stays R.id.recyclerview and the
    // NullPointerException message carries that id's resource name. title_bar and v_root are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
