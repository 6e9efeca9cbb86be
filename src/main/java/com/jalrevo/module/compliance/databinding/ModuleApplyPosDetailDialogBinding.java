/*
 * Wraps one module_apply_pos_detail_dialog layout as a ViewBinding with non-null, typed references
 * to its descendant views. Four of those references are includes, each wrapped in its own
 * ModuleBaseTextItemBinding. inflate inflates the layout and hands the root to bind, and bind can
 * also be applied to an existing view. bind looks up each id in a fixed order and constructs the
 * instance only when all of them are present; otherwise it throws naming the first absent id.
 */
package com.jalrevo.module.compliance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.databinding.ModuleBaseTextItemBinding;
import com.jalrevo.module.compliance.R;

public final class ModuleApplyPosDetailDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cmdpCloseIv;

  @NonNull
  public final ImageView imgIntroduce;

  /**
   * itemAmount, itemBuy, itemFee and itemSettlement share one binding type. Each is bound to the
   * view found under its own id, so they are separate objects.
   */
  @NonNull
  public final ModuleBaseTextItemBinding itemAmount;

  @NonNull
  public final ModuleBaseTextItemBinding itemBuy;

  @NonNull
  public final ModuleBaseTextItemBinding itemFee;

  @NonNull
  public final ModuleBaseTextItemBinding itemSettlement;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtIntroduce;

  private ModuleApplyPosDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cmdpCloseIv, @NonNull ImageView imgIntroduce,
      @NonNull ModuleBaseTextItemBinding itemAmount, @NonNull ModuleBaseTextItemBinding itemBuy,
      @NonNull ModuleBaseTextItemBinding itemFee,
      @NonNull ModuleBaseTextItemBinding itemSettlement, @NonNull View line,
      @NonNull TextView tvTitle, @NonNull TextView txtIntroduce) {
    this.rootView = rootView;
    this.cmdpCloseIv = cmdpCloseIv;
    this.imgIntroduce = imgIntroduce;
    this.itemAmount = itemAmount;
    this.itemBuy = itemBuy;
    this.itemFee = itemFee;
    this.itemSettlement = itemSettlement;
    this.line = line;
    this.tvTitle = tvTitle;
    this.txtIntroduce = txtIntroduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleApplyPosDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleApplyPosDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; attachment is done by addView when requested. For
    // that reason parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.module_apply_pos_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleApplyPosDetailDialogBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error branch after the block can name exactly
    // which one was missing.
    int id;
    missingId: {
      id = R.id.cmdp_close_iv;
      ImageView cmdpCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (cmdpCloseIv == null) {
        break missingId;
      }

      id = R.id.img_introduce;
      ImageView imgIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (imgIntroduce == null) {
        break missingId;
      }

      id = R.id.item_amount;
      View itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }
      // Each include is wrapped right after its view is found, before the following ids are
      // checked.
      ModuleBaseTextItemBinding bindingItemAmount = ModuleBaseTextItemBinding.bind(itemAmount);

      id = R.id.item_buy;
      View itemBuy = ViewBindings.findChildViewById(rootView, id);
      if (itemBuy == null) {
        break missingId;
      }
      ModuleBaseTextItemBinding bindingItemBuy = ModuleBaseTextItemBinding.bind(itemBuy);

      id = R.id.item_fee;
      View itemFee = ViewBindings.findChildViewById(rootView, id);
      if (itemFee == null) {
        break missingId;
      }
      ModuleBaseTextItemBinding bindingItemFee = ModuleBaseTextItemBinding.bind(itemFee);

      id = R.id.item_settlement;
      View itemSettlement = ViewBindings.findChildViewById(rootView, id);
      if (itemSettlement == null) {
        break missingId;
      }
      ModuleBaseTextItemBinding bindingItemSettlement = ModuleBaseTextItemBinding.bind(itemSettlement);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_introduce;
      TextView txtIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (txtIntroduce == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A missing id is therefore reported before a
      // root of the wrong type can cause ClassCastException.
      return new ModuleApplyPosDetailDialogBinding((ConstraintLayout) rootView, cmdpCloseIv,
          imgIntroduce, bindingItemAmount, bindingItemBuy, bindingItemFee, bindingItemSettlement,
          line, tvTitle, txtIntroduce);
    }
    // Example: a layout lacking tv_title stops at that lookup with id equal to R.id.tv_title, and
    // the thrown message ends with that id's resource name. txt_introduce is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
