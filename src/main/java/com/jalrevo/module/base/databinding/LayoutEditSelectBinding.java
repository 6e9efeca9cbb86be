/*
 * Binds layout layout_edit_select, a ConstraintLayout root whose seven id'd children (one View,
 * one EditText, two ImageViews, two TextViews and one RelativeLayout) are exposed as public final
 * fields. inflate creates the root and passes it to bind. bind resolves every child in one pass
 * and either returns a full binding or throws, so a partly filled binding is never produced.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class LayoutEditSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ImageView mask;

  @NonNull
  public final TextView select;

  @NonNull
  public final RelativeLayout selectDown;

  @NonNull
  public final TextView titleName;

  private LayoutEditSelectBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull EditText editContent, @NonNull ImageView imgStar, @NonNull ImageView mask,
      @NonNull TextView select, @NonNull RelativeLayout selectDown, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.editContent = editContent;
    this.imgStar = imgStar;
    this.mask = mask;
    this.select = select;
    this.selectDown = selectDown;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_edit_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditSelectBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow field order: bottom_line, edit_content, img_star, mask, select,
      // select_down, title_name. The first missing one stops the chain, so with mask and
      // title_name both absent only mask is reported.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.edit_content;
      // findChildViewById is generic, so the assigned type fixes the expected class. A view with
      // id edit_content that is not an EditText throws ClassCastException here rather than the
      // missing-id error.
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.mask;
      ImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.select_down;
      RelativeLayout selectDown = ViewBindings.findChildViewById(rootView, id);
      if (selectDown == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every field is non-null as annotated.
      return new LayoutEditSelectBinding((ConstraintLayout) rootView, bottomLine, editContent,
          imgStar, mask, select, selectDown, titleName);
    }
    // id still holds the lookup that failed, so its resource name identifies the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
