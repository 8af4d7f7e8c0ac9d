/*
 * Hosts two tabs, invite-a-friend and invited-list, above a child container. Clicking a tab
 * restyles both labels and swaps in a new instance of that tab's page. The active label gets the
 * invite item background and status-bar text colour. The other label turns black with light
 * secondary text. On view creation the invite-friend page is loaded and its label styled active,
 * then the click listeners are attached.
 */
package bet.vulkan.ui.fragments.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import bet.R
import bet.core_ui.base.BaseBindingFragment
import bet.vulkan.databinding.FragmentProfileInviteContainerBinding

class ProfileInviteContainerFragment : BaseBindingFragment<FragmentProfileInviteContainerBinding>() {

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentProfileInviteContainerBinding {
        return FragmentProfileInviteContainerBinding.inflate(inflater, container, attachToParent)
    }

    /**
     * Only the invite-friend label is styled here; the invited-list label keeps its layout styling
     * until a tab is first clicked.
     */
    override fun onViewCreated() {
        super.onViewCreated()

        binding?.apply {
            // A colour resource passed to getDrawable yields a plain colour drawable used as the
            // label background.
            tvTabInviteFriend.background =
                ContextCompat.getDrawable(requireContext(), R.color.color_profile_invite_item_background)
            tvTabInviteFriend.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSatusBar))
            // Using the child manager ties the page to this fragment's lifecycle; replace clears
            // fragmentContainer first, so only one page is attached at a time.
            childFragmentManager.beginTransaction()
                .replace(fragmentContainer.id, ProfileInviteFriendFragment())
                .commit()
        }

        initListeners()
    }

    /**
     * Returns the binding or null; with no binding no listeners are set. Clicking the already
     * active tab still builds a fresh page, dropping that page's state.
     */
    private fun initListeners() = binding?.apply {
        tvTabInviteFriend.setOnClickListener {
            tvTabInviteFriend.background =
                ContextCompat.getDrawable(requireContext(), R.color.color_profile_invite_item_background)
            tvTabInviteFriend.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSatusBar))

            tvTabInvitedList.background =
                ContextCompat.getDrawable(requireContext(), R.color.color_black)
            tvTabInvitedList.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_second_light_text))
            childFragmentManager.beginTransaction()
                .replace(fragmentContainer.id, ProfileInviteFriendFragment())
                .commit()
        }

        // Mirrors the invite-friend listener with the roles swapped, so colour changes must be
        // made in both blocks.
        tvTabInvitedList.setOnClickListener {
            tvTabInviteFriend.background =
                ContextCompat.getDrawable(requireContext(), R.color.color_black)
            tvTabInviteFriend.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_second_light_text))

            tvTabInvitedList.background =
                ContextCompat.getDrawable(requireContext(), R.color.color_profile_invite_item_background)
            tvTabInvitedList.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSatusBar))
            childFragmentManager.beginTransaction()
                .replace(fragmentContainer.id, ProfileInviteInvitedFragment())
                .commit()
        }
    }
}
