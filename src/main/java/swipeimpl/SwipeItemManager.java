package swipeimpl;

import android.view.View;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.util.Attributes;
import com.jalrevo.module.base.widget.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import swipeinterfaces.SwipeAdapterInterface;

/**
 * Keeps which rows of a list are swiped open. In {@link Attributes.Mode#Single} opening a row closes
 * the others; in Multiple each row keeps its own state. Rows are registered on every bind with
 * {@link #bindView} (or {@link #updateConvertView}), so a recycled row takes its position's state.
 */
public class SwipeItemManager {

    public static final int INVALID_POSITION = -1;

    public Attributes.Mode mode = Attributes.Mode.Single;
    public int openPosition = INVALID_POSITION;
    public Set<Integer> openPositions = new HashSet<>();
    public Set<SwipeLayout> shownLayouts = new HashSet<>();

    private final SwipeAdapterInterface adapter;

    public SwipeItemManager(SwipeAdapterInterface adapter) {
        this.adapter = adapter;
    }

    public Attributes.Mode getMode() {
        return mode;
    }

    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
    }

    public Set<Integer> getOpenPositions() {
        return openPositions;
    }

    public Set<SwipeLayout> getShownLayouts() {
        return shownLayouts;
    }

    public int getOpenPosition() {
        return openPosition;
    }

    public void setOpenPosition(int openPosition) {
        this.openPosition = openPosition;
    }

    public void bindView(View view, int position) {
        SwipeLayout layout = view.findViewById(adapter.getSwipeLayoutResourceId(position));
        if (layout == null) {
            return;
        }
        RowListener listener = (RowListener) layout.getTag(adapter.getSwipeLayoutResourceId(position));
        if (listener == null) {
            listener = new RowListener();
            layout.addSwipeListener(listener);
            layout.setTag(adapter.getSwipeLayoutResourceId(position), listener);
            shownLayouts.add(layout);
        }
        listener.position = position;
        if (isOpen(position)) {
            layout.open(false, false);
        } else {
            layout.close(false, false);
        }
    }

    public void updateConvertView(View view, int position) {
        bindView(view, position);
    }

    public void openItem(int position) {
        if (mode == Attributes.Mode.Multiple) {
            openPositions.add(position);
        } else {
            openPosition = position;
        }
        for (SwipeLayout layout : shownLayouts) {
            if (positionOf(layout) == position) {
                layout.open();
            }
        }
        adapter.notifyDatasetChanged();
    }

    public void closeItem(int position) {
        forget(position);
        for (SwipeLayout layout : shownLayouts) {
            if (positionOf(layout) == position) {
                layout.close();
            }
        }
        adapter.notifyDatasetChanged();
    }

    public void closeAllExcept(com.daimajia.swipe.SwipeLayout except) {
        for (SwipeLayout layout : shownLayouts) {
            if (layout != except) {
                layout.close();
            }
        }
    }

    public void closeAll() {
        openPositions.clear();
        openPosition = INVALID_POSITION;
        for (SwipeLayout layout : shownLayouts) {
            layout.close();
        }
    }

    public boolean isOpen(int position) {
        return mode == Attributes.Mode.Multiple ? openPositions.contains(position) : openPosition == position;
    }

    public List<Integer> getOpenItems() {
        return openItems();
    }

    public List<Integer> openItems() {
        if (mode == Attributes.Mode.Multiple) {
            return new ArrayList<>(openPositions);
        }
        List<Integer> items = new ArrayList<>();
        if (openPosition != INVALID_POSITION) {
            items.add(openPosition);
        }
        return items;
    }

    private void forget(int position) {
        if (mode == Attributes.Mode.Multiple) {
            openPositions.remove(position);
        } else if (openPosition == position) {
            openPosition = INVALID_POSITION;
        }
    }

    private int positionOf(SwipeLayout layout) {
        // bindView keeps each row's listener under the layout's own id
        Object tag = layout.getTag(layout.getId());
        return tag instanceof RowListener ? ((RowListener) tag).position : INVALID_POSITION;
    }

    /** Follows one row: records it open or closed as the user swipes it. */
    private class RowListener extends SimpleSwipeListener {
        int position = INVALID_POSITION;

        @Override
        public void onStartOpen(com.daimajia.swipe.SwipeLayout layout) {
            if (mode == Attributes.Mode.Single) {
                closeAllExcept(layout);
            }
        }

        @Override
        public void onOpen(com.daimajia.swipe.SwipeLayout layout) {
            if (mode == Attributes.Mode.Multiple) {
                openPositions.add(position);
            } else {
                closeAllExcept(layout);
                openPosition = position;
            }
        }

        @Override
        public void onClose(com.daimajia.swipe.SwipeLayout layout) {
            forget(position);
        }
    }
}
