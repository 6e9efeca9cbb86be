/*
 * Binds the profile layout, module_user_profile, which has a ConstraintLayout root, to nine typed
 * child references. inflate builds the tree and passes the root to bind. bind checks each id in a
 * fixed order and stores the found views in final fields. It throws as soon as one id is not
 * found, naming that id. No nested bindings are involved; every field is a direct view reference.
 */
package com.jalrevo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.FormInputView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.user.R;

public final class ModuleUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final LinearLayout mobileView;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView phoneNumberTitle;

  @NonNull
  public final XTitleBar titleBar;

  @NonNull
  public final TextView userMobile;

  @NonNull
  public final TextView userName;

  @NonNull
  public final FormInputView vEmail;

  /**
   * Typed as a plain View, so the layout may use any view class under v_name_divider.
   */
  @NonNull
  public final View vNameDivider;

  private ModuleUserProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView editBtn,
      @NonNull LinearLayout mobileView, @NonNull TextView nameTitle,
      @NonNull TextView phoneNumberTitle, @NonNull XTitleBar titleBar,
      @NonNull TextView userMobile, @NonNull TextView userName, @NonNull FormInputView vEmail,
      @NonNull View vNameDivider) {
    this.rootView = rootView;
    this.editBtn = editBtn;
    this.mobileView = mobileView;
    this.nameTitle = nameTitle;
    this.phoneNumberTitle = phoneNumberTitle;
    this.titleBar = titleBar;
    this.userMobile = userMobile;
    this.userName = userName;
    this.vEmail = vEmail;
    this.vNameDivider = vNameDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root rather than the parent, which is what
    // bind takes; for attachToParent true the root is added by hand, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.module_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run from edit_btn through v_name_divider. If name_title and user_name were both
    // missing, id would hold R.id.name_title at the break, because name_title is checked earlier.
    missingId: {
      id = R.id.edit_btn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.mobile_view;
      // The local's declared type sets the unchecked cast from the generic lookup; a view of
      // another class under mobile_view throws ClassCastException here, not at the null check.
      LinearLayout mobileView = ViewBindings.findChildViewById(rootView, id);
      if (mobileView == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.phone_number_title;
      TextView phoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTitle == null) {
        break missingId;
      }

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

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.v_email;
      FormInputView vEmail = ViewBindings.findChildViewById(rootView, id);
      if (vEmail == null) {
        break missingId;
      }

      id = R.id.v_name_divider;
      View vNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (vNameDivider == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a ConstraintLayout fails
      // this cast.
      return new ModuleUserProfileBinding((ConstraintLayout) rootView, editBtn, mobileView,
          nameTitle, phoneNumberTitle, titleBar, userMobile, userName, vEmail, vNameDivider);
    }
    // Converts the id held at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
