package carbon.interfaces

import carbon.animation.StateAnimator

interface StateAnimatorView {
    /**
     * Read-only, so callers use the StateAnimator instance but cannot replace it.
     */
    val stateAnimator: StateAnimator
}
