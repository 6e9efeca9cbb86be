/*
 * Supplies layout resource ids by context and view type, extending the picture library's layout
 * injection listener.
 */
package app.callback;

import android.content.Context;

import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;

public  interface LayoutResourceProvider extends OnInjectLayoutResourceListener {
    int getLayoutResourceId(Context context, int viewType);
}
