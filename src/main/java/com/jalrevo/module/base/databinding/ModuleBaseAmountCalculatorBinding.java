/*
 * Binds the module_base_amount_calculator layout, a ConstraintLayout with a SelectionEditText
 * input, a clear ImageView, and hint and result text views. inflate builds the layout and hands it
 * to bind, and bind also works on a view tree that already exists. bind resolves the four children
 * in a fixed order and builds the instance only when all are present, otherwise it throws.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.widget.SelectionEditText;

/**
 * Module_base
 */
public final class ModuleBaseAmountCalculatorBinding implements ViewBinding {
  /**
   * The top ConstraintLayout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectionEditText edtInput;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvResult;

  private ModuleBaseAmountCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectionEditText edtInput, @NonNull ImageView ivClear, @NonNull TextView tvHint,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.ivClear = ivClear;
    this.tvHint = tvHint;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseAmountCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseAmountCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the layout parameters, but attachment is left to the explicit addView
    // below. That step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_base_amount_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseAmountCalculatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order edt_input, iv_clear, tv_hint, tv_result, and id is updated
    // before each one. If edt_input and iv_clear are found but tv_hint is not, the break leaves id
    // equal to tv_hint, and the message names it.
    missingId: {
      id = R.id.edt_input;
      SelectionEditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other view
      // type.
      return new ModuleBaseAmountCalculatorBinding((ConstraintLayout) rootView, edtInput, ivClear,
          tvHint, tvResult);
    }
    // The numeric id left by the break is resolved to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
