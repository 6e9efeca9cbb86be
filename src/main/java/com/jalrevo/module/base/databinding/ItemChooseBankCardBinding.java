/*
 * Binds a bank-card choice item with a RelativeLayout root, exposing an arrow image, a bank logo
 * image and a bank name text. The inflate overloads create the view unattached, optionally add it
 * to a parent, and pass it to bind, which finds the three children by id in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class ItemChooseBankCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icbcArrow;

  @NonNull
  public final ImageView icbcBankLogoIv;

  @NonNull
  public final TextView icbcBankNameTv;

  private ItemChooseBankCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icbcArrow,
      @NonNull ImageView icbcBankLogoIv, @NonNull TextView icbcBankNameTv) {
    this.rootView = rootView;
    this.icbcArrow = icbcArrow;
    this.icbcBankLogoIv = icbcBankLogoIv;
    this.icbcBankNameTv = icbcBankNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view whose root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false uses it for layout params without adding the view; a true
    // attachToParent then requires that parent be non-null.
    View root = inflater.inflate(R.layout.item_choose_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBankCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go arrow, logo, name; if both logo and name are missing, id is left at
    // icbc_bank_logo_iv and only that id is reported.
    missingId: {
      id = R.id.icbc_arrow;
      ImageView icbcArrow = ViewBindings.findChildViewById(rootView, id);
      if (icbcArrow == null) {
        break missingId;
      }

      id = R.id.icbc_bank_logo_iv;
      ImageView icbcBankLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (icbcBankLogoIv == null) {
        break missingId;
      }

      id = R.id.icbc_bank_name_tv;
      TextView icbcBankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (icbcBankNameTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new ItemChooseBankCardBinding((RelativeLayout) rootView, icbcArrow, icbcBankLogoIv,
          icbcBankNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
