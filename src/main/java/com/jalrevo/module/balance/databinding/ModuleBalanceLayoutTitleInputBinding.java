/*
 * Binds the title input layout, which is inflated straight into a caller's container, so the
 * binding's root is that container rather than a view of its own. inflate requires a parent, adds
 * the layout's views to it and binds the parent. bind looks up the edit text, hint, title, warning
 * icon, error text and error area in order and throws naming the first one missing.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;

public final class ModuleBalanceLayoutTitleInputBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever container was bound, not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText cvEditTextInput;

  @NonNull
  public final TextView cvTextViewHint;

  @NonNull
  public final TextView cvTextViewTitle;

  @NonNull
  public final ImageView imageViewWarning;

  @NonNull
  public final TextView textViewErrorText;

  @NonNull
  public final LinearLayout viewError;

  /**
   * Private; only bind calls it, once all six views are found.
   */
  private ModuleBalanceLayoutTitleInputBinding(@NonNull final View rootView,
      @NonNull final AppCompatEditText cvEditTextInput, @NonNull final TextView cvTextViewHint,
      @NonNull final TextView cvTextViewTitle, @NonNull final ImageView imageViewWarning,
      @NonNull final TextView textViewErrorText, @NonNull final LinearLayout viewError) {
    this.rootView = rootView;
    this.cvEditTextInput = cvEditTextInput;
    this.cvTextViewHint = cvTextViewHint;
    this.cvTextViewTitle = cvTextViewTitle;
    this.imageViewWarning = imageViewWarning;
    this.textViewErrorText = textViewErrorText;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceLayoutTitleInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, as the layout's views have nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views end up as children of
    // parent.
    inflater.inflate(R.layout.module_balance_layout_title_input, parent);
    // The parent is bound, not a layout root, so getRoot later returns this same container.
    return bind(parent);
  }

  @NonNull
  public static ModuleBalanceLayoutTitleInputBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path can name the first one not found.
    int id;
    missingId: {
      // findChildViewById returns null for a root that is not a ViewGroup, so binding a plain View
      // fails at this first lookup with cvEditTextInput named.
      id = R.id.cvEditTextInput;
      AppCompatEditText cvEditTextInput = ViewBindings.findChildViewById(rootView, id);
      if (cvEditTextInput == null) {
        break missingId;
      }

      id = R.id.cvTextViewHint;
      TextView cvTextViewHint = ViewBindings.findChildViewById(rootView, id);
      if (cvTextViewHint == null) {
        break missingId;
      }

      id = R.id.cvTextViewTitle;
      TextView cvTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvTextViewTitle == null) {
        break missingId;
      }

      id = R.id.imageViewWarning;
      ImageView imageViewWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWarning == null) {
        break missingId;
      }

      id = R.id.textViewErrorText;
      TextView textViewErrorText = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorText == null) {
        break missingId;
      }

      id = R.id.viewError;
      LinearLayout viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      // No cast is applied, so any View whose descendants carry all six ids produces a binding.
      return new ModuleBalanceLayoutTitleInputBinding(rootView, cvEditTextInput, cvTextViewHint,
          cvTextViewTitle, imageViewWarning, textViewErrorText, viewError);
    }
    // Reached only through a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
