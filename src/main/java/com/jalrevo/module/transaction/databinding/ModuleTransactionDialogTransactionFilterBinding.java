/*
 * Gives typed access to the views of the module_transaction_dialog_transaction_filter layout. The
 * inflate methods inflate that layout and pass its root to bind. bind looks up twenty-three
 * required children by id and hands them to the private constructor, which stores them in final
 * fields. Callers get an instance only through inflate or bind, so once one exists every field is
 * non-null. A missing child makes bind throw a NullPointerException that names the child's
 * resource, and a layout root that is not a LinearLayout fails the cast before construction.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.transaction.R;

public final class ModuleTransactionDialogTransactionFilterBinding implements ViewBinding {
  /**
   * The view bind was called with, kept as a LinearLayout and exposed through getRoot; it is the
   * outer root, not the vRoot child.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references in the layout, so
   * one call can show or hide a whole filter section; the other gp fields work the same way.
   */
  @NonNull
  public final Group gpMoneyInOut;

  @NonNull
  public final Group gpPosDevice;

  @NonNull
  public final Group gpShopName;

  @NonNull
  public final Group gpTransactionStatus;

  @NonNull
  public final TextView posDeviceLabel;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbMoneyIn;

  @NonNull
  public final RadioButton rbMoneyOut;

  /**
   * The four RecyclerView fields are only the containers found in the layout; nothing here gives
   * them an adapter.
   */
  @NonNull
  public final RecyclerView recyclerPosDevice;

  @NonNull
  public final RecyclerView recyclerShopName;

  @NonNull
  public final RecyclerView recyclerTransactionStatus;

  @NonNull
  public final RecyclerView recyclerTransactionType;

  @NonNull
  public final RadioGroup rgMoneyInOut;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shopNameLabel;

  @NonNull
  public final TextView tvMoneyInOut;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransactionStatus;

  @NonNull
  public final TextView tvTransactionType;

  @NonNull
  public final ImageView vClose;

  /**
   * A ConstraintLayout found below the LinearLayout root, so it is a different view from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  /**
   * Private, so only bind can build an instance, and it does so only after every lookup has
   * returned a view.
   */
  private ModuleTransactionDialogTransactionFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Group gpMoneyInOut, @NonNull Group gpPosDevice, @NonNull Group gpShopName,
      @NonNull Group gpTransactionStatus, @NonNull TextView posDeviceLabel,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbMoneyIn, @NonNull RadioButton rbMoneyOut,
      @NonNull RecyclerView recyclerPosDevice, @NonNull RecyclerView recyclerShopName,
      @NonNull RecyclerView recyclerTransactionStatus,
      @NonNull RecyclerView recyclerTransactionType, @NonNull RadioGroup rgMoneyInOut,
      @NonNull NestedScrollView scrollView, @NonNull TextView shopNameLabel,
      @NonNull TextView tvMoneyInOut, @NonNull TextView tvNegative, @NonNull TextView tvPositive,
      @NonNull TextView tvTitle, @NonNull TextView tvTransactionStatus,
      @NonNull TextView tvTransactionType, @NonNull ImageView vClose,
      @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.gpMoneyInOut = gpMoneyInOut;
    this.gpPosDevice = gpPosDevice;
    this.gpShopName = gpShopName;
    this.gpTransactionStatus = gpTransactionStatus;
    this.posDeviceLabel = posDeviceLabel;
    this.rbAll = rbAll;
    this.rbMoneyIn = rbMoneyIn;
    this.rbMoneyOut = rbMoneyOut;
    this.recyclerPosDevice = recyclerPosDevice;
    this.recyclerShopName = recyclerShopName;
    this.recyclerTransactionStatus = recyclerTransactionStatus;
    this.recyclerTransactionType = recyclerTransactionType;
    this.rgMoneyInOut = rgMoneyInOut;
    this.scrollView = scrollView;
    this.shopNameLabel = shopNameLabel;
    this.tvMoneyInOut = tvMoneyInOut;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
    this.tvTransactionStatus = tvTransactionStatus;
    this.tvTransactionType = tvTransactionType;
    this.vClose = vClose;
    this.vRoot = vRoot;
  }

  /**
   * Returns the LinearLayout passed to bind, which satisfies the ViewBinding contract with a
   * narrower return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
   * into layout params until the caller adds the view somewhere.
   */
  @NonNull
  public static ModuleTransactionDialogTransactionFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. Attaching here with addView, instead of
   * letting the inflater attach, means root is always the layout's own root and never the parent,
   * which is what bind must receive. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ModuleTransactionDialogTransactionFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_transaction_dialog_transaction_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionDialogTransactionFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Worked case: if gp_money_in_out and gp_pos_device are found but gp_shop_name is not, id
    // holds R.id.gp_shop_name at the break, the later twenty lookups never run, and the message
    // names gp_shop_name.
    missingId: {
      id = R.id.gp_money_in_out;
      // findChildViewById infers its return type from the assignment, so a view with this id of
      // another class fails with a cast error here, not with the missing-view exception.
      Group gpMoneyInOut = ViewBindings.findChildViewById(rootView, id);
      if (gpMoneyInOut == null) {
        break missingId;
      }

      id = R.id.gp_pos_device;
      Group gpPosDevice = ViewBindings.findChildViewById(rootView, id);
      if (gpPosDevice == null) {
        break missingId;
      }

      id = R.id.gp_shop_name;
      Group gpShopName = ViewBindings.findChildViewById(rootView, id);
      if (gpShopName == null) {
        break missingId;
      }

      id = R.id.gp_transaction_status;
      Group gpTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (gpTransactionStatus == null) {
        break missingId;
      }

      id = R.id.pos_device_label;
      TextView posDeviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (posDeviceLabel == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_money_in;
      RadioButton rbMoneyIn = ViewBindings.findChildViewById(rootView, id);
      if (rbMoneyIn == null) {
        break missingId;
      }

      id = R.id.rb_money_out;
      RadioButton rbMoneyOut = ViewBindings.findChildViewById(rootView, id);
      if (rbMoneyOut == null) {
        break missingId;
      }

      id = R.id.recycler_pos_device;
      RecyclerView recyclerPosDevice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPosDevice == null) {
        break missingId;
      }

      id = R.id.recycler_shop_name;
      RecyclerView recyclerShopName = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShopName == null) {
        break missingId;
      }

      id = R.id.recycler_transaction_status;
      RecyclerView recyclerTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTransactionStatus == null) {
        break missingId;
      }

      id = R.id.recycler_transaction_type;
      RecyclerView recyclerTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTransactionType == null) {
        break missingId;
      }

      id = R.id.rg_money_in_out;
      RadioGroup rgMoneyInOut = ViewBindings.findChildViewById(rootView, id);
      if (rgMoneyInOut == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shop_name_label;
      TextView shopNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (shopNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_money_in_out;
      TextView tvMoneyInOut = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyInOut == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction_status;
      TextView tvTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionStatus == null) {
        break missingId;
      }

      id = R.id.tv_transaction_type;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      id = R.id.v_close;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // The lookup searches below rootView, so the root's own id cannot satisfy v_root; it must be
      // a descendant.
      id = R.id.v_root;
      ConstraintLayout vRoot = ViewBindings.findChildViewById(rootView, id);
      if (vRoot == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast throws ClassCastException
      // if the view passed in is not a LinearLayout.
      return new ModuleTransactionDialogTransactionFilterBinding((LinearLayout) rootView,
          gpMoneyInOut, gpPosDevice, gpShopName, gpTransactionStatus, posDeviceLabel, rbAll,
          rbMoneyIn, rbMoneyOut, recyclerPosDevice, recyclerShopName, recyclerTransactionStatus,
          recyclerTransactionType, rgMoneyInOut, scrollView, shopNameLabel, tvMoneyInOut, tvNegative,
          tvPositive, tvTitle, tvTransactionStatus, tvTransactionType, vClose, vRoot);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and it can itself throw Resources.NotFoundException
    // if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The text is the fixed prefix followed by the resource name, ending in id/gp_shop_name in the
    // case traced above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
