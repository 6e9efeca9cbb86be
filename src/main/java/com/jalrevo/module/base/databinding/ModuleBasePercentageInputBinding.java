/*
 * Gives typed access to the edit field, the percent label and the background view of
 * module_base_percentage_input, whose root is a ConstraintLayout. The inflate overloads inflate
 * the layout detached, attach it on request and then call bind. bind looks up edt_input,
 * tv_percent and v_bg in turn and builds the holder only once all three are found.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class ModuleBasePercentageInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final TextView tvPercent;

  /**
   * Typed as a plain View, so it carries no widget-specific API; bind only checks that it is
   * present under the root.
   */
  @NonNull
  public final View vBg;

  private ModuleBasePercentageInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtInput, @NonNull TextView tvPercent, @NonNull View vBg) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.tvPercent = tvPercent;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBasePercentageInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBasePercentageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root's layout params be resolved
    // against parent before the optional addView below.
    View root = inflater.inflate(R.layout.module_base_percentage_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBasePercentageInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new ModuleBasePercentageInputBinding((ConstraintLayout) rootView, edtInput, tvPercent,
          vBg);
    }
    // Reached only by a break, with id left at the lookup that failed; for example, if tv_percent
    // is absent, edt_input was already found and the message names tv_percent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
