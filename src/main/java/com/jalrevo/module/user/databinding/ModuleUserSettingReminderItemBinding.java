/*
 * Binds the reminder row layout, which adds a switch image to the plain row's name text. bind
 * finds item_name, then iv_switch, among the root's descendants, reuses the root as itemSetting,
 * and throws a NullPointerException naming the first id not found; inflate creates the layout and
 * passes its root to bind.
 */
package com.jalrevo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.user.R;

public final class ModuleUserSettingReminderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemName;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout itemSetting;

  @NonNull
  public final ImageView ivSwitch;

  private ModuleUserSettingReminderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemName, @NonNull RelativeLayout itemSetting,
      @NonNull ImageView ivSwitch) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemSetting = itemSetting;
    this.ivSwitch = ivSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserSettingReminderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserSettingReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind receives the row root rather than the
    // parent.
    View root = inflater.inflate(R.layout.module_user_setting_reminder_item, parent, false);
    // With attachToParent true, parent must be non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserSettingReminderItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The cast happens before iv_switch is checked, so a root that is not a RelativeLayout
      // throws a ClassCastException even when iv_switch is missing.
      RelativeLayout itemSetting = (RelativeLayout) rootView;

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      return new ModuleUserSettingReminderItemBinding((RelativeLayout) rootView, itemName,
          itemSetting, ivSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
