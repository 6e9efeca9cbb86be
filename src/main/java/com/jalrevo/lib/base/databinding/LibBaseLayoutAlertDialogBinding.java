/*
 * Wraps the lib_base_layout_alert_dialog layout in a typed holder for its FrameLayout root and
 * seven required children. These include a button container, a close icon, cancel and OK texts,
 * message and title texts, and a gap view. inflate inflates the layout and always ends in bind.
 * bind looks up each child by id in declaration order, and the holder exists only if all seven are
 * found. Otherwise bind throws with the name of the first absent id.
 */
package com.jalrevo.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.base.R;
import com.jalrevo.lib.base.R;

/**
 * The root is a FrameLayout, unlike the ConstraintLayout roots of the sibling holders, so
 * getRoot() returns that type.
 */
public final class LibBaseLayoutAlertDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cladBtnContainer;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewOk;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewGap;

  private LibBaseLayoutAlertDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cladBtnContainer, @NonNull ImageView imageViewClose,
      @NonNull TextView textViewCancel, @NonNull TextView textViewOk, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull View viewGap) {
    this.rootView = rootView;
    this.cladBtnContainer = cladBtnContainer;
    this.imageViewClose = imageViewClose;
    this.textViewCancel = textViewCancel;
    this.textViewOk = textViewOk;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewGap = viewGap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach; the caller decides where the root goes.
   */
  @NonNull
  public static LibBaseLayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so addView is the only attach path; it runs only when
   * attachToParent is true and needs a non-null parent.
   */
  @NonNull
  public static LibBaseLayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_base_layout_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseLayoutAlertDialogBinding bind(@NonNull View rootView) {
    // Lives outside the labelled block so the id that failed is still available after a break.
    int id;
    missingId: {
      // Checks stop at the first null: with both textViewOk and viewGap absent, the message names
      // textViewOk only.
      id = R.id.clad_btn_container;
      ConstraintLayout cladBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (cladBtnContainer == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textViewOk;
      TextView textViewOk = ViewBindings.findChildViewById(rootView, id);
      if (textViewOk == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewGap;
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      // Built only after every lookup succeeded; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new LibBaseLayoutAlertDialogBinding((FrameLayout) rootView, cladBtnContainer,
          imageViewClose, textViewCancel, textViewOk, tvMessage, tvTitle, viewGap);
    }
    // Only a break reaches here; the int id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
