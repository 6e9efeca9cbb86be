/*
 * Wraps one inflated module_apply_pos_detail layout as a ViewBinding, giving non-null, typed
 * references to the views it needs plus its ConstraintLayout root. Callers either use an inflate
 * method, which inflates the layout and then delegates to bind, or call bind directly on a view
 * tree they already have. bind looks up each required id under the root in a fixed order and wraps
 * the bottom_layout include in its own binding type. It builds the instance only once every lookup
 * has succeeded; otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.jalrevo.module.compliance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.compliance.R;

/**
 * The constructor is private, so instances come only from bind. Every public field is final and
 * set once there, so the references stay tied to the single view tree passed to bind.
 */
public final class ModuleApplyPosDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to this type, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applied;

  @NonNull
  public final TextView applyTimeTxt;

  @NonNull
  public final TextView bindTimeTxt;

  /**
   * This field holds the binding of an included layout, not a plain view. The view found under
   * bottom_layout is reached through this OrderListItemLayoutBinding rather than as a View field.
   */
  @NonNull
  public final OrderListItemLayoutBinding bottomLayout;

  @NonNull
  public final TextView bound;

  @NonNull
  public final TextView businessNameTxt;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CardView detailModule;

  @NonNull
  public final FrameLayout logo;

  @NonNull
  public final TextView pay;

  @NonNull
  public final ImageView posImg;

  @NonNull
  public final CardView posLabel;

  @NonNull
  public final TextView posType;

  @NonNull
  public final TextView posType2;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView snCpyBtn;

  @NonNull
  public final LinearLayout snModule;

  @NonNull
  public final TextView snTxt;

  @NonNull
  public final LinearLayout statusBtn;

  @NonNull
  public final XTitleBar titleBar;

  @NonNull
  public final TextView tvChosen;

  @NonNull
  public final TextView tvChosenFee;

  @NonNull
  public final TextView unbind;

  /**
   * This constructor does no checks of its own. It relies on bind having found every argument
   * before calling it.
   */
  private ModuleApplyPosDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applied, @NonNull TextView applyTimeTxt, @NonNull TextView bindTimeTxt,
      @NonNull OrderListItemLayoutBinding bottomLayout, @NonNull TextView bound,
      @NonNull TextView businessNameTxt, @NonNull LinearLayout content,
      @NonNull CardView detailModule, @NonNull FrameLayout logo, @NonNull TextView pay,
      @NonNull ImageView posImg, @NonNull CardView posLabel, @NonNull TextView posType,
      @NonNull TextView posType2, @NonNull TextView price, @NonNull ImageView snCpyBtn,
      @NonNull LinearLayout snModule, @NonNull TextView snTxt, @NonNull LinearLayout statusBtn,
      @NonNull XTitleBar titleBar, @NonNull TextView tvChosen, @NonNull TextView tvChosenFee,
      @NonNull TextView unbind) {
    this.rootView = rootView;
    this.applied = applied;
    this.applyTimeTxt = applyTimeTxt;
    this.bindTimeTxt = bindTimeTxt;
    this.bottomLayout = bottomLayout;
    this.bound = bound;
    this.businessNameTxt = businessNameTxt;
    this.content = content;
    this.detailModule = detailModule;
    this.logo = logo;
    this.pay = pay;
    this.posImg = posImg;
    this.posLabel = posLabel;
    this.posType = posType;
    this.posType2 = posType2;
    this.price = price;
    this.snCpyBtn = snCpyBtn;
    this.snModule = snModule;
    this.snTxt = snTxt;
    this.statusBtn = statusBtn;
    this.titleBar = titleBar;
    this.tvChosen = tvChosen;
    this.tvChosenFee = tvChosenFee;
    this.unbind = unbind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated root gets no LayoutParams from a container. Its root-level
   * layout attributes therefore have no container to apply to until the view is added somewhere
   * with params.
   */
  @NonNull
  public static ModuleApplyPosDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleApplyPosDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated for it. Attachment
    // is always false here and is done by addView below, so the view is added at most once. parent
    // must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.module_apply_pos_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment. If a required id is missing, the exception is thrown while the
    // view is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ModuleApplyPosDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup. After a break it still
    // holds the id whose lookup failed, which the error path needs.
    int id;
    missingId: {
      id = R.id.applied;
      // findChildViewById searches only below rootView, never rootView itself, and returns null
      // when no descendant has the id.
      TextView applied = ViewBindings.findChildViewById(rootView, id);
      if (applied == null) {
        break missingId;
      }

      id = R.id.apply_time_txt;
      TextView applyTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (applyTimeTxt == null) {
        break missingId;
      }

      id = R.id.bind_time_txt;
      TextView bindTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (bindTimeTxt == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The include is wrapped before the remaining ids are checked. If a later lookup fails, this
      // nested binding is built and then discarded along with everything else.
      OrderListItemLayoutBinding bindingBottomLayout = OrderListItemLayoutBinding.bind(bottomLayout);

      id = R.id.bound;
      TextView bound = ViewBindings.findChildViewById(rootView, id);
      if (bound == null) {
        break missingId;
      }

      id = R.id.business_name_txt;
      TextView businessNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (businessNameTxt == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.detail_module;
      CardView detailModule = ViewBindings.findChildViewById(rootView, id);
      if (detailModule == null) {
        break missingId;
      }

      id = R.id.logo;
      FrameLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pos_img;
      ImageView posImg = ViewBindings.findChildViewById(rootView, id);
      if (posImg == null) {
        break missingId;
      }

      id = R.id.pos_label;
      CardView posLabel = ViewBindings.findChildViewById(rootView, id);
      if (posLabel == null) {
        break missingId;
      }

      id = R.id.pos_type;
      TextView posType = ViewBindings.findChildViewById(rootView, id);
      if (posType == null) {
        break missingId;
      }

      id = R.id.pos_type2;
      TextView posType2 = ViewBindings.findChildViewById(rootView, id);
      if (posType2 == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sn_cpy_btn;
      ImageView snCpyBtn = ViewBindings.findChildViewById(rootView, id);
      if (snCpyBtn == null) {
        break missingId;
      }

      id = R.id.sn_module;
      LinearLayout snModule = ViewBindings.findChildViewById(rootView, id);
      if (snModule == null) {
        break missingId;
      }

      id = R.id.sn_txt;
      TextView snTxt = ViewBindings.findChildViewById(rootView, id);
      if (snTxt == null) {
        break missingId;
      }

      id = R.id.status_btn;
      LinearLayout statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_chosen;
      TextView tvChosen = ViewBindings.findChildViewById(rootView, id);
      if (tvChosen == null) {
        break missingId;
      }

      id = R.id.tv_chosen_fee;
      TextView tvChosenFee = ViewBindings.findChildViewById(rootView, id);
      if (tvChosenFee == null) {
        break missingId;
      }

      id = R.id.unbind;
      TextView unbind = ViewBindings.findChildViewById(rootView, id);
      if (unbind == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a missing view is reported
      // ahead of a root of the wrong type.
      return new ModuleApplyPosDetailBinding((ConstraintLayout) rootView, applied, applyTimeTxt,
          bindTimeTxt, bindingBottomLayout, bound, businessNameTxt, content, detailModule, logo,
          pay, posImg, posLabel, posType, posType2, price, snCpyBtn, snModule, snTxt, statusBtn,
          titleBar, tvChosen, tvChosenFee, unbind);
    }
    // For example, if no descendant has id bound, the break leaves id at R.id.bound.
    // getResourceName then gives a name of the form package:id/bound, and the message is the fixed
    // prefix followed by that name. Lookups stop at the first missing id, so later missing ones go
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
