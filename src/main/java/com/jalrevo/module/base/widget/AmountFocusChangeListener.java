/*
 * Relays focus changes to a static handler on either AmountInputView or CenterAmountInputView,
 * whichever one was passed to the constructor.
 */
package com.jalrevo.module.base.widget;

import android.view.View;

import com.jalrevo.module.transaction.widget.CenterAmountInputView;

public final class AmountFocusChangeListener implements View.OnFocusChangeListener {
  public final int type;
  /**
   * Holds whichever view the constructor received; type records which constructor ran, so each
   * cast in onFocusChange matches the stored object.
   */
  public final Object target;

  public AmountFocusChangeListener(AmountInputView target) {
    this.type = 0;
    this.target = target;
  }

  public AmountFocusChangeListener(CenterAmountInputView target) {
    this.type = 1;
    this.target = target;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    switch (this.type) {
      case 0:
        AmountInputView.forwardFocusChange((AmountInputView)this.target, view, hasFocus);
        break;
      default:
        CenterAmountInputView.onEditFocusChange((CenterAmountInputView)this.target, view, hasFocus);
    }

  }
}
