package com.jalrevo.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.module.main.R;

/**
 * Binding for module_main_tab_item_layout: one bottom tab of the home screen, its icon and name.
 */
public final class ModuleMainTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabItemIcon;

  @NonNull
  public final TextView tabItemName;

  private ModuleMainTabItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabItemIcon,
      @NonNull TextView tabItemName) {
    this.rootView = rootView;
    this.tabItemIcon = tabItemIcon;
    this.tabItemName = tabItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMainTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMainTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_main_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMainTabItemLayoutBinding bind(@NonNull View rootView) {
    return new ModuleMainTabItemLayoutBinding((LinearLayout) rootView,
        (ImageView) rootView.findViewById(R.id.tab_item_icon),
        (TextView) rootView.findViewById(R.id.tab_item_name));
  }
}
