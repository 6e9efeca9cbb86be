package app.recycler.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Interface definition for a callback to be invoked when an item has been dragged.
 */
public interface ItemDragListener {
    public abstract void onDragStart(RecyclerView.ViewHolder viewHolder, int pos);
    public abstract void onDragMove(RecyclerView.ViewHolder source,int from,
                                    RecyclerView.ViewHolder target,int to);
    public abstract void onDragEnd(RecyclerView.ViewHolder viewHolder, int pos);

}
