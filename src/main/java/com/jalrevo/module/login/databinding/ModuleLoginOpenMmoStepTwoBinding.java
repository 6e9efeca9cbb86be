/*
 * Holds typed references to the thirteen required child views of the step-two layout: two
 * InfoEditView text fields, four SelectEditView pickers for category, industry, area and state,
 * plus the title bar, labels and background views. Both inflate overloads produce the view tree
 * and pass its root to bind. bind resolves each child by id in a fixed sequence and either returns
 * a holder whose fields are all set or throws at the first id it cannot find. getRoot returns the
 * FrameLayout that bind received.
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
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.login.R;

public final class ModuleLoginOpenMmoStepTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final InfoEditView editHouseNo;

  @NonNull
  public final InfoEditView editStreet;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final SelectEditView lyBusinessCategory;

  @NonNull
  public final SelectEditView lyIndustry;

  @NonNull
  public final SelectEditView lyLocalGovernmentArea;

  @NonNull
  public final SelectEditView lyState;

  @NonNull
  public final XTitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOperationalAddress;

  @NonNull
  public final View vBg;

  @NonNull
  public final NestedScrollView vContainer;

  /**
   * Private, so the only path to an instance is bind, after each of the thirteen lookups has
   * returned a view.
   */
  private ModuleLoginOpenMmoStepTwoBinding(@NonNull FrameLayout rootView,
      @NonNull InfoEditView editHouseNo, @NonNull InfoEditView editStreet,
      @NonNull LinearLayout llIndicator, @NonNull SelectEditView lyBusinessCategory,
      @NonNull SelectEditView lyIndustry, @NonNull SelectEditView lyLocalGovernmentArea,
      @NonNull SelectEditView lyState, @NonNull XTitleBar titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvHint, @NonNull TextView tvOperationalAddress, @NonNull View vBg,
      @NonNull NestedScrollView vContainer) {
    this.rootView = rootView;
    this.editHouseNo = editHouseNo;
    this.editStreet = editStreet;
    this.llIndicator = llIndicator;
    this.lyBusinessCategory = lyBusinessCategory;
    this.lyIndustry = lyIndustry;
    this.lyLocalGovernmentArea = lyLocalGovernmentArea;
    this.lyState = lyState;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvOperationalAddress = tvOperationalAddress;
    this.vBg = vBg;
    this.vContainer = vContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginOpenMmoStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and with no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginOpenMmoStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params here; the root is attached by the
    // addView call below, which throws NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.module_login_open_mmo_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginOpenMmoStepTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves id holding the missing one. If
    // ly_industry and ly_state are both absent, the search stops at ly_industry, the message names
    // it, and the later lookups never run.
    missingId: {
      id = R.id.edit_house_no;
      InfoEditView editHouseNo = ViewBindings.findChildViewById(rootView, id);
      if (editHouseNo == null) {
        break missingId;
      }

      id = R.id.edit_street;
      InfoEditView editStreet = ViewBindings.findChildViewById(rootView, id);
      if (editStreet == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.ly_business_category;
      // The lookup result takes the local variable's type, so a view with this id of a different
      // class fails with ClassCastException, not with the missing-view exception below.
      SelectEditView lyBusinessCategory = ViewBindings.findChildViewById(rootView, id);
      if (lyBusinessCategory == null) {
        break missingId;
      }

      id = R.id.ly_industry;
      SelectEditView lyIndustry = ViewBindings.findChildViewById(rootView, id);
      if (lyIndustry == null) {
        break missingId;
      }

      id = R.id.ly_local_government_area;
      SelectEditView lyLocalGovernmentArea = ViewBindings.findChildViewById(rootView, id);
      if (lyLocalGovernmentArea == null) {
        break missingId;
      }

      id = R.id.ly_state;
      SelectEditView lyState = ViewBindings.findChildViewById(rootView, id);
      if (lyState == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_operational_address;
      TextView tvOperationalAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationalAddress == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_container;
      NestedScrollView vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root class throws
      // ClassCastException after all children were found.
      return new ModuleLoginOpenMmoStepTwoBinding((FrameLayout) rootView, editHouseNo, editStreet,
          llIndicator, lyBusinessCategory, lyIndustry, lyLocalGovernmentArea, lyState, titleBar,
          tvConfirm, tvHint, tvOperationalAddress, vBg, vContainer);
    }
    // The numeric id is turned into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
