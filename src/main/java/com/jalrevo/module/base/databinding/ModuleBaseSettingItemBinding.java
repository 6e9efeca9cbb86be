/*
 * Binds a setting-row layout, holding its name text view and the row container so a screen or list
 * can fill in and react to the row directly. inflate builds the layout and hands its root to bind,
 * which needs only the item_name child and throws if it is absent.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class ModuleBaseSettingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RelativeLayout itemSetting;

  private ModuleBaseSettingItemBinding(@NonNull RelativeLayout rootView,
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
  public static ModuleBaseSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, while the parent, if any, still supplies layout
    // parameters; addView below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.module_base_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseSettingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // itemSetting is the root RelativeLayout itself, so it and getRoot return the same object; a
      // root of another type throws ClassCastException here.
      RelativeLayout itemSetting = (RelativeLayout) rootView;

      return new ModuleBaseSettingItemBinding((RelativeLayout) rootView, itemName, itemSetting);
    }
    // Reached only through the break above, so id is always R.id.item_name at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
