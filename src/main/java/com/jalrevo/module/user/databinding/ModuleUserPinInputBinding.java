/*
 * Binds the PIN-input layout, module_user_pin_input, to three typed fields plus its LinearLayout
 * root. inflate builds the tree and calls bind. bind looks up the title text, the PinEntryView and
 * the title bar by id, in that order. It either builds the binding or throws naming the first id
 * not found.
 */
package com.jalrevo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.base.widget.pin.PinEntryView;
import com.jalrevo.module.user.R;

public final class ModuleUserPinInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pinInputTitle;

  @NonNull
  public final PinEntryView pinView;

  @NonNull
  public final XTitleBar titleBar;

  private ModuleUserPinInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pinInputTitle, @NonNull PinEntryView pinView,
      @NonNull XTitleBar titleBar) {
    this.rootView = rootView;
    this.pinInputTitle = pinInputTitle;
    this.pinView = pinView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserPinInputBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no parent layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserPinInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than the parent; when
    // attachToParent is true, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_user_pin_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserPinInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: a layout holding pin_input_title but lacking both pinView and title_bar breaks out
    // with id set to R.id.pinView, so the message names that id and not title_bar.
    missingId: {
      id = R.id.pin_input_title;
      TextView pinInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinInputTitle == null) {
        break missingId;
      }

      id = R.id.pinView;
      PinEntryView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast is reached only after all three lookups succeed; any root other than a
      // LinearLayout throws ClassCastException here.
      return new ModuleUserPinInputBinding((LinearLayout) rootView, pinInputTitle, pinView,
          titleBar);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
