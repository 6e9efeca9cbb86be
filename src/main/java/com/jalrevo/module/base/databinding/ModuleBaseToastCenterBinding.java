/*
 * Binds a centered toast card layout: a CardView root holding an image view and a text view.
 * inflate creates the card and passes it to bind, which returns a binding only when both
 * loading_iv and loading_tv are present inside it.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class ModuleBaseToastCenterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind casts the root for both fields.
   */
  @NonNull
  public final CardView loadingCv;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final TextView loadingTv;

  private ModuleBaseToastCenterBinding(@NonNull CardView rootView, @NonNull CardView loadingCv,
      @NonNull ImageView loadingIv, @NonNull TextView loadingTv) {
    this.rootView = rootView;
    this.loadingCv = loadingCv;
    this.loadingIv = loadingIv;
    this.loadingTv = loadingTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseToastCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseToastCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the card's layout parameters; attaching happens below and only when
    // asked.
    View root = inflater.inflate(R.layout.module_base_toast_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseToastCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before id is first set, so a root that is not a CardView throws
      // ClassCastException rather than the missing-view message.
      CardView loadingCv = (CardView) rootView;

      id = R.id.loading_iv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      return new ModuleBaseToastCenterBinding((CardView) rootView, loadingCv, loadingIv, loadingTv);
    }
    // Reached only by a break, when id holds R.id.loading_iv or R.id.loading_tv, whichever was
    // found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
