/*
 * Relays touch events from an edit field to a static handler on one of three owners: an
 * AmountInputWithKeypadView, an add-role dialog or an edit-role dialog. Each constructor fixes the
 * type and the pair of objects stored. onTouch casts that pair back by type, calls the matching
 * handler and returns its result as the consumed flag.
 */
package com.jalrevo.module.base.widget;

import android.view.MotionEvent;
import android.view.View;

import com.jalrevo.module.employee.databinding.ModuleEmployeeDialogAddNewRoleBinding;
import com.jalrevo.module.employee.databinding.ModuleEmployeeDialogEditRoleBinding;
import com.jalrevo.module.employee.widget.AddNewRoleDialog;
import com.jalrevo.module.employee.widget.EditNewRoleDialog;

import kotlin.jvm.functions.Function0;

public final class DialogTouchListener implements View.OnTouchListener {
  public final int type;
  public final Object binding;
  public final Object dialog;

  /**
   * Here the binding field holds a callback rather than a binding, and the dialog field holds the
   * keypad view.
   */
  public DialogTouchListener(Function0 binding, AmountInputWithKeypadView dialog) {
    this.type = 0;
    this.binding = binding;
    this.dialog = dialog;
  }

  public DialogTouchListener(ModuleEmployeeDialogAddNewRoleBinding binding, AddNewRoleDialog dialog) {
    this.type = 1;
    this.binding = binding;
    this.dialog = dialog;
  }

  public DialogTouchListener(ModuleEmployeeDialogEditRoleBinding binding, EditNewRoleDialog dialog) {
    this.type = 2;
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    boolean handled;
    switch (type) {
      case 0:
        handled = AmountInputWithKeypadView.handleEditTouch((Function0) binding, (AmountInputWithKeypadView) dialog, view, event);
        break;
      case 1:
        handled = AddNewRoleDialog.onEditTouch((ModuleEmployeeDialogAddNewRoleBinding) binding, (AddNewRoleDialog) dialog, view, event);
        break;
      // Type 2, set only by the edit-role constructor, lands here.
      default:
        handled = EditNewRoleDialog.onEditTouch((ModuleEmployeeDialogEditRoleBinding) binding, (EditNewRoleDialog) dialog, view, event);
        break;
    }
    return handled;

  }
}
