/*
 * Lists every EShareThoughtsType value through ProfileShareThoughtsAdapter and routes taps: a
 * technical issue opens the support chat, leave feedback opens the feedback route, and other
 * values do nothing. The adapter is built with the fragment and attached in onViewCreated.
 */
package bet.ui.fragments.profile.feedback

import android.view.LayoutInflater
import android.view.ViewGroup

import base.BaseBindingMainFragment

import bet.core.navigation.MessageRoute
import bet.data.enums.EShareThoughtsType
import bet.databinding.FragmentProfileShareThoughtsBinding
import bet.ui.adapters.profile.ProfileShareThoughtsAdapter

class ProfileShareThoughtsFragment : BaseBindingMainFragment<FragmentProfileShareThoughtsBinding>() {

    /**
     * As a field initializer, the adapter and its click lambda exist before any view is created.
     */
    val adapter = ProfileShareThoughtsAdapter(EShareThoughtsType.values()) {
        when (it) {
            EShareThoughtsType.TECHNICAL_ISSUE -> {
                destinationTo(MessageRoute.SupportChat)
            }

            EShareThoughtsType.LEAVE_FEEDBACK -> {
                destinationTo(MessageRoute.RouteFeedback)
            }

            else -> {}
        }

    }

    override fun getBinging(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentProfileShareThoughtsBinding =
        FragmentProfileShareThoughtsBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated() {
        super.onViewCreated()
        // If binding is null, the adapter is not attached.
        binding?.rvShareThoughts?.adapter = adapter
    }

}
