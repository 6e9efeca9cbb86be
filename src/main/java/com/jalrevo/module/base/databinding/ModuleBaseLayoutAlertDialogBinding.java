/*
 * Inflates a FrameLayout-rooted layout and binds seven descendant views, a ConstraintLayout, an
 * ImageView, four TextViews and a plain View, into final fields. Both inflate overloads finish in
 * bind, which can also wrap a view tree inflated some other way. bind checks the ids in a fixed
 * order and builds the holder only when all seven resolve. The first id that does not resolve ends
 * the search and is thrown as a NullPointerException carrying its resource name.
 */
package com.jalrevo.module.base.databinding;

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

import com.jalrevo.module.base.R;

public final class ModuleBaseLayoutAlertDialogBinding implements ViewBinding {
  /**
   * Root exposed through getRoot with its concrete FrameLayout type.
   */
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

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private ModuleBaseLayoutAlertDialogBinding(@NonNull FrameLayout rootView,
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

  @NonNull
  public static ModuleBaseLayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseLayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built from it; the inflater never
    // attaches, and attachToParent decides that on the next step, which requires a non-null parent
    // when true.
    View root = inflater.inflate(R.layout.module_base_layout_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseLayoutAlertDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each search so that a break reports the failing view; for example, if the
      // first three lookups pass and textViewOk is missing, the message names textViewOk.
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

      // Reached only when all seven views were found; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new ModuleBaseLayoutAlertDialogBinding((FrameLayout) rootView, cladBtnContainer,
          imageViewClose, textViewCancel, textViewOk, tvMessage, tvTitle, viewGap);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
