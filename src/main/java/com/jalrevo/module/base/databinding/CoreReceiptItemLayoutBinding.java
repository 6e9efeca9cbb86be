/*
 * Holds typed references to the title and content text views of a receipt item layout. inflate
 * adds the layout's views straight into a parent, and bind then resolves both views by id, failing
 * with a NullPointerException that names the first missing id.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

import java.util.Objects;

public final class CoreReceiptItemLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView titleTv;

  private CoreReceiptItemLayoutBinding(@NonNull View rootView, @NonNull TextView contentTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreReceiptItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required here because the layout is inflated into it and then bound through it; a
    // null parent fails at once with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.core_receipt_item_layout, parent);
    // The bound root is parent itself, so getRoot returns the caller's container rather than a
    // separate view.
    return bind(parent);
  }

  @NonNull
  public static CoreReceiptItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new CoreReceiptItemLayoutBinding(rootView, contentTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
