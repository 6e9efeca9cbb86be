/*
 * Binds an editable permission tree in which each row's check icon shows, and can change, the
 * node's three-valued check state. convert records every bound model in the shared modelsByCode
 * map, forces three fixed codes to unchecked and disabled, draws the icon through updateCheckIcon,
 * and attaches a PermissionCheckClickListener to the icon. applyParentCheck and nextCheckState
 * carry the transition: a node advances only when its mapped parent is not fully checked, and the
 * next state depends on its code. The map fills as rows are bound, so a parent is found only after
 * its row has been bound.
 */
package com.jalrevo.module.employee.adatper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import toast.ToastUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrevo.module.base.widget.basetreeview.adapter.MultiLayoutTreeAdapter;
import com.jalrevo.module.base.widget.basetreeview.model.EmployeePermissionTreeModel;
import com.jalrevo.module.employee.R;

import java.util.HashMap;
import java.util.List;

import app.permission.PermissionCheckClickListener;

public class PermissionTreeEditAdapter extends MultiLayoutTreeAdapter {
    /**
     * Shared with the caller that passed it in. It is keyed by node code and written by convert,
     * updateCheckIcon and applyParentCheck, so it holds only nodes that have been bound or
     * toggled.
     */
    public HashMap<String, EmployeePermissionTreeModel> modelsByCode;
    public boolean editMode = false;

    public static final int ROOT_LEVEL = 0;

    /** The code-to-model map under the name the edit screen reads. */
    public HashMap<String, EmployeePermissionTreeModel> getPermissionMap() {
        return modelsByCode;
    }

    public PermissionTreeEditAdapter(List<EmployeePermissionTreeModel> data, HashMap<String, EmployeePermissionTreeModel> modelsByCode) {
        super(data);
        this.modelsByCode = modelsByCode;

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
        // Registered first so that applyParentCheck can find this node when it is the parent of
        // another row.
        modelsByCode.put(treeModel.getCode(), treeModel);
        int level = treeModel.getLevel();
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) treeHolder.findView(R.id.container).getLayoutParams();
        lp.leftMargin = (int) getContext().getResources().getDimension(R.dimen.dp_16) * level;

        ImageView ivCheck = treeHolder.findView(R.id.iv_check);
        Context context = ivCheck.getContext();

        /*****************************************************************************************
         * 特殊处理：
         * 以下三项都是不可点击，且都是未选中状态
         *****************************************************************************************/
        if ("business_100501".equals(treeModel.getCode())
                || "business_10050101".equals(treeModel.getCode())
                || "business_10050102".equals(treeModel.getCode())) {
            // This runs before the icon is drawn and again on every bind, so it overwrites any
            // state set elsewhere whenever the row is shown again.
            treeModel.setCheckState(0);
            treeModel.setEnable(false);
        }

        updateCheckIcon(context, treeModel.getCheckState(), ivCheck, treeModel.getEnable(), treeModel.getCode(), treeModel);

        // A new listener on each bind replaces the one a recycled holder carried, which ties the
        // tap to the model now shown.
        ivCheck.setOnClickListener(new PermissionCheckClickListener(this, context, treeModel, ivCheck));

        TextView tvPermission = treeHolder.findView(R.id.tv_permission);
        tvPermission.setSelected(treeModel.isExpand());
        if (null != treeModel.getTitle()) {
            treeHolder.setText(R.id.tv_permission, treeModel.getTitle());
        }
    }

    /**
     * An empty parentCode makes this a no-op. If the parent is in the map with check type
     * PERMISSION_CHECK_TYPE_ALL, the state stays and a hint toast is shown. If the parent is
     * absent, the state advances without a map write. Otherwise the state advances and the model
     * is stored under code. The icon is not redrawn here.
     */
    public final void applyParentCheck(EmployeePermissionTreeModel treeModel, String parentCode, String code) {
        if (!parentCode.isEmpty()) {
            EmployeePermissionTreeModel parentModel = modelsByCode.get(parentCode);
            if (parentModel != null) {
                boolean isParentChecked = EmployeePermissionTreeModel.PERMISSION_CHECK_TYPE_ALL == parentModel.getCheckType();
                if (!isParentChecked) {
                    int checkState = nextCheckState(treeModel.getCode(), treeModel.getCheckState());
                    treeModel.setCheckState(checkState);
                    modelsByCode.put(code, treeModel);
                } else {
                    ToastUtils.show(getContext().getResources().getString(R.string.module_employee_role_permission_mutex_hint));
                }
            } else {
                treeModel.setCheckState(nextCheckState(treeModel.getCode(), treeModel.getCheckState()));
            }
        }
    }

    /**
     * For business_1005, 0 goes to 2 and both 1 and 2 go to 0, so that node never reaches 1 here.
     * For other codes, 0 and 2 go to 1 and 1 goes to 0, so a partly checked node becomes fully
     * checked in one tap. Unknown states come back unchanged.
     */
    public final int nextCheckState(String code, int currentState) {
        /**
         * 状态流转: business_1005 特殊处理，其他按照正常逻辑流转
         */
        if ("business_1005".equals(code)) {
            switch (currentState) {
                case 0:
                    return 2;
                case 1:
                case 2:
                    return 0;
                default:
                    return currentState;
            }
        } else {
            switch (currentState) {
                case 0:
                    return 1;
                case 1:
                    return 0;
                case 2:
                    return 1;
                default:
                    return currentState;
            }
        }
    }

    /**
     * Also stores treeModel under code. States 0, 1 and 2 each have an enabled and a disabled
     * drawable, chosen by enable; any other state leaves the image as it was.
     */
    public final void updateCheckIcon(Context context, int checkState, ImageView ivCheck, boolean enable, String code, EmployeePermissionTreeModel treeModel) {
        modelsByCode.put(code, treeModel);
        switch (checkState) {
            case 0:
                ivCheck.setImageDrawable(context.getResources().getDrawable(enable ?
                        R.drawable.module_employee_permission_uncheck
                        : R.drawable.module_employee_permission_uncheck_disable));
                break;
            case 1:
                ivCheck.setImageDrawable(context.getResources().getDrawable(enable ?
                        R.drawable.module_employee_permission_all_check :
                        R.drawable.module_employee_permission_all_check_disable));
                break;
            case 2:
                ivCheck.setImageDrawable(context.getResources().getDrawable(enable ?
                        R.drawable.module_employee_permission_partly_check :
                        R.drawable.module_employee_permission_partly_check_disable));
                break;
        }
    }

}
