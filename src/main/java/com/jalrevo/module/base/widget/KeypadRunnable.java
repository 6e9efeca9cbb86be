/*
 * When run, calls one of two static steps on the given keypad view: type 0 finishes a text update,
 * and any other value requests focus.
 */
package com.jalrevo.module.base.widget;

public final class KeypadRunnable implements Runnable {
  public final int type;
  public final AmountInputWithKeypadView keypadView;

  public KeypadRunnable(AmountInputWithKeypadView keypadView, int type) {
    this.type = type;
    this.keypadView = keypadView;
  }

  @Override
  public final void run() {
    if (this.type != 0) {
      AmountInputWithKeypadView.handleRequestFocus(this.keypadView);
    } else {
      AmountInputWithKeypadView.handleUpdateTextDone(this.keypadView);
    }

  }
}
