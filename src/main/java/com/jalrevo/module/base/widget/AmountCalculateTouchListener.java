/*
 * Forwards touch events on an amount field to one of two static handlers on AmountCalculateView,
 * passing along the stored callback and view, and returns that handler's result as the consumed
 * flag.
 */
package com.jalrevo.module.base.widget;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class AmountCalculateTouchListener implements View.OnTouchListener {
  public final int type;
  public final Function0 callback;
  public final AmountCalculateView calculateView;

  public AmountCalculateTouchListener(Function0 callback, AmountCalculateView calculateView, int type) {
    this.type = type;
    this.callback = callback;
    this.calculateView = calculateView;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    boolean handled;
    // Type 0 goes to the amount-input handler; every other value, negatives included, goes to the
    // calculate-input handler.
    switch (type) {
      case 0:
        handled = AmountCalculateView.onAmountInputTouch(this.callback, this.calculateView, view, event);
        break;
      default:
        handled = AmountCalculateView.onCalculateInputTouch(this.callback, this.calculateView, view, event);
    }

    return handled;
  }
}
