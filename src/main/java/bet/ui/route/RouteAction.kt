package bet.ui.route

import android.os.Bundle

/**
 * Every field except controllerId is optional; null destination fields leave the target unset.
 * withoutRecreate keeps the graph's screens as they are when that graph is already shown.
 */
data class RouteAction(
    val controllerId: Int,
    val destinationId: Int? = null,
    val destinationIdList: List<Int>? = null,
    val args: Bundle? = null,
    val isRemoveAfterRead: Boolean = false,
    val isClearBackStack: Boolean = false,
    val withoutRecreate: Boolean = false,
)
