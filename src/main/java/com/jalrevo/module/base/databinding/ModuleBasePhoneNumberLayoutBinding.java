/*
 * Wraps the single user_mobile TextView of module_base_phone_number_layout. inflate requires a
 * parent, adds the layout's content to it and binds against that parent, which then serves as the
 * root. bind can also be called directly on any view that holds a user_mobile child.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class ModuleBasePhoneNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView userMobile;

  private ModuleBasePhoneNumberLayoutBinding(@NonNull View rootView, @NonNull TextView userMobile) {
    this.rootView = rootView;
    this.userMobile = userMobile;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBasePhoneNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check is needed because @NonNull alone does not stop a Java caller from
    // passing null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.module_base_phone_number_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ModuleBasePhoneNumberLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.user_mobile;
      TextView userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      // rootView is kept as given, without a cast, so getRoot() returns the same view that was
      // passed to bind.
      return new ModuleBasePhoneNumberLayoutBinding(rootView, userMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
