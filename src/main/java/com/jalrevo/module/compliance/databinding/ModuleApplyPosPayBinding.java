/*
 * Gives typed access to the views of the module_apply_pos_pay layout, with one public final field
 * for each view id the layout must contain. Callers get an instance from inflate, which builds the
 * view tree from the layout resource, or from bind on a tree that is already inflated. Both paths
 * end in bind, which looks up each id and only then calls the private constructor. A missing id
 * stops construction with a NullPointerException that names that id, so a returned binding never
 * holds a null view. The class holds no state beyond the references it captured, and getRoot
 * returns the top of the tree.
 */
package com.jalrevo.module.compliance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.compliance.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final,
 * so a binding stays tied to the one tree it was built from.
 */
public final class ModuleApplyPosPayBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that class; callers
   * reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreeOn;

  @NonNull
  public final ImageView buyHot;

  @NonNull
  public final ImageView feeHot;

  @NonNull
  public final ImageView imgBuyRent;

  @NonNull
  public final ImageView imgDownIcon;

  @NonNull
  public final ImageView imgIntroduce;

  @NonNull
  public final LinearLayout layoutAgree;

  @NonNull
  public final RelativeLayout layoutBuy;

  @NonNull
  public final RelativeLayout layoutFeeNextDay;

  @NonNull
  public final LinearLayout layoutFeeReal;

  @NonNull
  public final RelativeLayout layoutLease;

  @NonNull
  public final RelativeLayout layoutLinux;

  @NonNull
  public final RelativeLayout layoutSmart;

  /**
   * line, line2 and line3 are typed as plain View, so bind only requires that these ids exist, not
   * that they belong to any particular widget class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView pay;

  @NonNull
  public final ImageView posImgLinux;

  @NonNull
  public final ImageView posImgSmart;

  /**
   * titleBar uses the module's own XTitleBar class. A view of another class under title_bar makes
   * the typed assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final XTitleBar titleBar;

  @NonNull
  public final TextView tvNextDay;

  @NonNull
  public final TextView tvRealTime;

  @NonNull
  public final TextView txtBuy;

  @NonNull
  public final TextView txtBuyLease;

  @NonNull
  public final TextView txtFee;

  @NonNull
  public final TextView txtIntroduce;

  @NonNull
  public final TextView txtLease;

  @NonNull
  public final TextView txtLinux;

  @NonNull
  public final TextView txtNextDay;

  @NonNull
  public final TextView txtReal;

  @NonNull
  public final TextView txtSmart;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView urlLink;

  /**
   * Private so that bind is the only way to create a binding. It stores the references in the
   * order bind passes them and does not check them again.
   */
  private ModuleApplyPosPayBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox agreeOn,
      @NonNull ImageView buyHot, @NonNull ImageView feeHot, @NonNull ImageView imgBuyRent,
      @NonNull ImageView imgDownIcon, @NonNull ImageView imgIntroduce,
      @NonNull LinearLayout layoutAgree, @NonNull RelativeLayout layoutBuy,
      @NonNull RelativeLayout layoutFeeNextDay, @NonNull LinearLayout layoutFeeReal,
      @NonNull RelativeLayout layoutLease, @NonNull RelativeLayout layoutLinux,
      @NonNull RelativeLayout layoutSmart, @NonNull View line, @NonNull View line2,
      @NonNull View line3, @NonNull TextView pay, @NonNull ImageView posImgLinux,
      @NonNull ImageView posImgSmart, @NonNull XTitleBar titleBar, @NonNull TextView tvNextDay,
      @NonNull TextView tvRealTime, @NonNull TextView txtBuy, @NonNull TextView txtBuyLease,
      @NonNull TextView txtFee, @NonNull TextView txtIntroduce, @NonNull TextView txtLease,
      @NonNull TextView txtLinux, @NonNull TextView txtNextDay, @NonNull TextView txtReal,
      @NonNull TextView txtSmart, @NonNull TextView txtType, @NonNull TextView urlLink) {
    this.rootView = rootView;
    this.agreeOn = agreeOn;
    this.buyHot = buyHot;
    this.feeHot = feeHot;
    this.imgBuyRent = imgBuyRent;
    this.imgDownIcon = imgDownIcon;
    this.imgIntroduce = imgIntroduce;
    this.layoutAgree = layoutAgree;
    this.layoutBuy = layoutBuy;
    this.layoutFeeNextDay = layoutFeeNextDay;
    this.layoutFeeReal = layoutFeeReal;
    this.layoutLease = layoutLease;
    this.layoutLinux = layoutLinux;
    this.layoutSmart = layoutSmart;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.pay = pay;
    this.posImgLinux = posImgLinux;
    this.posImgSmart = posImgSmart;
    this.titleBar = titleBar;
    this.tvNextDay = tvNextDay;
    this.tvRealTime = tvRealTime;
    this.txtBuy = txtBuy;
    this.txtBuyLease = txtBuyLease;
    this.txtFee = txtFee;
    this.txtIntroduce = txtIntroduce;
    this.txtLease = txtLease;
    this.txtLinux = txtLinux;
    this.txtNextDay = txtNextDay;
    this.txtReal = txtReal;
    this.txtSmart = txtSmart;
    this.txtType = txtType;
    this.urlLink = urlLink;
  }

  /**
   * Returns the same root view that was passed to bind or produced by inflate, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add getRoot to a view hierarchy.
   */
  @NonNull
  public static ModuleApplyPosPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleApplyPosPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. The parent is still used to build
    // layout params for the root. Attaching is done by hand below so that inflate returns the
    // layout root itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.module_apply_pos_pay, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so an inflated layout that lacks any required
    // id fails here too.
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order, from agree_on through url_link, and returns a binding
   * only if every lookup finds a view. The first missing id wins. If both pay and url_link were
   * absent, the block breaks at pay, id holds R.id.pay, and the message ends with the resource
   * name for pay, a package-qualified name ending in id/pay.
   */
  @NonNull
  public static ModuleApplyPosPayBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight past the return. Success leaves
    // through the return inside the block, so the code after the block runs only on failure.
    missingId: {
      // Setting id before the lookup is what makes the error message correct: when a check breaks,
      // id already holds the view that was not found.
      id = R.id.agree_on;
      CheckBox agreeOn = ViewBindings.findChildViewById(rootView, id);
      if (agreeOn == null) {
        break missingId;
      }

      id = R.id.buy_hot;
      ImageView buyHot = ViewBindings.findChildViewById(rootView, id);
      if (buyHot == null) {
        break missingId;
      }

      id = R.id.fee_hot;
      ImageView feeHot = ViewBindings.findChildViewById(rootView, id);
      if (feeHot == null) {
        break missingId;
      }

      id = R.id.img_buy_rent;
      ImageView imgBuyRent = ViewBindings.findChildViewById(rootView, id);
      if (imgBuyRent == null) {
        break missingId;
      }

      id = R.id.img_down_icon;
      ImageView imgDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDownIcon == null) {
        break missingId;
      }

      id = R.id.img_introduce;
      ImageView imgIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (imgIntroduce == null) {
        break missingId;
      }

      id = R.id.layout_agree;
      LinearLayout layoutAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgree == null) {
        break missingId;
      }

      id = R.id.layout_buy;
      RelativeLayout layoutBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuy == null) {
        break missingId;
      }

      id = R.id.layout_fee_next_day;
      RelativeLayout layoutFeeNextDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeeNextDay == null) {
        break missingId;
      }

      id = R.id.layout_fee_real;
      LinearLayout layoutFeeReal = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeeReal == null) {
        break missingId;
      }

      id = R.id.layout_lease;
      RelativeLayout layoutLease = ViewBindings.findChildViewById(rootView, id);
      if (layoutLease == null) {
        break missingId;
      }

      id = R.id.layout_linux;
      RelativeLayout layoutLinux = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinux == null) {
        break missingId;
      }

      id = R.id.layout_smart;
      RelativeLayout layoutSmart = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmart == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pos_img_linux;
      ImageView posImgLinux = ViewBindings.findChildViewById(rootView, id);
      if (posImgLinux == null) {
        break missingId;
      }

      id = R.id.pos_img_smart;
      ImageView posImgSmart = ViewBindings.findChildViewById(rootView, id);
      if (posImgSmart == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_next_day;
      TextView tvNextDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNextDay == null) {
        break missingId;
      }

      id = R.id.tv_real_time;
      TextView tvRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTime == null) {
        break missingId;
      }

      id = R.id.txt_buy;
      TextView txtBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtBuy == null) {
        break missingId;
      }

      id = R.id.txt_buy_lease;
      TextView txtBuyLease = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyLease == null) {
        break missingId;
      }

      id = R.id.txt_fee;
      TextView txtFee = ViewBindings.findChildViewById(rootView, id);
      if (txtFee == null) {
        break missingId;
      }

      id = R.id.txt_introduce;
      TextView txtIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (txtIntroduce == null) {
        break missingId;
      }

      id = R.id.txt_lease;
      TextView txtLease = ViewBindings.findChildViewById(rootView, id);
      if (txtLease == null) {
        break missingId;
      }

      id = R.id.txt_linux;
      TextView txtLinux = ViewBindings.findChildViewById(rootView, id);
      if (txtLinux == null) {
        break missingId;
      }

      id = R.id.txt_next_day;
      TextView txtNextDay = ViewBindings.findChildViewById(rootView, id);
      if (txtNextDay == null) {
        break missingId;
      }

      id = R.id.txt_real;
      TextView txtReal = ViewBindings.findChildViewById(rootView, id);
      if (txtReal == null) {
        break missingId;
      }

      id = R.id.txt_smart;
      TextView txtSmart = ViewBindings.findChildViewById(rootView, id);
      if (txtSmart == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.url_link;
      TextView urlLink = ViewBindings.findChildViewById(rootView, id);
      if (urlLink == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a ConstraintLayout. Any other root type
      // raises a ClassCastException here, even when all child ids were found.
      return new ModuleApplyPosPayBinding((ConstraintLayout) rootView, agreeOn, buyHot, feeHot,
          imgBuyRent, imgDownIcon, imgIntroduce, layoutAgree, layoutBuy, layoutFeeNextDay,
          layoutFeeReal, layoutLease, layoutLinux, layoutSmart, line, line2, line3, pay,
          posImgLinux, posImgSmart, titleBar, tvNextDay, tvRealTime, txtBuy, txtBuyLease, txtFee,
          txtIntroduce, txtLease, txtLinux, txtNextDay, txtReal, txtSmart, txtType, urlLink);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return type of bind, and of both
    // inflate methods that call it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
