/*
 * Shows a list of strings from BaseListAdapter's dataList, one text row each, using the
 * module_base_item_pick_time layout. Rows are recycled through a holder kept in each view's tag.
 */
package com.jalrevo.module.base.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrevo.module.base.R;

import listadapter.BaseListAdapter;

public class PickTimeAdapter extends BaseListAdapter<String> {
    public final Context context;

    public static class PickTimeViewHolder {
        public TextView nameText;
    }

    public PickTimeAdapter(Context context) {
        this.context = context;
    }

    @Override // listadapter.BaseListAdapter
    public View getItemView(int position, View convertView, ViewGroup parent) {
        View rootView;
        PickTimeViewHolder viewHolder;
        // A new row is inflated and its TextView cached in the tag. A recycled row reuses the
        // cached holder, so findViewById runs only once per row view.
        if (convertView == null) {
            viewHolder = new PickTimeViewHolder();
            rootView = LayoutInflater.from(this.context).inflate(R.layout.module_base_item_pick_time, null);
            viewHolder.nameText = rootView.findViewById(R.id.item_name);
            rootView.setTag(viewHolder);
        } else {
            rootView = convertView;
            viewHolder = (PickTimeViewHolder) rootView.getTag();
        }
        // The position must lie within dataList, since the string is read from it directly.
        viewHolder.nameText.setText(this.dataList.get(position));
        return rootView;
    }
}
