package carbon.interfaces

import l.a_2

/**
 * Lets a view take a_2 behaviors; both methods accept any type argument.
 */
interface BehaviorView {
    /**
     * Add new behavior to a view.
     */
    fun addBehavior(behavior: a_2<*>)

    /**
     * Remove existing behavior from a view.
     */
    fun removeBehavior(behavior: a_2<*>)
}
