/*
 * Gives typed access to a title bar layout: a LinearLayout root holding a status bar view, a left
 * button with icon and text, a middle title and right-side text. The inflate methods inflate the
 * root unattached, optionally add it to the parent and call bind. bind requires all six children
 * by id and throws, naming the first one not found. Unlike the standalone status bar binding, the
 * status bar here is a child, not the root.
 */
package com.jalrevo.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.base.R;
import com.jalrevo.lib.base.R;

public final class LibBaseTitleBarBinding implements ViewBinding {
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
  public final TextView tvRight;

  @NonNull
  public final View vStatusBar;

  private LibBaseTitleBarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout leftBtn,
      @NonNull ImageView leftIcon, @NonNull TextView leftTitleText,
      @NonNull TextView middleTitleText, @NonNull TextView tvRight, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.leftIcon = leftIcon;
    this.leftTitleText = leftTitleText;
    this.middleTitleText = middleTitleText;
    this.tvRight = tvRight;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not the parent, is returned for bind; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.lib_base_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseTitleBarBinding bind(@NonNull View rootView) {
    // Tracks the id of each required child so a missing one can be reported.
    int id;
    // Children are checked in field order from left_btn to v_status_bar; id keeps the failing
    // child's id, so if only v_status_bar is absent the message names it after the first five
    // succeed.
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

      // A root that is not a LinearLayout throws ClassCastException here, once all six children
      // are found.
      return new LibBaseTitleBarBinding((LinearLayout) rootView, leftBtn, leftIcon, leftTitleText,
          middleTitleText, tvRight, vStatusBar);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
