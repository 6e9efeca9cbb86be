/*
 * Binds a dialog layout whose only named child is an included layout, exposed as its own nested
 * binding rather than as a raw view. bind finds that child and hands it to
 * ModuleTransactionHomeMoneyInOutBinding.bind, which resolves the text and background views of the
 * included layout. The result is then wrapped together with the ConstraintLayout root.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class ModuleMainDialogBookkeepingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ModuleTransactionHomeMoneyInOutBinding lyBottom;

  private ModuleMainDialogBookkeepingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModuleTransactionHomeMoneyInOutBinding lyBottom) {
    this.rootView = rootView;
    this.lyBottom = lyBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMainDialogBookkeepingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMainDialogBookkeepingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_main_dialog_bookkeeping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMainDialogBookkeepingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ly_bottom;
      // The lookup is typed as a plain View because only the nested binding built from it is kept.
      View lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }
      // Failures inside the included layout are not caught here. A missing tv_money_in,
      // tv_money_out or v_money_in_out_bg makes the nested bind throw its own exception naming
      // that id, and an include root that is not a ConstraintLayout throws ClassCastException.
      ModuleTransactionHomeMoneyInOutBinding binding_lyBottom = ModuleTransactionHomeMoneyInOutBinding.bind(lyBottom);

      return new ModuleMainDialogBookkeepingBinding((ConstraintLayout) rootView, binding_lyBottom);
    }
    // Only ly_bottom can reach this line, since it is the sole lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
