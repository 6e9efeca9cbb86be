package carbon.behavior;

import android.view.View;

/**
 * Stand-in for Carbon's carbon.behavior.Behavior (tk.zielony:carbon is not served): the type
 * that carbon.interfaces.BehaviorView adds and removes; the project calls none of its members.
 */
public class Behavior<Type extends View> {
}
