/*
 * Forwards activity results to one of three static InvisibleFragment methods, chosen by the type
 * fixed at construction. Type 0 expects a String-to-Boolean map, and type 1 and every other value
 * expect an ActivityResult.
 */
package permission;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.permissionx.guolindev.request.InvisibleFragment;

import java.util.Map;

public final class FragmentMapResultHandler implements ActivityResultCallback {

   public final int type;
   public final InvisibleFragment fragment;

   public FragmentMapResultHandler(InvisibleFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(Object it) {
      switch (this.type) {
         case 0:
            // This is an unchecked generic cast, so a wrong element type only surfaces later, when
            // the map's entries are used.
            InvisibleFragment.e(fragment, (Map<String, Boolean>) it);
            break;
         case 1:
            InvisibleFragment.f(fragment, (ActivityResult) it);
            break;
         default:
            InvisibleFragment.d(fragment, (ActivityResult) it);
            break;
      }
   }

}
