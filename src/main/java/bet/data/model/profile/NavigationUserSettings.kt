/*
 * Bundles the ids of the navigation graph and fragment to start from with the route of the
 * starting message.
 */
package bet.data.model.profile

import androidx.annotation.IdRes
import bet.core.navigation.MessageRoute

data class NavigationUserSettings(
        @IdRes val startGraph: Int,
        @IdRes val startFragmentId: Int,
        val startRoute: MessageRoute
)
