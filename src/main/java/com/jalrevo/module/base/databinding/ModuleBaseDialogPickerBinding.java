/*
 * Wraps the generic picker dialog layout: a close icon, a positive-action text, a title, a divider
 * and a PickerView. inflate loads the layout and forwards the root to bind. bind finds the five
 * children by id in a fixed order and builds the holder only when every one is present. A missing
 * id ends the lookups and is reported by resource name in a NullPointerException.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.widget.picker.PickerView;
import com.jalrevo.module.base.R;

public final class ModuleBaseDialogPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as AppCompatTextView, so the layout must declare a view of that class, or one derived
   * from it, under tv_positive.
   */
  @NonNull
  public final AppCompatTextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final PickerView vPicker;

  private ModuleBaseDialogPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull AppCompatTextView tvPositive, @NonNull TextView tvTitle,
      @NonNull View vDivider, @NonNull PickerView vPicker) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vPicker = vPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseDialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseDialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false for attach yields the layout's own root with params sized for
    // parent; attaching is left to the check below.
    View root = inflater.inflate(R.layout.module_base_dialog_picker, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent ends in a NullPointerException from this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseDialogPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking from this block bypasses the constructor call, leaving id set to the lookup that
    // returned null.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      AppCompatTextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_picker;
      PickerView vPicker = ViewBindings.findChildViewById(rootView, id);
      if (vPicker == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ModuleBaseDialogPickerBinding((ConstraintLayout) rootView, ivClose, tvPositive,
          tvTitle, vDivider, vPicker);
    }
    // Produces the failed id's full resource name, e.g. a missing picker reports its v_picker
    // entry. An id absent from the resources makes this throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
