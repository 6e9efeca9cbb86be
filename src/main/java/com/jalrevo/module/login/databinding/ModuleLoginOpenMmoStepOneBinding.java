/*
 * Gives typed access to the fourteen required child views of the step-one layout: three
 * InfoEditView fields, two SelectEditView pickers, a list, the title bar, text labels and
 * background views. The inflate overloads build the view tree from the layout resource and hand
 * its root to bind. bind looks up every child in a fixed order and either builds the holder
 * through the private constructor or stops at the first absent view and throws. No view is
 * optional, so one missing id means no binding at all.
 */
package com.jalrevo.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.InfoEditView;
import com.jalrevo.module.base.widget.SelectEditView;
import com.jalrevo.module.base.widget.XRecyclerView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.login.R;

public final class ModuleLoginOpenMmoStepOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final InfoEditView editBvn;

  @NonNull
  public final InfoEditView editFirstName;

  @NonNull
  public final InfoEditView editLastName;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final SelectEditView lyBirth;

  @NonNull
  public final SelectEditView lyGender;

  @NonNull
  public final XRecyclerView rvList;

  @NonNull
  public final XTitleBar titleBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPassportLabel;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vBottomDivider;

  @NonNull
  public final NestedScrollView vContainer;

  /**
   * Called only from bind after all fourteen lookups succeed, so every public field refers to a
   * view inside this root's tree.
   */
  private ModuleLoginOpenMmoStepOneBinding(@NonNull FrameLayout rootView,
      @NonNull InfoEditView editBvn, @NonNull InfoEditView editFirstName,
      @NonNull InfoEditView editLastName, @NonNull LinearLayout llIndicator,
      @NonNull SelectEditView lyBirth, @NonNull SelectEditView lyGender,
      @NonNull XRecyclerView rvList, @NonNull XTitleBar titleBar, @NonNull TextView tvHint,
      @NonNull TextView tvNext, @NonNull TextView tvPassportLabel, @NonNull View vBg,
      @NonNull View vBottomDivider, @NonNull NestedScrollView vContainer) {
    this.rootView = rootView;
    this.editBvn = editBvn;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.llIndicator = llIndicator;
    this.lyBirth = lyBirth;
    this.lyGender = lyGender;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
    this.tvNext = tvNext;
    this.tvPassportLabel = tvPassportLabel;
    this.vBg = vBg;
    this.vBottomDivider = vBottomDivider;
    this.vContainer = vContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginOpenMmoStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginOpenMmoStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from parent without attaching the root; attaching happens
    // only through the explicit addView below. If attachToParent is true while parent is null,
    // addView throws NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.module_login_open_mmo_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginOpenMmoStepOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written, and id is updated just before each one, so after a break
    // it names the first missing view. For example, if tv_hint and v_bg are both absent, the
    // search stops at tv_hint, the message names tv_hint, and v_bg is never looked up.
    missingId: {
      id = R.id.edit_bvn;
      // The result is typed by the local variable, so a view that has this id but is not an
      // InfoEditView causes a ClassCastException here, not the missing-view exception.
      InfoEditView editBvn = ViewBindings.findChildViewById(rootView, id);
      if (editBvn == null) {
        break missingId;
      }

      id = R.id.edit_first_name;
      InfoEditView editFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editFirstName == null) {
        break missingId;
      }

      id = R.id.edit_last_name;
      InfoEditView editLastName = ViewBindings.findChildViewById(rootView, id);
      if (editLastName == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.ly_birth;
      SelectEditView lyBirth = ViewBindings.findChildViewById(rootView, id);
      if (lyBirth == null) {
        break missingId;
      }

      id = R.id.ly_gender;
      SelectEditView lyGender = ViewBindings.findChildViewById(rootView, id);
      if (lyGender == null) {
        break missingId;
      }

      id = R.id.rv_list;
      XRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_passport_label;
      TextView tvPassportLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportLabel == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_container;
      NestedScrollView vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a tree whose root has another class throws
      // ClassCastException even when all fourteen children were found.
      return new ModuleLoginOpenMmoStepOneBinding((FrameLayout) rootView, editBvn, editFirstName,
          editLastName, llIndicator, lyBirth, lyGender, rvList, titleBar, tvHint, tvNext,
          tvPassportLabel, vBg, vBottomDivider, vContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
