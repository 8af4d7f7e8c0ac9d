/*
 * Keeps pending limit-bound requests by id in a concurrent map, plus one callback to run when a
 * limit is hit. start runs that callback, and the two answer methods notify every pending request.
 */
package bet.graphql.web.utils

import java.util.concurrent.ConcurrentHashMap

/**
 * Holds the requests that stopped on the terms-and-conditions limit until the user answers:
 * [successAcceptedTerms] repeats them, [errorAcceptedTerms] fails them.
 */
class LimitObserver {

    /**
     * Keyed by action id, so adding a second action with the same id replaces the first. Answering
     * doesn't clear the map; only removeAction does.
     */
    private val actions = ConcurrentHashMap<String, RequestLimitAction>()

    private var limitAction: (() -> Unit)? = null

    /**
     * [action] runs when a request hits the limit (e.g. shows the terms dialog).
     */
    fun setLimitAction(action: () -> Unit) {
        limitAction = action
    }

    fun addAction(action: RequestLimitAction) {
        actions[action.id] = action
    }

    fun removeAction(id: String) {
        actions.remove(id)
    }

    /**
     * Does nothing until setLimitAction has been called.
     */
    fun start() {
        limitAction?.invoke()
    }

    fun successAcceptedTerms() {
        // Iterates over a snapshot, so an action may remove itself from the map while it is being
        // notified.
        actions.values.toList().forEach { it.successAccepted() }
    }

    fun errorAcceptedTerms() {
        actions.values.toList().forEach { it.errorAccepted() }
    }
}
