/*
 * Passes focus changes, with the stored callback, to AmountInputWithKeypadView's focus handler
 * when type is 0, or to FormInputView's for any other type.
 */
package com.jalrevo.module.base.widget;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class FormFocusChangeListener implements View.OnFocusChangeListener {
  public final int type;
  /**
   * Passed through unchanged to the chosen handler together with the focused view.
   */
  public final Function0 callback;

  public FormFocusChangeListener(Function0 callback, int type) {
    this.type = type;
    this.callback = callback;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    switch (type){
      case 0:
        AmountInputWithKeypadView.handleFocusChangeAction(this.callback, view, hasFocus);
        break;
      default:
        FormInputView.handleFocusChange(this.callback, view, hasFocus);
        break;

    }


  }
}
