/*
 * Adapter for the CommonSelectDialog list. Every row is a ModelCommonSelectInfoItem bound to a
 * CommonSelectItemInfo, and the row at selectedPosition shows a check image. Row clicks go through
 * the base holder's listener, which sets selectedPosition and refreshes the list. With sections
 * enabled, the adapter serves as a SectionIndexer keyed by each name's first letter. getSections
 * fills mSectionPositions, which getPositionForSection then reads, so getSections must run first.
 */
package com.jalrevo.module.base.widget.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import display.DensityUtils;

import com.jalrevo.module.api.cash.model.CommonSelectItemInfo;
import com.jalrevo.module.base.widget.ModelCommonSelectInfoItem;

import java.util.ArrayList;

public class CommonSelectDialogAdapter extends BaseRecyclerViewAdapter<CommonSelectItemInfo> implements SectionIndexer {
    /**
     * Null until getSections runs. Entry i holds the first row whose name starts with section i's
     * letter.
     */
    public ArrayList<Integer> mSectionPositions;
    /**
     * -1 means no row is selected. The base holder's click listener writes this field.
     */
    public int selectedPosition = -1;
    /**
     * When false, binding leaves the check image and padding as they are.
     */
    public boolean showSelection = true;
    /**
     * Fixed at construction. When false, getSections returns null.
     */
    public final boolean sectionEnabled;

    /** The rows, as the dialog's callers name them. */
    public java.util.List<CommonSelectItemInfo> getDataList() {
        return items;
    }

    public CommonSelectDialogAdapter(Context context, boolean sectionEnabled) {
        super(context);
        this.sectionEnabled = sectionEnabled;
    }

    @NonNull
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored, so every position gets the same row holder.
        return new InfoItemViewHolder(new ModelCommonSelectInfoItem<>(parent.getContext()));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // An empty list, or the position one past the end, gives 18; other positions give 17. For
        // example, with 3 items, positions 0–2 give 17 and position 3 gives 18.
        if (this.items == null || this.items.isEmpty()) {
            return 18;
        }
        return position == this.items.size() ? 18 : 17;
    }

    public class InfoItemViewHolder extends BaseRecyclerViewHolder {
        public ModelCommonSelectInfoItem<CommonSelectItemInfo> infoItem;

        public InfoItemViewHolder(ModelCommonSelectInfoItem<CommonSelectItemInfo> infoItem) {
            super(infoItem);
            this.infoItem = infoItem;
            // Sends clicks on the whole row to the base holder's click listener.
            infoItem.rootView.setOnClickListener(this.clickListener);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof InfoItemViewHolder) {
            InfoItemViewHolder infoItemViewHolder = (InfoItemViewHolder) holder;
            // A position past the list end keeps whatever data the recycled row held.
            if (this.items != null && position < this.items.size()) {
                infoItemViewHolder.infoItem.setBankCardInfo(this.items.get(position));
            }
            if (this.showSelection) {
                ModelCommonSelectInfoItem selectInfoItem = infoItemViewHolder.infoItem;
                ImageView rightImg = selectInfoItem.rightImg;
                TextView textView = selectInfoItem.nameText;
                // The selected row shows the check image with 16dp right padding on the image and
                // none on the text. Other rows hide the image and move the 16dp to the
                // text, so the name keeps the same right inset.
                if (this.selectedPosition == position) {
                    rightImg.setVisibility(View.VISIBLE);
                    rightImg.setPadding(rightImg.getPaddingLeft(), rightImg.getPaddingTop(), DensityUtils.dp2px(16.0f), rightImg.getPaddingBottom());
                    textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), 0, textView.getPaddingBottom());
                    return;
                }
                rightImg.setVisibility(View.GONE);
                rightImg.setPadding(rightImg.getPaddingLeft(), rightImg.getPaddingTop(), 0, rightImg.getPaddingBottom());
                textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), DensityUtils.dp2px(16.0f), textView.getPaddingBottom());
            }
        }
    }

    @Override // android.widget.SectionIndexer
    public Object[] getSections() {
        if (!this.sectionEnabled) {
            return null;
        }
        ArrayList<String> sections = new ArrayList<>(26);
        this.mSectionPositions = new ArrayList<>(26);
        // Walks rows in order, and the first row with each new initial opens a section. For
        // example, "apple", "Avocado", "banana" give sections A and B at positions 0 and 2. Null
        // items and empty names are skipped.
        for (int i = 0; i < getItemCount(); i++) {
            CommonSelectItemInfo item = this.items.get(i);
            if (item != null && !TextUtils.isEmpty(item.getName())) {
                // Uppercasing with the default locale puts "a" and "A" in one section.
                String initial = String.valueOf(item.getName().charAt(0)).toUpperCase();
                if (!sections.contains(initial)) {
                    sections.add(initial);
                    this.mSectionPositions.add(Integer.valueOf(i));
                }
            }
        }
        return sections.toArray(new String[0]);
    }

    @Override // android.widget.SectionIndexer
    public int getSectionForPosition(int position) {
        // Every position reports section 0.
        return 0;
    }

    @Override // android.widget.SectionIndexer
    public int getPositionForSection(int section) {
        // Requires getSections to have run with sections enabled, and a section index below the
        // number of sections it returned.
        return this.mSectionPositions.get(section).intValue();
    }
}
