/*
 * Gives typed references to the image and text views of the guide item layout, so callers use
 * ivGuide and tvGuide instead of looking views up by id. Both inflate overloads turn the layout
 * resource into a view tree and pass its root to bind. bind finds each required child, then either
 * builds the holder or throws naming the first view it could not find; it can also be called on a
 * tree inflated elsewhere.
 */
package com.jalrevo.module.login.databinding;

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

import com.jalrevo.module.login.R;

public final class ModuleLoginLayoutGuideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tvGuide;

  /**
   * Private, so instances come only from bind, which has already checked both views, and the final
   * fields stay non-null for the life of the holder.
   */
  private ModuleLoginLayoutGuideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuide, @NonNull TextView tvGuide) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.tvGuide = tvGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginLayoutGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginLayoutGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it, and the attach happens below instead; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.module_login_layout_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginLayoutGuideItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree with any other root class makes bind throw
      // ClassCastException.
      return new ModuleLoginLayoutGuideItemBinding((ConstraintLayout) rootView, ivGuide, tvGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
