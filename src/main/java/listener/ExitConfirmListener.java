package listener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/** A page header's back button: closes the activity the header is shown in. */
public class ExitConfirmListener implements View.OnClickListener {
    private final View header;

    public ExitConfirmListener(View header) {
        this.header = header;
    }

    @Override
    public void onClick(View v) {
        Context context = header.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
