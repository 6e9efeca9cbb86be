package com.jalrevo.module.upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.module.upgrade.R;

/**
 * Binding for module_upgrade_dialog: the new version, its description, and the ignore and update
 * buttons.
 */
public final class ModuleUpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView updateDesc;

  @NonNull
  public final TextView ignoreBtn;

  @NonNull
  public final View swap;

  @NonNull
  public final TextView updateBtn;

  private ModuleUpgradeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView backgroundImg,
      @NonNull TextView version, @NonNull TextView updateDesc, @NonNull TextView ignoreBtn,
      @NonNull View swap, @NonNull TextView updateBtn) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.version = version;
    this.updateDesc = updateDesc;
    this.ignoreBtn = ignoreBtn;
    this.swap = swap;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUpgradeDialogBinding bind(@NonNull View rootView) {
    return new ModuleUpgradeDialogBinding((LinearLayout) rootView,
        (ImageView) rootView.findViewById(R.id.background_img),
        (TextView) rootView.findViewById(R.id.version),
        (TextView) rootView.findViewById(R.id.update_desc),
        (TextView) rootView.findViewById(R.id.ignore_btn),
        rootView.findViewById(R.id.swap),
        (TextView) rootView.findViewById(R.id.update_btn));
  }
}
