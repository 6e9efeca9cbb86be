/*
 * Turns the about screen's layout into typed references to its views. An inflate call builds
 * module_user_about and passes the root to bind. bind finds each required child by id, wraps the
 * three included rows in their own bindings, and stores everything in final fields. The ids are
 * checked in a fixed order, so a layout missing several of them reports only the first. Nothing is
 * kept apart from the views found at construction.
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

public final class ModuleUserAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ModuleUserSettingItemBinding itemCondition;

  @NonNull
  public final ModuleUserSettingItemBinding itemPrivacy;

  @NonNull
  public final ModuleUserSettingItemBinding itemToStore;

  @NonNull
  public final XTitleBar titleBar;

  private ModuleUserAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView appVersion,
      @NonNull ModuleUserSettingItemBinding itemCondition,
      @NonNull ModuleUserSettingItemBinding itemPrivacy,
      @NonNull ModuleUserSettingItemBinding itemToStore, @NonNull XTitleBar titleBar) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.itemCondition = itemCondition;
    this.itemPrivacy = itemPrivacy;
    this.itemToStore = itemToStore;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent supply layout params while
    // still returning the layout's own root, which bind needs; attaching during inflation would
    // return the parent instead. Attaching is done by hand afterwards, so passing true for
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.module_user_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if the layout has app_version and item_condition but no item_privacy, id still
    // holds R.id.item_privacy at the break, and the exception names that resource.
    missingId: {
      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.item_condition;
      View itemCondition = ViewBindings.findChildViewById(rootView, id);
      if (itemCondition == null) {
        break missingId;
      }
      // The found include root is handed on, so the nested binding looks up the row's children
      // inside that subtree only.
      ModuleUserSettingItemBinding binditemCondition = ModuleUserSettingItemBinding.bind(itemCondition);

      id = R.id.item_privacy;
      View itemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy == null) {
        break missingId;
      }
      ModuleUserSettingItemBinding binditemPrivacy = ModuleUserSettingItemBinding.bind(itemPrivacy);

      id = R.id.item_to_store;
      View itemToStore = ViewBindings.findChildViewById(rootView, id);
      if (itemToStore == null) {
        break missingId;
      }
      ModuleUserSettingItemBinding binditemToStore = ModuleUserSettingItemBinding.bind(itemToStore);

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; a root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new ModuleUserAboutBinding((LinearLayout) rootView, appVersion, binditemCondition,
          binditemPrivacy, binditemToStore, titleBar);
    }
    // Converts the numeric id into its full resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
