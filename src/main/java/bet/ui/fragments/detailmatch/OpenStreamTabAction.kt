/*
 * Callback that routes to the stream tab using the fragment's MATCH_ID, MATCH_SLUG and MATCH_EVENT
 * arguments. Without an arguments bundle, these become null, null and 0.
 */
package bet.ui.fragments.detailmatch

import bet.core.navigation.MessageRoute

class OpenStreamTabAction(
    private val fragment: DetailMatchFragment
) : () -> Unit {
    override fun invoke() {
        fragment.destinationTo(MessageRoute.RouteDetailMatchStreamTab(
            fragment.arguments?.getString("MATCH_ID"),
            fragment.arguments?.getString("MATCH_SLUG"),
            fragment.arguments?.getInt("MATCH_EVENT", 0) ?: 0))
    }
}
