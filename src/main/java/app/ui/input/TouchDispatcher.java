/*
 * One touch listener shared by several screens, selected by kind. Kind 0 handles the clear and
 * right-drawable tap on a TitleEditView inline. Kinds 1 to 4 forward to static handleTouch methods
 * of SelectEditView, BookkeepingActivity, PartialPaymentDialog and OpenMMOStepOneActivity. Each
 * constructor sets a kind together with the target type that onTouch later casts to, so adding a
 * kind means adding both a constructor and a case.
 */
package app.ui.input;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.jalrevo.module.balance.widget.TitleEditView;
import com.jalrevo.module.base.widget.SelectEditView;
import com.jalrevo.module.bookkeeping.databinding.ModuleItemDialogPartialPaymentBinding;
import com.jalrevo.module.bookkeeping.ui.bookkeeping.BookkeepingActivity;
import com.jalrevo.module.bookkeeping.widget.dialog.PartialPaymentDialog;
import com.jalrevo.module.login.ui.OpenMMOStepOneActivity;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchDispatcher(OpenMMOStepOneActivity openMMOStepOneActivity) {
        this.kind = 4;
        this.target = openMMOStepOneActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                {
                    TitleEditView titleEditView = (TitleEditView) this.target;
                    // Index 2 is the right-hand compound drawable; the hit test below counts x
                    // beyond width minus right padding minus icon width, e.g. 300 − 10 − 24 = 266.
                    Drawable drawable = titleEditView.withdrawEditText.getCompoundDrawables()[2];
                    // a press on the right-hand drawable
                    if (drawable != null && motionEvent.getAction() == MotionEvent.ACTION_DOWN
                            && motionEvent.getX() > titleEditView.withdrawEditText.getWidth()
                                    - titleEditView.withdrawEditText.getPaddingRight() - drawable.getIntrinsicWidth()) {
                        // Text is cleared only when the clear button is enabled, but the
                        // right-drawable click listener fires either way.
                        if (titleEditView.showClearButton) {
                            titleEditView.withdrawEditText.getEditableText().clear();
                        }
                        View.OnClickListener listener = titleEditView.drawableRightClickListener;
                        if (listener != null) {
                            listener.onClick(titleEditView.withdrawEditText);
                        }
                    }
                    // Returning false leaves the event unconsumed, so the EditText still receives
                    // the press for cursor placement and focus.
                    return false;
                }
            case 1:
                return SelectEditView.handleTouch((SelectEditView) this.target, view, motionEvent);
            case 2:
                return BookkeepingActivity.handleTouch((BookkeepingActivity) this.target, view, motionEvent);
            case 3:
                return PartialPaymentDialog.handleTouch((ModuleItemDialogPartialPaymentBinding) this.target, view, motionEvent);
            default:
                // The default branch covers kind 4, the only value left by the constructors.
                return OpenMMOStepOneActivity.handleTouch((OpenMMOStepOneActivity) this.target, view, motionEvent);
        }
    }

    public TouchDispatcher(TitleEditView titleEditView) {
        this.kind = 0;
        this.target = titleEditView;
    }

    public TouchDispatcher(SelectEditView selectEditView) {
        this.kind = 1;
        this.target = selectEditView;
    }

    public TouchDispatcher(ModuleItemDialogPartialPaymentBinding moduleItemDialogPartialPaymentBinding) {
        this.kind = 3;
        this.target = moduleItemDialogPartialPaymentBinding;
    }

    public TouchDispatcher(BookkeepingActivity bookkeepingActivity) {
        this.kind = 2;
        this.target = bookkeepingActivity;
    }
}
