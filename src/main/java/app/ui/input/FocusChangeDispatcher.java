/*
 * A single focus listener that dispatches on kind. Kind 0 wraps a TitleEditView and updates its
 * callback, title colour and clear icon. Kind 1 wraps a Function0 and hands the event to
 * AmountInputView.forwardFocusAction. Each constructor fixes kind and target together, and
 * onFocusChange casts target according to kind, so the two must stay paired.
 */
package app.ui.input;

import android.text.TextUtils;
import android.view.View;

import com.jalrevo.module.balance.widget.TitleEditView;
import com.jalrevo.module.base.widget.AmountInputView;

import kotlin.jvm.functions.Function0;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeDispatcher(Function0 function) {
        this.kind = 1;
        this.target = function;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                {
                    TitleEditView titleEditView = (TitleEditView) this.target;
                    // The external callback runs before the view's own focus handling and icon
                    // updates.
                    TitleEditView.FocusChangeCallback listener = titleEditView.callBack;
                    if (listener != null) {
                        listener.onFocusChange(view, hasFocus);
                    }
                    // restore the title colour once the field loses focus with text in it
                    if (!TextUtils.isEmpty(titleEditView.withdrawEditText.getText()) && !hasFocus
                            && titleEditView.titleColor != 0) {
                        titleEditView.titleView.setTextColor(titleEditView.titleNocolor);
                    }
                    titleEditView.onFocusChange(view, hasFocus);
                    if (titleEditView.showClearButton) {
                        // On focus the clear icon is refreshed from the current text; on blur only
                        // drawableLeft is kept, removing any right-hand icon.
                        if (hasFocus) {
                            titleEditView.updateClearIcon(titleEditView.withdrawEditText);
                        } else {
                            titleEditView.withdrawEditText.setCompoundDrawables(titleEditView.drawableLeft, null, null, null);
                        }
                    }
                    return;
                }
            default:
                // Any kind other than 0 lands here, and only the Function0 constructor produces
                // one.
                AmountInputView.forwardFocusAction((Function0) this.target, view, hasFocus);
                return;
        }
    }

    public FocusChangeDispatcher(TitleEditView titleEditView) {
        this.kind = 0;
        this.target = titleEditView;
    }
}
