package app.ui.input;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.jalrevo.module.balance.widget.TitleEditView;

/**
 * kind selects the branch in onTouch; the constructor pairs kind 0 with its target type.
 */
public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            default:
                {
                    TitleEditView titleEditView = (TitleEditView) this.target;
                    // Index 2 of getCompoundDrawables is the right-hand drawable.
                    Drawable drawable = titleEditView.withdrawEditText.getCompoundDrawables()[2];
                    // a press on the right-hand drawable
                    if (drawable != null && motionEvent.getAction() == 0
                            && motionEvent.getX() > titleEditView.withdrawEditText.getWidth()
                                    - titleEditView.withdrawEditText.getPaddingRight() - drawable.getIntrinsicWidth()) {
                        // Reached on ACTION_DOWN only, with x beyond width minus right padding
                        // minus icon width, e.g. 400 - 20 - 48 = 332.
                        if (titleEditView.showClearButton) {
                            titleEditView.withdrawEditText.getEditableText().clear();
                        }
                        // The click listener fires on every such press, whether or not the text
                        // was cleared.
                        View.OnClickListener listener = titleEditView.drawableRightClickListener;
                        if (listener != null) {
                            listener.onClick(titleEditView.withdrawEditText);
                        }
                    }
                    // Returns false so the EditText still handles the touch itself, e.g. for
                    // cursor and focus.
                    return false;
                }
        }
    }

    public TouchDispatcher(TitleEditView titleEditView) {
        this.kind = 0;
        this.target = titleEditView;
    }
}
