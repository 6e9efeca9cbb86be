/*
 * Exposes a LinearLayout root holding a RecyclerView and a title TextView. Both inflate overloads
 * end in bind, which resolves rv_item_list and then tv_title. bind stores the root under both
 * rootView and vRoot.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class ModuleMainLayoutServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vRoot;

  private ModuleMainLayoutServiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemList, @NonNull TextView tvTitle, @NonNull LinearLayout vRoot) {
    this.rootView = rootView;
    this.rvItemList = rvItemList;
    this.tvTitle = tvTitle;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMainLayoutServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMainLayoutServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only when attachToParent is true, so
    // callers such as list adapters can pass a parent just for layout parameters.
    View root = inflater.inflate(R.layout.module_main_layout_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMainLayoutServiceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result from findChildViewById breaks out of the labeled block. The remaining
      // lookups are skipped, and the exception is built from whichever id was assigned last.
      id = R.id.rv_item_list;
      RecyclerView rvItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vRoot is not looked up; it is the root itself cast to LinearLayout, so a root of another
      // type fails here with ClassCastException.
      LinearLayout vRoot = (LinearLayout) rootView;

      return new ModuleMainLayoutServiceItemBinding((LinearLayout) rootView, rvItemList, tvTitle,
          vRoot);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
