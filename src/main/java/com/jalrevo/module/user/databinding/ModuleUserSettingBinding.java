/*
 * Binds the user settings screen layout to typed fields. inflate creates the layout root and hands
 * it to bind. bind looks up each required child by id, wraps the five setting rows in their own
 * row bindings, then builds the holder. Children are checked in a fixed order, and a
 * NullPointerException names the first id that cannot be found, so a caller either gets every
 * field set or gets no binding at all.
 */
package com.jalrevo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.user.R;

public final class ModuleUserSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each row field wraps an included row whose own binding holds that row's child views, found
   * when bind ran.
   */
  @NonNull
  public final ModuleUserSettingItemBinding itemAbout;

  @NonNull
  public final ModuleUserSettingItemBinding itemPassword;

  @NonNull
  public final ModuleUserSettingItemBinding itemPos;

  @NonNull
  public final ModuleUserSettingReminderItemBinding itemReminder;

  @NonNull
  public final ModuleUserSettingItemBinding itemUserProfile;

  @NonNull
  public final LinearLayout posLayout;

  @NonNull
  public final XTitleBar titleBar;

  @NonNull
  public final TextView tvLogout;

  private ModuleUserSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ModuleUserSettingItemBinding itemAbout,
      @NonNull ModuleUserSettingItemBinding itemPassword,
      @NonNull ModuleUserSettingItemBinding itemPos,
      @NonNull ModuleUserSettingReminderItemBinding itemReminder,
      @NonNull ModuleUserSettingItemBinding itemUserProfile, @NonNull LinearLayout posLayout,
      @NonNull XTitleBar titleBar, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.itemAbout = itemAbout;
    this.itemPassword = itemPassword;
    this.itemPos = itemPos;
    this.itemReminder = itemReminder;
    this.itemUserProfile = itemUserProfile;
    this.posLayout = posLayout;
    this.titleBar = titleBar;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ModuleUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand, so root is the layout's own root rather
    // than the parent that an attaching inflate returns; parent is still passed so layout params
    // are generated from it.
    View root = inflater.inflate(R.layout.module_user_setting, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserSettingBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so with both item_about and tv_logout missing the message names
    // item_about.
    missingId: {
      id = R.id.item_about;
      View itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view exception for a child inside the row,
      // before any later id here is checked.
      ModuleUserSettingItemBinding binditemAbout = ModuleUserSettingItemBinding.bind(itemAbout);

      id = R.id.item_password;
      View itemPassword = ViewBindings.findChildViewById(rootView, id);
      if (itemPassword == null) {
        break missingId;
      }
      ModuleUserSettingItemBinding binditemPassword = ModuleUserSettingItemBinding.bind(itemPassword);

      id = R.id.item_pos;
      View itemPos = ViewBindings.findChildViewById(rootView, id);
      if (itemPos == null) {
        break missingId;
      }
      ModuleUserSettingItemBinding binditemPos = ModuleUserSettingItemBinding.bind(itemPos);

      id = R.id.item_reminder;
      View itemReminder = ViewBindings.findChildViewById(rootView, id);
      if (itemReminder == null) {
        break missingId;
      }
      ModuleUserSettingReminderItemBinding binditemReminder = ModuleUserSettingReminderItemBinding.bind(itemReminder);

      id = R.id.item_user_profile;
      View itemUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (itemUserProfile == null) {
        break missingId;
      }
      ModuleUserSettingItemBinding binditemUserProfile = ModuleUserSettingItemBinding.bind(itemUserProfile);

      id = R.id.pos_layout;
      LinearLayout posLayout = ViewBindings.findChildViewById(rootView, id);
      if (posLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ModuleUserSettingBinding((LinearLayout) rootView, binditemAbout, binditemPassword,
          binditemPos, binditemReminder, binditemUserProfile, posLayout, titleBar, tvLogout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
