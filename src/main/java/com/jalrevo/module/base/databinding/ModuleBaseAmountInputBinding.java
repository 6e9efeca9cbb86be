/*
 * Binds the module_base_amount_input layout, a ConstraintLayout with an EditText, hint, error and
 * unit text views, and a nested divider layout. inflate builds the tree and passes it to bind.
 * bind finds each child in order, wraps the divider view in its own ModuleBaseDividerBinding, and
 * reuses the root as vRoot. An instance is created only after every lookup succeeds.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

/**
 * Module_base  金额输入
 */
public final class ModuleBaseAmountInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtInput;

  /**
   * This field is a nested binding rather than a plain View, so callers reach the divider's views
   * through it.
   */
  @NonNull
  public final ModuleBaseDividerBinding lyDivider;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvHintError;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final ConstraintLayout vRoot;

  private ModuleBaseAmountInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtInput, @NonNull ModuleBaseDividerBinding lyDivider,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvHintError,
      @NonNull AppCompatTextView tvUnit, @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.lyDivider = lyDivider;
    this.tvHint = tvHint;
    this.tvHintError = tvHintError;
    this.tvUnit = tvUnit;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseAmountInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseAmountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. Attaching is done by the explicit addView
    // below, so a null parent with attachToParent set to true throws a NullPointerException.
    View root = inflater.inflate(R.layout.module_base_amount_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseAmountInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves the id of the first missing child. For
    // example, if edt_input, ly_divider and tv_hint are found but tv_hint_error is not, the
    // message names tv_hint_error.
    missingId: {
      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.ly_divider;
      // The divider is found here as a plain View and checked for null before it is wrapped.
      View lyDivider = ViewBindings.findChildViewById(rootView, id);
      if (lyDivider == null) {
        break missingId;
      }
      // The found divider view becomes the root of the nested binding. Any exception thrown by
      // that bind call leaves this method directly, because nothing here catches it.
      ModuleBaseDividerBinding binding_lyDivider = ModuleBaseDividerBinding.bind(lyDivider);

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_error;
      AppCompatTextView tvHintError = ViewBindings.findChildViewById(rootView, id);
      if (tvHintError == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // vRoot is not looked up, because it is the root itself. This cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new ModuleBaseAmountInputBinding((ConstraintLayout) rootView, edtInput,
          binding_lyDivider, tvHint, tvHintError, tvUnit, vRoot);
    }
    // The id that stopped the chain is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
