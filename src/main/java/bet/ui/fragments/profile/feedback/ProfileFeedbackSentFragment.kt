/*
 * Shows a sent-feedback confirmation whose button closes this fragment and then navigates to the
 * home route.
 */
package bet.ui.fragments.profile.feedback

import android.view.LayoutInflater
import android.view.ViewGroup

import base.BaseBindingMainFragment

import bet.core.navigation.MessageRoute
import bet.databinding.FragmentFeedbackSentBinding

class ProfileFeedbackSentFragment : BaseBindingMainFragment<FragmentFeedbackSentBinding>() {

    override fun getBinging(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentFeedbackSentBinding =
        FragmentFeedbackSentBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated() {
        super.onViewCreated()
        // With a null binding or button, no click listener is attached.
        binding?.btnFeedbackSent?.setOnClickListener {
            // The close call always runs before the navigation call.
            closeCurrentFragment()
            destinationTo(MessageRoute.Home(false))
        }
    }
}
