/*
 * Base RecyclerView adapter that holds a list of items and two optional click listeners. Its view
 * holder builds one click listener that turns a row click into an item or footer event. For a
 * position inside the list, it casts the item listener to the select dialog's listener and the
 * item to CommonSelectItemInfo. It then moves the dialog adapter's selection and reports the item.
 * A position equal to the list size is treated as the footer.
 */
package com.jalrevo.module.base.widget.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.module.api.cash.model.CommonSelectItemInfo;
import com.jalrevo.module.api.cash.model.ReceiptTypeModel;
import com.jalrevo.module.base.widget.dialog.CommonSelectDialog;
import com.jalrevo.module.base.widget.dialog.CommonSelectDialog.SelectDialogItemListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter {
    /**
     * Starts empty, and subclasses read it directly. A null list makes getItemCount return 0.
     */
    public List<T> items = new ArrayList<>();
    public ItemClickListener itemClickListener;
    public FooterClickListener footerClickListener;

    /**
     * The context is accepted but not kept.
     */
    public BaseRecyclerViewAdapter(Context context) {
    }

    public interface ItemClickListener<T> {
    }

    public interface FooterClickListener<T> {
        void onFooterClick(View view, RecyclerView.ViewHolder viewHolder);
    }

    @Override
    public int getItemCount() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    public void setItemFooterViewOnClickListener(FooterClickListener listener) {
        this.footerClickListener = listener;
    }

    public void setItemViewOnClickListener(ItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    public abstract class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
        public final View.OnClickListener clickListener;

        public BaseRecyclerViewHolder(View itemView) {
            super(itemView);
            new SparseArray<>();
            this.clickListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int position = BaseRecyclerViewHolder.this.getAdapterPosition();
                    // getAdapterPosition gives -1 when the holder has no position, and a position
                    // at or past the end is not an item. Both cases skip the item branch.
                    if (BaseRecyclerViewAdapter.this.itemClickListener != null && BaseRecyclerViewAdapter.this.items != null && position < BaseRecyclerViewAdapter.this.items.size() && position >= 0) {
                        T item = BaseRecyclerViewAdapter.this.items.get(position);
                        // Item clicks are handled by the select dialog: mark the clicked row and report the chosen receipt type
                        SelectDialogItemListener listener = (SelectDialogItemListener) BaseRecyclerViewAdapter.this.itemClickListener;
                        // These casts hold only when the item listener is a
                        // SelectDialogItemListener and T is CommonSelectItemInfo.
                        CommonSelectItemInfo info = (CommonSelectItemInfo) item;
                        CommonSelectDialog dialog = listener.dialog;
                        // Without a select listener on the dialog, a click neither moves the
                        // selection nor reports the item.
                        if (dialog.onItemSelectListener != null) {
                            CommonSelectDialogAdapter dialogAdapter = dialog.adapter;
                            int selected = BaseRecyclerViewHolder.this.getAdapterPosition();
                            if (selected >= 0) {
                                dialogAdapter.selectedPosition = selected;
                                // Rebinds every row, so the check mark leaves the old row and
                                // appears on this one.
                                dialogAdapter.notifyDataSetChanged();
                            }
                            dialog.onItemSelectListener.onItemClick(info);
                        }
                    }
                    // The footer matches only the position one past the last item, for example
                    // position 5 with 5 items.
                    if (BaseRecyclerViewAdapter.this.footerClickListener != null && BaseRecyclerViewAdapter.this.items != null && position == BaseRecyclerViewAdapter.this.items.size()) {
                        BaseRecyclerViewHolder.this.getOuter().footerClickListener.onFooterClick(v, BaseRecyclerViewHolder.this);
                    }
                }
            };
        }

        /**
         * Gives the click listener above a route to the enclosing adapter's footer listener.
         */
        final BaseRecyclerViewAdapter getOuter() {
            return BaseRecyclerViewAdapter.this;
        }
    }
}
