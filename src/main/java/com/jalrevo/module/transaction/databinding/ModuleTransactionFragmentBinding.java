/*
 * Binds the module_transaction_fragment layout to typed fields, so callers reach its views without
 * repeated lookups. Either inflate overload creates the view tree and passes it to bind. bind
 * resolves each required child by id in a fixed order, wraps the ly_header subtree in its own
 * binding class, and only then builds the holder. Any absent child stops binding with a
 * NullPointerException that names that id, so a returned instance has every field set.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.transaction.R;
import com.jalrevo.module.transaction.R;

public final class ModuleTransactionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTransactionContainer;

  @NonNull
  public final Group gpDate;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ModuleTransactionLayoutItemTransactionHeaderBinding lyHeader;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final View vBgDate;

  @NonNull
  public final ConstraintLayout vContainer;

  @NonNull
  public final XTitleBar vTitle;

  private ModuleTransactionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTransactionContainer, @NonNull Group gpDate,
      @NonNull ImageView ivFilter,
      @NonNull ModuleTransactionLayoutItemTransactionHeaderBinding lyHeader,
      @NonNull TextView tvMonth, @NonNull View vBgDate, @NonNull ConstraintLayout vContainer,
      @NonNull XTitleBar vTitle) {
    this.rootView = rootView;
    this.flTransactionContainer = flTransactionContainer;
    this.gpDate = gpDate;
    this.ivFilter = ivFilter;
    this.lyHeader = lyHeader;
    this.tvMonth = tvMonth;
    this.vBgDate = vBgDate;
    this.vContainer = vContainer;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach, and parent is passed only so it can build
    // matching layout params. With attach true the inflater would return the parent, and bind
    // would then receive the wrong root. The addView below does any attaching.
    View root = inflater.inflate(R.layout.module_transaction_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the id that failed, so the
    // code after the block can name it. Reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.fl_transaction_container;
      FrameLayout flTransactionContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTransactionContainer == null) {
        break missingId;
      }

      id = R.id.gp_date;
      Group gpDate = ViewBindings.findChildViewById(rootView, id);
      if (gpDate == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ly_header;
      // The child is fetched as a plain View and then handed to the header binding's bind to
      // produce the lyHeader field.
      View lyHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }
      ModuleTransactionLayoutItemTransactionHeaderBinding binding_lyHeader = ModuleTransactionLayoutItemTransactionHeaderBinding.bind(lyHeader);

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.v_bg_date;
      View vBgDate = ViewBindings.findChildViewById(rootView, id);
      if (vBgDate == null) {
        break missingId;
      }

      id = R.id.v_container;
      ConstraintLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      id = R.id.v_title;
      XTitleBar vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type ends in
      // a ClassCastException here.
      return new ModuleTransactionFragmentBinding((ConstraintLayout) rootView,
          flTransactionContainer, gpDate, ivFilter, binding_lyHeader, tvMonth, vBgDate, vContainer,
          vTitle);
    }
    // getResourceName turns the int id into package:type/entry form. For example, if tv_month is
    // absent after the first four lookups pass, the message ends in id/tv_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
