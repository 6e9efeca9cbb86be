/*
 * Wraps the dialog date-picker layout, which holds a close icon, a tab strip, a title text, two
 * plain views and a ViewPager2, in a typed holder. inflate loads the layout and passes its root to
 * bind. bind resolves each child by id in declaration order and builds the instance only once all
 * six are found. The first id that is not found is reported by resource name in a
 * NullPointerException, so a layout edit that drops or renames an id fails at bind time rather
 * than later.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalrevo.module.base.R;

public final class ModuleBaseDialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TabLayout tlDatePicker;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vTitle;

  @NonNull
  public final ViewPager2 vpDatePicker;

  private ModuleBaseDialogDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TabLayout tlDatePicker, @NonNull TextView tvTitle,
      @NonNull View vDivider, @NonNull View vTitle, @NonNull ViewPager2 vpDatePicker) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tlDatePicker = tlDatePicker;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vTitle = vTitle;
    this.vpDatePicker = vpDatePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the inflated root itself, not
    // parent. parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.module_base_dialog_date_picker, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseDialogDatePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks here, jumping straight to the naming and throw below. Lookups after
    // the failed one are not attempted.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tl_date_picker;
      TabLayout tlDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (tlDatePicker == null) {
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

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.vp_date_picker;
      ViewPager2 vpDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (vpDatePicker == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ModuleBaseDialogDatePickerBinding((ConstraintLayout) rootView, ivClose,
          tlDatePicker, tvTitle, vDivider, vTitle, vpDatePicker);
    }
    // Turns the failed id into its full package:type/entry name for the message, e.g. a missing
    // pager reports its vp_date_picker entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
