package carbon.interfaces

import carbon.animation.StateAnimator

interface StateAnimatorView {
    /**
     * Read-only, so callers use the q_2 instance but cannot replace it.
     */
    val stateAnimator: StateAnimator
}
