/*
 * Gives typed access to the views inflated from module_balance_activity_transfer: a TabLayout, an
 * XTitleBar and a ViewPager2 under a ConstraintLayout root. inflate builds the tree, and bind
 * looks up the three children. bind returns the holder only when all three are present; otherwise
 * it throws with the resource name of the first missing id.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;
import com.jalrevo.module.base.widget.XTitleBar;

public final class ModuleBalanceActivityTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlTransfer;

  @NonNull
  public final XTitleBar vTitle;

  /**
   * The tab strip and this pager are held separately and nothing here links them, so any pairing
   * of tabs to pages is left to code using the binding.
   */
  @NonNull
  public final ViewPager2 vpTransfer;

  private ModuleBalanceActivityTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlTransfer, @NonNull XTitleBar vTitle, @NonNull ViewPager2 vpTransfer) {
    this.rootView = rootView;
    this.tlTransfer = tlTransfer;
    this.vTitle = vTitle;
    this.vpTransfer = vpTransfer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root's layout params
    // stay unset until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_balance_activity_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceActivityTransferBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The three lookups run tl_transfer, v_title, vp_transfer; with only the title bar missing,
    // the message ends in id/v_title.
    missingId: {
      id = R.id.tl_transfer;
      TabLayout tlTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tlTransfer == null) {
        break missingId;
      }

      id = R.id.v_title;
      XTitleBar vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.vp_transfer;
      ViewPager2 vpTransfer = ViewBindings.findChildViewById(rootView, id);
      if (vpTransfer == null) {
        break missingId;
      }

      return new ModuleBalanceActivityTransferBinding((ConstraintLayout) rootView, tlTransfer,
          vTitle, vpTransfer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
