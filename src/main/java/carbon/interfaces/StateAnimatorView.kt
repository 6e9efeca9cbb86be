package carbon.interfaces

import k.q_2

interface StateAnimatorView {
    /**
     * Read-only, so callers use the q_2 instance but cannot replace it.
     */
    val stateAnimator: q_2
}
