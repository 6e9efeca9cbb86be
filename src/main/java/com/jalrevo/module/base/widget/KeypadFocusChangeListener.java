/*
 * Routes focus changes either to AmountInputWithKeypadView's init-focus handler or, with a
 * callback, to XFormInputView. The constructor used decides which, and the stored target is cast
 * back accordingly.
 */
package com.jalrevo.module.base.widget;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class KeypadFocusChangeListener implements View.OnFocusChangeListener {
  public final int type;
  /**
   * Either the keypad view (type 0) or a callback (type 1).
   */
  public final Object target;

  public KeypadFocusChangeListener(AmountInputWithKeypadView target) {
    this.type = 0;
    this.target = target;
  }

  public KeypadFocusChangeListener(Function0 target) {
    this.type = 1;
    this.target = target;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    if (this.type != 0) {
      XFormInputView.runFocusChangeAction((Function0) this.target, view, hasFocus);
    } else {
      AmountInputWithKeypadView.handleInitFocusChange(
              (AmountInputWithKeypadView)this.target, view, hasFocus);
    }

  }
}
