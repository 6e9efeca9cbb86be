/*
 * Routes an ActivityResult to one of two static InvisibleFragment methods, picked by the type
 * fixed at construction: 0 selects one, and every other value selects the other.
 */
package permission;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.permissionx.guolindev.request.InvisibleFragment;

public final class FragmentResultHandler implements ActivityResultCallback {

   public final int type;
   public final InvisibleFragment fragment;

   public FragmentResultHandler(InvisibleFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(Object it) {
      // Both branches cast to ActivityResult, so the launcher must deliver that type whatever the
      // type value is.
      switch (this.type) {
         case 0:
            InvisibleFragment.g(fragment, (ActivityResult) it);
            break;
         default:
            InvisibleFragment.i(fragment, (ActivityResult) it);
            break;
      }
   }

}
