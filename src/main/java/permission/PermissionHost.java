/*
 * Contract for a permission request flow: it hands out its ForwardScope and ExplainScope, can be
 * started, can be run again for a chosen list of permissions, and can be finished.
 */
package permission;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public interface PermissionHost {

   ForwardScope getForwardScope();

   ExplainScope getExplainScope();

   void request();

   void requestAgain(List<String> permissionsToRequest);

   void finish();

}
