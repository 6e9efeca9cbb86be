/*
 * Adapts an activity-result callback to InvisibleFragment. The type fixed at construction decides
 * whether the result is passed on as a Boolean (type 0) or as an ActivityResult (any other type).
 */
package permission;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.permissionx.guolindev.request.InvisibleFragment;

public final class FragmentBooleanHandler implements ActivityResultCallback {

   public final int type;
   public final InvisibleFragment fragment;

   public FragmentBooleanHandler(InvisibleFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(Object it) {
      // The cast must match the result the registered launcher delivers; a mismatch throws
      // ClassCastException.
      switch (this.type) {
         case 0:
            InvisibleFragment.j(fragment, (Boolean) it);
            break;
         default:
            InvisibleFragment.h(fragment, (ActivityResult) it);
            break;
      }
   }

}
