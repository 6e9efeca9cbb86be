package app.recycler.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

/**
 * use to provide span size for grid item view
 */
public interface GridSpanSizeProvider {
    int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int viewType, int position) ;
}
