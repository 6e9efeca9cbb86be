/*
 * Holds typed references to the bill-detail text item: a title text, a content text and a divider
 * under a RelativeLayout root. Either inflate overload funnels into bind, which looks up the three
 * children in order and returns a holder whose fields never change afterwards. A child absent from
 * the layout makes bind throw NullPointerException naming that ID.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;

public final class ModuleBalanceLayoutModelBillDetailTextItem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View contentDivider;

  @NonNull
  public final TextView mbdtiContentTv;

  @NonNull
  public final TextView mbdtiTitleTv;

  @NonNull
  public final RelativeLayout vRoot;

  private ModuleBalanceLayoutModelBillDetailTextItem1Binding(@NonNull RelativeLayout rootView,
      @NonNull View contentDivider, @NonNull TextView mbdtiContentTv,
      @NonNull TextView mbdtiTitleTv, @NonNull RelativeLayout vRoot) {
    this.rootView = rootView;
    this.contentDivider = contentDivider;
    this.mbdtiContentTv = mbdtiContentTv;
    this.mbdtiTitleTv = mbdtiTitleTv;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceLayoutModelBillDetailTextItem1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes that need a container are not applied and nothing is
    // attached; a caller that adds the view to a parent later must supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceLayoutModelBillDetailTextItem1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_balance_layout_model_bill_detail_text_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceLayoutModelBillDetailTextItem1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; id keeps the failing ID, so the code
    // after the block can resolve its name for the message.
    missingId: {
      id = R.id.content_divider;
      View contentDivider = ViewBindings.findChildViewById(rootView, id);
      if (contentDivider == null) {
        break missingId;
      }

      id = R.id.mbdti_content_tv;
      TextView mbdtiContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mbdtiContentTv == null) {
        break missingId;
      }

      id = R.id.mbdti_title_tv;
      TextView mbdtiTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mbdtiTitleTv == null) {
        break missingId;
      }

      // vRoot and rootView are the same RelativeLayout, and a root of any other type throws
      // ClassCastException here.
      RelativeLayout vRoot = (RelativeLayout) rootView;

      return new ModuleBalanceLayoutModelBillDetailTextItem1Binding((RelativeLayout) rootView,
          contentDivider, mbdtiContentTv, mbdtiTitleTv, vRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
