/*
 * Binds the shop-name popup layout, a ConstraintLayout root that holds one RecyclerView. inflate
 * creates the view tree and passes it to bind. bind requires the RecyclerView child and reuses the
 * root for vRoot, so getRoot and vRoot return the same object.
 */
package com.jalrevo.module.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.cash.R;

public final class ModuleCashLayoutShopNamePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child that is looked up; its absence is the only case that reaches the missing-view
   * exception.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Not a separate child: bind assigns it from the cast root, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout vRoot;

  private ModuleCashLayoutShopNamePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCashLayoutShopNamePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCashLayoutShopNamePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Any attaching is done explicitly below and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.module_cash_layout_shop_name_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCashLayoutShopNamePopupBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is taken directly rather than through findChildViewById, because that lookup
      // skips the root view itself.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new ModuleCashLayoutShopNamePopupBinding((ConstraintLayout) rootView, recyclerview,
          vRoot);
    }
    // Only reachable when recyclerview is missing, so the message always names R.id.recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
