package carbon.interfaces

import carbon.behavior.Behavior

/**
 * Lets a view take Behaviors; both methods accept any type argument.
 */
interface BehaviorView {
    /**
     * Add new behavior to a view.
     */
    fun addBehavior(behavior: Behavior<*>)

    /**
     * Remove existing behavior from a view.
     */
    fun removeBehavior(behavior: Behavior<*>)
}
