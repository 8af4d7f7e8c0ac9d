/*
 * Returns false when there is no current destination; otherwise true when the destination's
 * getAction or graph.findNode finds the id.
 */
package bet.utils

import androidx.navigation.NavController

/**
 * True when [id] can be navigated to from where the controller is now: an action of the current
 * destination or of its graphs (global actions), or a destination of the current graph.
 */
fun NavController.isValidAction(id: Int): Boolean {
    val destination = currentDestination ?: return false
    return destination.getAction(id) != null || graph.findNode(id) != null
}
