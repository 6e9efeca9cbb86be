package app.recycler.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Interface definition for a callback to be invoked when an item has been swiped.
 */
public interface ItemSwipeListener {
    public abstract void onSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);
    public abstract void onSwipeMove(RecyclerView.ViewHolder viewHolder, int pos);
    public abstract void onSwipeEnd(RecyclerView.ViewHolder viewHolder, int pos);
    public abstract void onSwipeDraw(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);
}
