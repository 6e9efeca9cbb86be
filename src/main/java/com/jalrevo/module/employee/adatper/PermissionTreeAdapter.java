/*
 * Displays a read-only permission tree. Each row is indented by its level, shows one of three
 * disabled check icons for its check state, and marks its title selected while the node is
 * expanded. The tree base class calls initItemTypes to register two row layouts and convert to
 * bind each row. The click and toggle callbacks set in the constructor keep the title's selected
 * state in step with the model's expand flag after each tap.
 */
package com.jalrevo.module.employee.adatper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrevo.module.base.widget.basetreeview.adapter.MultiLayoutTreeAdapter;
import com.jalrevo.module.base.widget.basetreeview.model.EmployeePermissionTreeModel;
import com.jalrevo.module.employee.R;

import java.util.List;

/**
 * @Description 角色权限列表树adapter（显示）
 */
public class PermissionTreeAdapter extends MultiLayoutTreeAdapter {
    public PermissionTreeAdapter(List<EmployeePermissionTreeModel> data) {
        super(data);

        // Both callbacks do the same thing, so a click and a toggle both leave the title showing
        // model.isExpand(), which matches what convert draws on the next bind.
        setOnTreeClickedListener(new OnTreeClickedListener() {
            @Override
            public void onTreeClicked(View view, EmployeePermissionTreeModel model, int level) {
                view.<TextView>findViewById(R.id.tv_permission).setSelected(model.isExpand());
            }

            @Override
            public void onTreeToggled(View view, EmployeePermissionTreeModel model, int level) {
                view.<TextView>findViewById(R.id.tv_permission).setSelected(model.isExpand());
            }
        });
    }

    @Override
    public void initItemTypes() {
        addItemType(0, R.layout.module_employee_layout_role_permission_item_top);
        addItemType(1, R.layout.module_employee_layout_role_permission_item_child);
    }

    @Override
    public void convert(BaseViewHolder treeHolder, EmployeePermissionTreeModel treeModel) {
        int level = treeModel.getLevel();
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) treeHolder.findView(R.id.container).getLayoutParams();
        // The cast truncates the dimension before multiplying, so a 42.5px step at level 2 gives
        // 84px, not 85; level 0 gets no margin.
        lp.leftMargin = (int) getContext().getResources().getDimension(R.dimen.dp_16) * level;

        ImageView ivCheck = treeHolder.findView(R.id.iv_check);
        Context context = ivCheck.getContext();
        // Only disabled drawables are used and no click listener is set, so the icon cannot be
        // changed from this adapter; a state other than 0, 1 or 2 leaves the image unchanged.
        switch (treeModel.getCheckState()) {
            case 0:
                ivCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.module_employee_permission_uncheck_disable));
                break;
            case 1:
                ivCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.module_employee_permission_all_check_disable));
                break;
            case 2:
                ivCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.module_employee_permission_partly_check_disable));
                break;
        }

        TextView tvPermission = treeHolder.findView(R.id.tv_permission);
        tvPermission.setSelected(treeModel.isExpand());

        // A null title leaves whatever text the row already holds.
        if (null != treeModel.getTitle()) {
            treeHolder.setText(R.id.tv_permission, treeModel.getTitle());
        }

    }
}
