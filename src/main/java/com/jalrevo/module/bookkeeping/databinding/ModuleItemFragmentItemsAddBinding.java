/*
 * Binds the add-item form layout to typed fields: a title bar, an item-name input, a confirm text
 * and two price sections that each get their own nested binding. inflate builds the tree and
 * passes it to bind. bind looks up each child in a fixed order and constructs the binding only
 * when all are present; otherwise it throws, naming the first missing id. vRoot and the private
 * root are the same ConstraintLayout object.
 */
package com.jalrevo.module.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.FormInputView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.bookkeeping.R;
import com.jalrevo.module.bookkeeping.R;

public final class ModuleItemFragmentItemsAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the ly_cost_price view. lySellingPrice uses the same binding type for a
   * second copy of that layout, told apart only by the outer id.
   */
  @NonNull
  public final ModuleItemLayoutAmountPaidBinding lyCostPrice;

  @NonNull
  public final ModuleItemLayoutAmountPaidBinding lySellingPrice;

  @NonNull
  public final XTitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final FormInputView vItemName;

  /**
   * Same object as rootView, exposed publicly; getRoot returns it too.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  private ModuleItemFragmentItemsAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModuleItemLayoutAmountPaidBinding lyCostPrice,
      @NonNull ModuleItemLayoutAmountPaidBinding lySellingPrice, @NonNull XTitleBar titleBar,
      @NonNull TextView tvConfirm, @NonNull FormInputView vItemName,
      @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.lyCostPrice = lyCostPrice;
    this.lySellingPrice = lySellingPrice;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.vItemName = vItemName;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleItemFragmentItemsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleItemFragmentItemsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout parameters. When attachToParent is
    // true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.module_item_fragment_items_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleItemFragmentItemsAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ly_cost_price;
      View lyCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (lyCostPrice == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, and that binding, not the raw view,
      // is what the field holds.
      ModuleItemLayoutAmountPaidBinding binding_lyCostPrice = ModuleItemLayoutAmountPaidBinding.bind(lyCostPrice);

      id = R.id.ly_selling_price;
      View lySellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (lySellingPrice == null) {
        break missingId;
      }
      ModuleItemLayoutAmountPaidBinding binding_lySellingPrice = ModuleItemLayoutAmountPaidBinding.bind(lySellingPrice);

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

      id = R.id.v_item_name;
      FormInputView vItemName = ViewBindings.findChildViewById(rootView, id);
      if (vItemName == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, not the root itself, so vRoot comes from
      // casting rootView.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new ModuleItemFragmentItemsAddBinding((ConstraintLayout) rootView,
          binding_lyCostPrice, binding_lySellingPrice, titleBar, tvConfirm, vItemName, vRoot);
    }
    // id still holds the id set before the failed lookup, so getResourceName yields its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
