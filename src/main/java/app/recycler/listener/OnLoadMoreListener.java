/*
 * Single no-argument callback interface whose implementer handles onLoadMore calls.
 */
package app.recycler.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}
