/*
 * One click listener serves two dialog kinds. Each constructor records the kind of owner it was
 * given in type: 0 for RationaleDialogFragment, 1 for PermissionDialog. onClick passes the owner,
 * flag, callback, list and builder, plus the clicked view, to the matching static
 * PermissionBuilder method. All state is final and set once at construction.
 */
package permission;

import android.view.View;

import com.permissionx.guolindev.dialog.RationaleDialogFragment;
import com.permissionx.guolindev.request.PermissionBuilder;

import dialog.PermissionDialog;

import java.util.List;

public final class PermissionClickListener implements View.OnClickListener {

   /**
    * type is set only by the constructor used and is the only thing that tells onClick how to cast
    * owner.
    */
   public final int type;
   public final Object owner;
   public final boolean explain;
   public final PermissionHost callback;
   /**
    * A raw List; its element type is not checked here.
    */
   public final List permissions;
   public final com.permissionx.guolindev.request.PermissionBuilder builder;


   public PermissionClickListener(RationaleDialogFragment owner, boolean explain, PermissionHost callback, List permissions, PermissionBuilder builder) {
      this.type = 0;
      this.owner = owner;
      this.explain = explain;
      this.callback = callback;
      this.permissions = permissions;
      this.builder = builder;
   }

   public PermissionClickListener(PermissionDialog owner, boolean explain, PermissionHost callback, List permissions, PermissionBuilder builder) {
      this.type = 1;
      this.owner = owner;
      this.explain = explain;
      this.callback = callback;
      this.permissions = permissions;
      this.builder = builder;
   }

   @Override
   public final void onClick(View click) {
      // type is only ever 0 or 1, so the default branch handles exactly the PermissionDialog case.
      switch (this.type) {
         case 0:
            PermissionBuilder.b((RationaleDialogFragment) owner, explain, callback, permissions, builder, click);
            break;
         default:
            PermissionBuilder.e((PermissionDialog) owner, explain, callback, permissions, builder, click);
            break;
      }
   }


}
