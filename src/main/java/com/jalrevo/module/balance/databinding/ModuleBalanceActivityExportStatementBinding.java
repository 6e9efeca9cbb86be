/*
 * Binds the export-statement screen layout to typed fields, one for each view that has an id the
 * screen reads. Both inflate overloads build the view tree and then call bind. bind looks each
 * child up by id in a fixed order and constructs the binding only once every lookup succeeds. The
 * first id that finds nothing stops the search, and its resource name goes into a
 * NullPointerException. A layout edit that drops or renames one of these ids therefore fails here
 * at bind time rather than later at first use. The constructor is private, so bind is the only way
 * an instance is made.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;
import com.jalrevo.module.base.widget.EmailInputView;
import com.jalrevo.module.base.widget.MultiLineRadioGroup;
import com.jalrevo.module.base.widget.XTitleBar;

public final class ModuleBalanceActivityExportStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final CardView cvDateSelect;

  @NonNull
  public final EmailInputView itemEmail;

  @NonNull
  public final View line;

  @NonNull
  public final RadioButton rbExcel;

  @NonNull
  public final RadioButton rbPdf;

  @NonNull
  public final MultiLineRadioGroup rgExportMethod;

  @NonNull
  public final XTitleBar titleBar;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView txtMethod;

  @NonNull
  public final TextView txtPeriod;

  /**
   * Takes views that bind has already checked to be non-null and only stores them.
   */
  private ModuleBalanceActivityExportStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmButton, @NonNull CardView cvDateSelect,
      @NonNull EmailInputView itemEmail, @NonNull View line, @NonNull RadioButton rbExcel,
      @NonNull RadioButton rbPdf, @NonNull MultiLineRadioGroup rgExportMethod,
      @NonNull XTitleBar titleBar, @NonNull TextView tvMonth, @NonNull TextView txtMethod,
      @NonNull TextView txtPeriod) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cvDateSelect = cvDateSelect;
    this.itemEmail = itemEmail;
    this.line = line;
    this.rbExcel = rbExcel;
    this.rbPdf = rbPdf;
    this.rgExportMethod = rgExportMethod;
    this.titleBar = titleBar;
    this.tvMonth = tvMonth;
    this.txtMethod = txtMethod;
    this.txtPeriod = txtPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceActivityExportStatementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceActivityExportStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for that container
    // while still returning the inflated root itself, which bind needs. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.module_balance_activity_export_statement, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceActivityExportStatementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.confirm_button;
      // findChildViewById searches the views below rootView, so an id placed on the root itself is
      // not found here.
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cv_date_select;
      CardView cvDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (cvDateSelect == null) {
        break missingId;
      }

      id = R.id.item_email;
      EmailInputView itemEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rb_excel;
      RadioButton rbExcel = ViewBindings.findChildViewById(rootView, id);
      if (rbExcel == null) {
        break missingId;
      }

      id = R.id.rb_pdf;
      RadioButton rbPdf = ViewBindings.findChildViewById(rootView, id);
      if (rbPdf == null) {
        break missingId;
      }

      id = R.id.rg_export_method;
      MultiLineRadioGroup rgExportMethod = ViewBindings.findChildViewById(rootView, id);
      if (rgExportMethod == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.txt_method;
      TextView txtMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtMethod == null) {
        break missingId;
      }

      id = R.id.txt_period;
      TextView txtPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriod == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ModuleBalanceActivityExportStatementBinding((ConstraintLayout) rootView,
          confirmButton, cvDateSelect, itemEmail, line, rbExcel, rbPdf, rgExportMethod, titleBar,
          tvMonth, txtMethod, txtPeriod);
    }
    // id still holds the failed lookup. For example, if confirm_button is found but cv_date_select
    // is not, the message names cv_date_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
