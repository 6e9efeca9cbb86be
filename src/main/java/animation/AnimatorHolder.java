/*
 * Contract for objects that take in and out animators and expose one animator.
 */
package animation;

import android.animation.Animator;

public interface AnimatorHolder {
    void setInAnimator(Animator animator);

    void setOutAnimator(Animator animator);

    Animator getAnimator();
}
