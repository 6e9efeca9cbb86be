package carbon.animation;

/**
 * Stand-in for Carbon's carbon.animation.StateAnimator (tk.zielony:carbon is not served): the type
 * that carbon.interfaces.StateAnimatorView exposes; the project calls none of its members.
 */
public class StateAnimator {
}
