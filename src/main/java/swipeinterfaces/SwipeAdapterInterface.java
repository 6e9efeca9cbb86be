package swipeinterfaces;

/** An adapter (or binder) whose rows a {@link swipeimpl.SwipeItemManager} keeps open or closed. */
public interface SwipeAdapterInterface {

    /** The id of the row's SwipeLayout at this position. */
    int getSwipeLayoutResourceId(int position);

    void notifyDatasetChanged();
}
