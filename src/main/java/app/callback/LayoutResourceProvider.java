package app.callback;

import android.content.Context;

/**
 * Supplies the layout resource id to inflate for a given view type.
 */
public  interface LayoutResourceProvider {
    int getLayoutResourceId(Context context, int viewType);
}
