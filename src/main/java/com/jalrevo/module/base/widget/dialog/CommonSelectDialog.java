package com.jalrevo.module.base.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.jalrevo.module.api.cash.model.CommonSelectItemInfo;
import com.jalrevo.module.base.databinding.DialogCommonSelectLayoutBinding;
import com.jalrevo.module.base.widget.adapter.BaseRecyclerViewAdapter;
import com.jalrevo.module.base.widget.adapter.CommonSelectDialogAdapter;

import java.util.List;

/**
 * A bottom list to pick one item from: a title, a close button and the rows of {@link #dataList}.
 * A tap on a row marks it and hands the item to the item listener.
 */
public class CommonSelectDialog<T extends CommonSelectItemInfo> extends BaseDialog {

    /** Gets the item the user picked. */
    public interface OnItemClickListener<T> {
        void onItemClick(T data);
    }

    /** The rows' click listener: it reaches back to the dialog it belongs to. */
    public static class SelectDialogItemListener implements BaseRecyclerViewAdapter.ItemClickListener<CommonSelectItemInfo> {
        public final CommonSelectDialog dialog;

        public SelectDialogItemListener(CommonSelectDialog dialog) {
            this.dialog = dialog;
        }
    }

    public String titleText;
    public TextView titleView;
    /** The list's height in pixels; 0 leaves it to the rows. */
    public int heightPx;
    public List<T> dataList;
    public T selectedItem;
    public OnItemClickListener<T> onItemSelectListener;
    public final CommonSelectDialogAdapter adapter;
    public DialogCommonSelectLayoutBinding binding;

    public CommonSelectDialog(Context context) {
        super(context);
        adapter = new CommonSelectDialogAdapter(context, false);
        adapter.setItemViewOnClickListener(new SelectDialogItemListener(this));
    }

    public OnItemClickListener<T> getOnItemClickListener() {
        return onItemSelectListener;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemSelectListener = listener;
    }

    public CommonSelectDialogAdapter getSelectAdapter() {
        return adapter;
    }

    @Override
    public void setupView() {
        binding = DialogCommonSelectLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        titleView = binding.cdspmTitleTv;
        binding.cdspmCloseIv.setOnClickListener(v -> dismiss());
        binding.cdspmRcv.setAdapter(adapter);
        if (heightPx > 0) {
            ViewGroup.LayoutParams params = binding.cdspmRcv.getLayoutParams();
            params.height = heightPx;
            binding.cdspmRcv.setLayoutParams(params);
        }
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        adapter.items.clear();
        if (dataList != null) {
            adapter.items.addAll(dataList);
        }
        adapter.notifyDataSetChanged();
        selectItem(selectedItem);
    }

    /** Marks the row of this item (by id), or none for null. */
    public void selectItem(T item) {
        adapter.selectedPosition = -1;
        if (item != null) {
            for (int i = 0; i < adapter.items.size(); i++) {
                CommonSelectItemInfo row = adapter.items.get(i);
                if (row == item || (row != null && TextUtils.equals(row.getId(), item.getId()))) {
                    adapter.selectedPosition = i;
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}
