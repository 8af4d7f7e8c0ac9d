/*
 * Shows the invited friends in a vertical RecyclerView. The consolidated list comes from the view
 * model shared with the invite-link fragment and is pushed into the adapter each time it changes.
 * onViewCreated wires the observer first and then attaches the adapter, and the observer is tied
 * to viewLifecycleOwner.
 */
package bet.vulkan.ui.fragments.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bet.core_ui.base.BaseBindingFragment
import bet.vulkan.databinding.FragmentProfileInviteInvitedBinding
import bet.ui.adapters.profile.ProfileInviteAdapter
import bet.vulkan.viewmodels.profile.ProfileInviteSharedViewModel
import org.koin.android.viewmodel.ext.android.sharedViewModel

class ProfileInviteInvitedFragment : BaseBindingFragment<FragmentProfileInviteInvitedBinding>() {

    private val viewmodel: ProfileInviteSharedViewModel by sharedViewModel()

    /**
     * The adapter is created with the fragment rather than with its view. That lets the observer
     * submit lists before initAdapter attaches it to the RecyclerView, and the same instance is
     * reattached if the view is recreated.
     */
    private val inviteAdapter = ProfileInviteAdapter()

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentProfileInviteInvitedBinding {
        return FragmentProfileInviteInvitedBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        initObservers()
        initAdapter()
    }

    private fun initObservers() {
        viewmodel.consolidatedFriendList.observe(viewLifecycleOwner, {
            inviteAdapter.submitList(it)
        })
    }

    private fun initAdapter() {
        binding?.rvInvitedFriendList?.apply {
            adapter = inviteAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }
}
