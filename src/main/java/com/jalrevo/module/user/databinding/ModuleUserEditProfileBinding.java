/*
 * Binds the edit-profile layout to typed fields. inflate builds the tree from
 * module_user_edit_profile and passes its root to bind. bind finds six required children by id and
 * wraps the first-name and last-name includes in bindings owned by the base module. Everything is
 * kept in final fields, and a missing id stops bind with an exception naming that id.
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

import com.jalrevo.module.base.databinding.ModuleBaseLayoutFirstNameEdtBinding;
import com.jalrevo.module.base.databinding.ModuleBaseLayoutLastNameEdtBinding;
import com.jalrevo.module.base.widget.FormInputView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.user.R;

public final class ModuleUserEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ModuleBaseLayoutFirstNameEdtBinding firstNameView;

  @NonNull
  public final ModuleBaseLayoutLastNameEdtBinding lastNameView;

  @NonNull
  public final XTitleBar titleBar;

  @NonNull
  public final TextView userMobile;

  @NonNull
  public final FormInputView vEmail;

  private ModuleUserEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmBtn, @NonNull ModuleBaseLayoutFirstNameEdtBinding firstNameView,
      @NonNull ModuleBaseLayoutLastNameEdtBinding lastNameView, @NonNull XTitleBar titleBar,
      @NonNull TextView userMobile, @NonNull FormInputView vEmail) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.firstNameView = firstNameView;
    this.lastNameView = lastNameView;
    this.titleBar = titleBar;
    this.userMobile = userMobile;
    this.vEmail = vEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and does not attach, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root, not the parent; bind
    // needs that root. When attachToParent is true the root is added afterwards, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.module_user_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserEditProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in the order confirm_btn, first_name_view, last_name_view, title_bar,
    // user_mobile, v_email. If both title_bar and v_email were absent, the exception would name
    // title_bar, since the first failure breaks out.
    missingId: {
      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.first_name_view;
      View firstNameView = ViewBindings.findChildViewById(rootView, id);
      if (firstNameView == null) {
        break missingId;
      }
      // Passing the found include root lets the nested binding search for its own children within
      // that subtree.
      ModuleBaseLayoutFirstNameEdtBinding binfirstNameView = ModuleBaseLayoutFirstNameEdtBinding.bind(firstNameView);

      id = R.id.last_name_view;
      View lastNameView = ViewBindings.findChildViewById(rootView, id);
      if (lastNameView == null) {
        break missingId;
      }
      ModuleBaseLayoutLastNameEdtBinding binlastNameView = ModuleBaseLayoutLastNameEdtBinding.bind(lastNameView);

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      TextView userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.v_email;
      FormInputView vEmail = ViewBindings.findChildViewById(rootView, id);
      if (vEmail == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ModuleUserEditProfileBinding((LinearLayout) rootView, confirmBtn, binfirstNameView,
          binlastNameView, titleBar, userMobile, vEmail);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
