/*
 * Binds the module_base_count_input layout, a ConstraintLayout with an EditText between an
 * increase ImageView and a minus ImageView. inflate creates the views and passes them to bind, and
 * bind can also be called on an existing tree. The constructor runs only once all three children
 * have been found, so every field is non-null.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

/**
 * Module_base  数量输入
 */
public final class ModuleBaseCountInputBinding implements ViewBinding {
  /**
   * The root ConstraintLayout, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final ImageView ivIncrease;

  @NonNull
  public final ImageView ivMinus;

  private ModuleBaseCountInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtInput, @NonNull ImageView ivIncrease, @NonNull ImageView ivMinus) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.ivIncrease = ivIncrease;
    this.ivMinus = ivMinus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseCountInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseCountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters, and attaching is left to the explicit step below. A
    // null parent with attachToParent set to true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.module_base_count_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseCountInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order edt_input, iv_increase, iv_minus, and id is updated before each
    // one. If the input and increase views exist but iv_minus does not, the break leaves id equal
    // to iv_minus, and the message names it.
    missingId: {
      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.iv_increase;
      ImageView ivIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivIncrease == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ModuleBaseCountInputBinding((ConstraintLayout) rootView, edtInput, ivIncrease,
          ivMinus);
    }
    // The id that ended the chain is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
