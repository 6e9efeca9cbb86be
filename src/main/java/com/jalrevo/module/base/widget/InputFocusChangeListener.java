/*
 * Relays focus changes and the stored one-argument callback to AmountInputWithKeypadView when type
 * is 0, and to MobileInputView for every other type value.
 */
package com.jalrevo.module.base.widget;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class InputFocusChangeListener implements View.OnFocusChangeListener {
  public final int type;
  /**
   * Takes one argument, unlike the no-argument callback held by FormFocusChangeListener.
   */
  public final Function1 callback;

  public InputFocusChangeListener(Function1 callback, int type) {
    this.type = type;
    this.callback = callback;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    if (this.type != 0) {
      MobileInputView.onFocusChanged(this.callback, view, hasFocus);
    } else {
      AmountInputWithKeypadView.handleFocusChangeCallback(this.callback, view, hasFocus);

    }

  }
}
