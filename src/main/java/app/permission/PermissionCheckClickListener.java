/*
 * Handles a tap on a permission tree node's check icon, updates check states across the adapter's
 * tree, then refreshes the icon and the list. By the parent rules below, state 0 means no children
 * are checked, 1 means all are, and 2 means partial. Three codes only show a mutual-exclusion
 * hint. Four codes form two mutually exclusive pairs, handled through applyParentCheck and a
 * sibling pass. Any other enabled node advances its own state through the adapter, recomputes its
 * ancestors and pushes its state down to its descendants. Parents are looked up by code in
 * adapter.modelsByCode, and adapter.editMode is raised on most edit paths.
 */
package app.permission;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import toast.ToastUtils;

import com.jalrevo.module.base.widget.basetreeview.model.EmployeePermissionTreeModel;
import com.jalrevo.module.employee.R;
import com.jalrevo.module.employee.adatper.PermissionTreeEditAdapter;

import java.util.LinkedList;
import java.util.List;

public final
class PermissionCheckClickListener implements View.OnClickListener {
    public final PermissionTreeEditAdapter adapter;
    public final Context context;
    public final EmployeePermissionTreeModel model;
    public final ImageView img;

    public PermissionCheckClickListener(PermissionTreeEditAdapter adapter, Context context, EmployeePermissionTreeModel model, ImageView img) {
        this.adapter = adapter;
        this.context = context;
        this.model = model;
        this.img = img;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens unless model and its current code are non-null. The branches below then
        // test getCode, not getCurCode.
        if (model != null && model.getCurCode() != null) {
            // These three codes cannot be toggled here. A tap only shows the mutual-exclusion
            // hint, and the icon is redrawn with its existing state.
            if ("business_1003".equals(model.getCode()) || "business_1004".equals(model.getCode()) || "business_100402".equals(model.getCode())) {
                ToastUtils.show(context.getResources().getString(R.string.module_employee_role_permission_mutex_hint));
            } else if ("business_100301".equals(model.getCode()) || "business_100302".equals(model.getCode()) || "business_10040202".equals(model.getCode()) || "business_10040203".equals(model.getCode())) {
                // Only enabled members of the two mutually exclusive pairs change; a disabled
                // member just shows the hint in the else branch.
                if (model.getEnable()) {
                    if (model.getCode() != null) {
                        // The pairs are 100301 with 100302 and 10040202 with 10040203. Each case
                        // passes its partner's code first and its own code second.
                        switch (model.getCode()) {
                            case "business_100301":
                                adapter.applyParentCheck(model, "business_100302", "business_100301");
                                break;
                            case "business_100302":
                                adapter.applyParentCheck(model,"business_100301", "business_100302");
                                break;
                            case "business_10040202":
                                adapter.applyParentCheck(model, "business_10040203", "business_10040202");
                                break;
                            case "business_10040203":
                                adapter.applyParentCheck(model, "business_10040202", "business_10040203");
                                break;
                            default:
                                break;
                        }

                    }
                    //同级勾选效果
                    EmployeePermissionTreeModel parentModel = adapter.modelsByCode.get(model.getLocalParentCode());
                    // Sibling pass over the four pair codes under the same parent. If the clicked
                    // node ends up unchecked, each other pair code is re-enabled; otherwise each
                    // is unchecked and disabled, so only the clicked one stays checked.
                    if (parentModel != null && parentModel.getChildren() != null && !parentModel.getChildren().isEmpty()) {
                        for (EmployeePermissionTreeModel item : parentModel.getChildren()) {
                            if ("business_100301".equals(item.getCode()) || "business_100302".equals(item.getCode()) || "business_10040202".equals(item.getCode()) || "business_10040203".equals(item.getCode())) {
                                if (item.getCode() != null) {
                                    if (!item.getCode().equals(model.getCode())) {
                                        if (model.getCheckState() == 0) {
                                            item.setEnable(true);
                                        } else {
                                            item.setCheckState(0);
                                            item.setEnable(false);
                                        }
                                    }
                                }
                            }
                        }
                        adapter.editMode = true;
                    }
                    adapter.editMode = true;
                } else {
                    ToastUtils.show(adapter.getContext().getResources().getString(R.string.module_employee_role_permission_mutex_hint));
                }
                // The direct parent is counted from its children; each higher ancestor is then
                // recomputed from its own children.
                EmployeePermissionTreeModel parent = adapter.modelsByCode.get(model.getLocalParentCode());
                if (parent != null) {
                    int prevParentCheckState = parent.getCheckState();
                    List<EmployeePermissionTreeModel> children = parent.getChildren();
                    if (children != null && !children.isEmpty()) {
                        int childSize = children.size();
                        int unCheckChildSize = 0;
                        for (EmployeePermissionTreeModel child : children) {
                            if (child.getCheckState() == 0) {
                                unCheckChildSize++;
                            }
                        }
                        // Only children in state 0 count as unchecked here, so a half-checked
                        // child counts like a checked one. For example, children [0,1] give 2,
                        // [0,0] give 0 and [1,2] give 1.
                        int expectParentCheckState = 2;
                        if (unCheckChildSize == childSize) {
                            expectParentCheckState = 0;
                        } else if (unCheckChildSize == 0) {
                            expectParentCheckState = 1;
                        }
                        parent.setCheckState(expectParentCheckState);
                        // Each higher ancestor uses childrenCheckState instead, where a single
                        // half-checked child makes the ancestor half checked. The walk continues
                        // until modelsByCode has no entry for the next parent code.
                        EmployeePermissionTreeModel nextParent = adapter.modelsByCode.get(parent.getLocalParentCode());
                        while (nextParent != null) {
                            List<EmployeePermissionTreeModel> ancestorChildren = nextParent.getChildren();
                            if (ancestorChildren != null && !ancestorChildren.isEmpty()) {
                                nextParent.setCheckState(childrenCheckState(ancestorChildren));
                            }
                            nextParent = adapter.modelsByCode.get(nextParent.getLocalParentCode());
                        }
                        // Within this parent pass, editMode is raised only when the direct
                        // parent's state changed; changes to higher ancestors alone do not raise
                        // it.
                        if (expectParentCheckState != prevParentCheckState) {
                            adapter.editMode = true;
                        }
                    }
                }
            } else {
                if (model.getEnable()) {
                    // nextCheckState takes the code and the current state and returns the new
                    // state. The rest of this branch propagates that state up to the ancestors and
                    // then down to the descendants.
                    model.setCheckState(adapter.nextCheckState(model.getCode(), model.getCheckState()));
                    EmployeePermissionTreeModel parent = adapter.modelsByCode.get(model.getLocalParentCode());
                    if (parent != null) {
                        EmployeePermissionTreeModel nextParent = parent;
                        // Walks up through modelsByCode starting at the direct parent. An ancestor
                        // gets 2 if any child is half checked; otherwise it gets 1 when all
                        // children are checked, 0 when none are, and 2 for a mix. For example,
                        // children [1,0,1] give 2.
                        while (nextParent != null) {
                            int nextParentCheckState;
                            List<EmployeePermissionTreeModel> children = nextParent.getChildren();
                            if (children != null && !children.isEmpty()) {
                                int defaultSize = children.size();
                                int checkSize = 0;
                                boolean hasHalfCheck = false;
                                for (EmployeePermissionTreeModel child : nextParent.getChildren()) {
                                    if (child.getCheckState() == 2) {
                                        hasHalfCheck = true;
                                    } else if (child.getCheckState() == 1) {
                                        checkSize++;
                                    }
                                }
                                if (!hasHalfCheck) {
                                    if (checkSize == defaultSize) {
                                        nextParentCheckState = 1;
                                    } else if (checkSize == 0) {
                                        nextParentCheckState = 0;
                                    } else {
                                        nextParentCheckState = 2;
                                    }
                                } else {
                                    nextParentCheckState = 2;
                                }
                                nextParent.setCheckState(nextParentCheckState);
                                nextParent = adapter.modelsByCode.get(nextParent.getLocalParentCode());
                            }
                            adapter.editMode = true;
                        }
                    }
                    // For a non-leaf node, a breadth-first pass starts from the node itself: pop
                    // takes the head and addAll appends to the tail. Disabled nodes keep their
                    // state, but their children are still visited.
                    if (!model.isLeaf()) {
                        LinkedList<EmployeePermissionTreeModel> linkedList = new LinkedList<>();
                        linkedList.add(model);
                        EmployeePermissionTreeModel mTreeModel = null;
                        while (!linkedList.isEmpty()) {
                            mTreeModel = linkedList.pop();
                            if (mTreeModel.getEnable()) {
                                int checkState;
                                // Only business_1005 nodes may receive the half-checked 2; every
                                // other enabled node gets 0 or 1. The clicked node is popped
                                // first, so if it is not business_1005, a state of 2 becomes 1
                                // before any descendant reads model.getCheckState().
                                if ("business_1005".equals(mTreeModel.getCode())) {
                                    checkState = model.getCheckState();
                                } else {
                                    checkState = model.getCheckState() == 0 ? 0 : 1;
                                }
                                mTreeModel.setCheckState(checkState);
                            }
                            System.out.println(mTreeModel);
                            if (mTreeModel.getChildren() != null) {
                                linkedList.addAll(mTreeModel.getAllChildren());
                            }
                        }
                        adapter.editMode = true;
                    }
                }
            }
            // The icon is redrawn at once from the model's final state. notifyDataSetChanged is
            // posted to img's message queue, so the list rebinds only after this click handler
            // returns.
            adapter.updateCheckIcon(context, model.getCheckState(), img, model.getEnable(), model.getCode(), model);
            img.post(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Returns 2 at the first half-checked child. Otherwise it returns 1 when every child is
     * checked, 0 when none are and 2 for a mix, so [1,1,1] gives 1 and [1,0] gives 2. An empty
     * list would give 1, which is why the callers pass only non-empty lists.
     */
    private static int childrenCheckState(List<EmployeePermissionTreeModel> children) {
        int checkSize = 0;
        for (EmployeePermissionTreeModel child : children) {
            if (child.getCheckState() == 2) {
                return 2;
            } else if (child.getCheckState() == 1) {
                checkSize++;
            }
        }
        if (checkSize == children.size()) {
            return 1;
        }
        return checkSize == 0 ? 0 : 2;
    }
}
