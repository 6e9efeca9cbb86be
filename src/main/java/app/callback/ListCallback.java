/*
 * Callback that receives a whole loaded list in one call.
 */
package app.callback;

import java.util.List;

public interface ListCallback<T> {
    void onLoaded(List<T> data);
}
