/*
 * Binds a title bar layout, exposing a left button with its icon and text, a middle title, two
 * right icons, a right text, a container and a status-bar view. inflate builds the layout and
 * passes the root to bind, which resolves each child by ID in turn and constructs the binding only
 * after all nine lookups succeed. The root LinearLayout is exposed twice, through getRoot and as
 * titleBarBg, so changes made through either affect the same view.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class ModuleBaseTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout leftBtn;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftTitleText;

  @NonNull
  public final TextView middleTitleText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView rightSecondIcon;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final LinearLayout titleBarBg;

  @NonNull
  public final TextView tvRight;

  /**
   * Held as a plain View, so only generic View methods apply to it without a cast.
   */
  @NonNull
  public final View vStatusBar;

  private ModuleBaseTitleBarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout leftBtn,
      @NonNull ImageView leftIcon, @NonNull TextView leftTitleText,
      @NonNull TextView middleTitleText, @NonNull ImageView rightIcon,
      @NonNull ImageView rightSecondIcon, @NonNull RelativeLayout rlContainer,
      @NonNull LinearLayout titleBarBg, @NonNull TextView tvRight, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.leftIcon = leftIcon;
    this.leftTitleText = leftTitleText;
    this.middleTitleText = middleTitleText;
    this.rightIcon = rightIcon;
    this.rightSecondIcon = rightSecondIcon;
    this.rlContainer = rlContainer;
    this.titleBarBg = titleBarBg;
    this.tvRight = tvRight;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout parameters; the inflater does not
    // attach it, and addView below does so only when attachToParent is true.
    View root = inflater.inflate(R.layout.module_base_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a lookup fails and breaks out, the code after this
    // block reports the ID of the first missing view in this order.
    missingId: {
      id = R.id.left_btn;
      FrameLayout leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_title_text;
      TextView leftTitleText = ViewBindings.findChildViewById(rootView, id);
      if (leftTitleText == null) {
        break missingId;
      }

      id = R.id.middle_title_text;
      TextView middleTitleText = ViewBindings.findChildViewById(rootView, id);
      if (middleTitleText == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_second_icon;
      ImageView rightSecondIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightSecondIcon == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // titleBarBg is taken from the root by cast, between the rl_container and tv_right lookups,
      // so it needs no ID check; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout titleBarBg = (LinearLayout) rootView;

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor's rootView argument, so rootView and
      // titleBarBg hold the same object.
      return new ModuleBaseTitleBarBinding((LinearLayout) rootView, leftBtn, leftIcon,
          leftTitleText, middleTitleText, rightIcon, rightSecondIcon, rlContainer, titleBarBg,
          tvRight, vStatusBar);
    }
    // Example: if every view through right_second_icon is found but rl_container is not, id equals
    // R.id.rl_container, and the message is "Missing required view with ID: " followed by that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
