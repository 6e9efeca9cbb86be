/*
 * Binds one settings row layout: bind finds the required item_name text view below the row root
 * and reuses the root itself as itemSetting, throwing a NullPointerException with the id's
 * resource name when item_name is absent.
 */
package com.jalrevo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.user.R;

public final class ModuleUserSettingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemName;

  /**
   * Same object as rootView; the row has no separate container child behind this field.
   */
  @NonNull
  public final RelativeLayout itemSetting;

  private ModuleUserSettingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemName, @NonNull RelativeLayout itemSetting) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemSetting = itemSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand, so root is the row itself and not the parent.
    View root = inflater.inflate(R.layout.module_user_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserSettingItemBinding bind(@NonNull View rootView) {
    TextView itemName = ViewBindings.findChildViewById(rootView, R.id.item_name);
    if (itemName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root doubles as itemSetting, so a row layout whose root is not a RelativeLayout fails
    // here with a ClassCastException.
    RelativeLayout itemSetting = (RelativeLayout) rootView;

    return new ModuleUserSettingItemBinding((RelativeLayout) rootView, itemName, itemSetting);
  }
}
