/*
 * Binds the module_base_common_item_title layout, a ConstraintLayout row with a left text, a right
 * text and a right image. inflate builds the tree and delegates to bind, which also serves trees
 * inflated elsewhere. bind finds the children in order, reuses the root as itemRoot, and
 * constructs the instance only when nothing is missing.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

/**
 * Module_base
 */
public final class ModuleBaseCommonItemTitleBinding implements ViewBinding {
  /**
   * The top view, returned by getRoot and also stored as itemRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private ModuleBaseCommonItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgRight, @NonNull ConstraintLayout itemRoot, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.itemRoot = itemRoot;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseCommonItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseCommonItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the view, while the parent still supplies layout
    // parameters. The following addView attaches it and throws a NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.module_base_common_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseCommonItemTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each search first writes its id, so a break keeps the id of the missing child. For example,
    // if img_right and tv_left are found but tv_right is not, the message names tv_right.
    missingId: {
      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      // No search is done here: the root itself is itemRoot. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, and it runs only after img_right is found.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ModuleBaseCommonItemTitleBinding((ConstraintLayout) rootView, imgRight, itemRoot,
          tvLeft, tvRight);
    }
    // The numeric id is converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
