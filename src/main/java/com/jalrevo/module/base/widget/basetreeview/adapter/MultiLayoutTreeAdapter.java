package com.jalrevo.module.base.widget.basetreeview.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrevo.module.base.widget.basetreeview.model.EmployeePermissionTreeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A tree as a list: the roots, and under each expanded node its children, one row layout per item
 * type (see {@link #initItemTypes}). A tap on a node with children expands or collapses it; a tap
 * on a leaf is only reported.
 */
public abstract class MultiLayoutTreeAdapter extends BaseMultiItemQuickAdapter<EmployeePermissionTreeModel, BaseViewHolder> {

    /** Told of taps on rows, with the node's depth (0 for a root). */
    public interface OnTreeClickedListener {
        void onTreeClicked(View view, EmployeePermissionTreeModel model, int level);

        void onTreeToggled(View view, EmployeePermissionTreeModel model, int level);
    }

    private final List<EmployeePermissionTreeModel> roots;
    private OnTreeClickedListener onTreeClickedListener;

    public MultiLayoutTreeAdapter(List<EmployeePermissionTreeModel> data) {
        super(new ArrayList<>());
        roots = data == null ? new ArrayList<>() : data;
        initItemTypes();
        setList(visibleNodes());
        setOnItemClickListener((adapter, view, position) -> {
            EmployeePermissionTreeModel model = getData().get(position);
            int level = levelOf(model);
            if (model.isLeaf()) {
                if (onTreeClickedListener != null) {
                    onTreeClickedListener.onTreeClicked(view, model, level);
                }
                return;
            }
            model.setExpand(!model.isExpand());
            setList(visibleNodes());
            if (onTreeClickedListener != null) {
                onTreeClickedListener.onTreeToggled(view, model, level);
            }
        });
    }

    /** Registers each item type's row layout with addItemType. */
    public abstract void initItemTypes();

    public void setOnTreeClickedListener(OnTreeClickedListener listener) {
        onTreeClickedListener = listener;
    }

    /** The rows shown now: every root, and the children of expanded nodes, depth first. */
    public List<EmployeePermissionTreeModel> visibleNodes() {
        List<EmployeePermissionTreeModel> rows = new ArrayList<>();
        for (EmployeePermissionTreeModel root : roots) {
            addVisible(root, rows);
        }
        return rows;
    }

    private void addVisible(EmployeePermissionTreeModel node, List<EmployeePermissionTreeModel> rows) {
        rows.add(node);
        if (node.isExpand() && node.getAllChildren() != null) {
            for (EmployeePermissionTreeModel child : node.getAllChildren()) {
                addVisible(child, rows);
            }
        }
    }

    public int levelOf(EmployeePermissionTreeModel model) {
        return depth(roots, model, 0);
    }

    private int depth(List<EmployeePermissionTreeModel> nodes, EmployeePermissionTreeModel model, int level) {
        if (nodes == null) {
            return -1;
        }
        for (EmployeePermissionTreeModel node : nodes) {
            if (node == model) {
                return level;
            }
            int found = depth(node.getAllChildren(), model, level + 1);
            if (found >= 0) {
                return found;
            }
        }
        return -1;
    }
}
