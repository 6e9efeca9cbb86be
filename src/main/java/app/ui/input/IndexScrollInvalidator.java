/*
 * Runnable that invalidates the RecyclerView held by an IndexFastScrollRecyclerSection, so the
 * list redraws on its next draw pass.
 */
package app.ui.input;

import com.jalrevo.module.balance.widget.IndexFastScrollRecyclerSection;

public class IndexScrollInvalidator implements Runnable {
    public final IndexFastScrollRecyclerSection section;

    public IndexScrollInvalidator(IndexFastScrollRecyclerSection section) {
        this.section = section;
    }

    @Override
    public void run() {
        section.recyclerView.invalidate();
    }
}
