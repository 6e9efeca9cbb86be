/*
 * Binds a selection dialog layout with a LinearLayout root holding a StateImageView close button,
 * an IndexFastScrollRecyclerView list and a title text. bind checks the three children in order
 * and throws a NullPointerException naming the first missing id; the root itself is exposed twice,
 * through getRoot and as viewRoot.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.widget.StateImageView;
import com.jalrevo.module.base.widget.indexrecycleview.IndexFastScrollRecyclerView;

public final class DialogCommonSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateImageView cdspmCloseIv;

  @NonNull
  public final IndexFastScrollRecyclerView cdspmRcv;

  @NonNull
  public final TextView cdspmTitleTv;

  /**
   * Same object as rootView, typed and public, so callers reach the root LinearLayout through
   * either getRoot or this field.
   */
  @NonNull
  public final LinearLayout viewRoot;

  private DialogCommonSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull StateImageView cdspmCloseIv, @NonNull IndexFastScrollRecyclerView cdspmRcv,
      @NonNull TextView cdspmTitleTv, @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.cdspmCloseIv = cdspmCloseIv;
    this.cdspmRcv = cdspmRcv;
    this.cdspmTitleTv = cdspmTitleTv;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached only on request; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonSelectLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cdspm_close_iv;
      StateImageView cdspmCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (cdspmCloseIv == null) {
        break missingId;
      }

      id = R.id.cdspm_rcv;
      IndexFastScrollRecyclerView cdspmRcv = ViewBindings.findChildViewById(rootView, id);
      if (cdspmRcv == null) {
        break missingId;
      }

      id = R.id.cdspm_title_tv;
      TextView cdspmTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cdspmTitleTv == null) {
        break missingId;
      }

      // No lookup is done for viewRoot: it is the root cast to LinearLayout, so it can never be
      // missing and never triggers the exception path.
      LinearLayout viewRoot = (LinearLayout) rootView;

      return new DialogCommonSelectLayoutBinding((LinearLayout) rootView, cdspmCloseIv, cdspmRcv,
          cdspmTitleTv, viewRoot);
    }
    // Only the three looked-up ids can reach here; if cdspm_rcv is absent, id is R.id.cdspm_rcv
    // and the message names it, with cdspm_title_tv never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
