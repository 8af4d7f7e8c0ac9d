/*
 * Lets the user share an invite link. The link comes from a view model shared with the sibling
 * invited-friends fragment through Koin's sharedViewModel, and each emission is cached in a field.
 * A button click then hands the cached text to the system share chooser. onViewCreated registers
 * the observer before the click listener.
 */
package bet.vulkan.ui.fragments.profile

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import bet.core_ui.base.BaseBindingFragment
import bet.vulkan.databinding.FragmentProfileInviteFriendBinding
import bet.vulkan.viewmodels.profile.ProfileInviteSharedViewModel
import org.koin.android.viewmodel.ext.android.sharedViewModel

class ProfileInviteFriendFragment : BaseBindingFragment<FragmentProfileInviteFriendBinding>() {

    private val viewmodel: ProfileInviteSharedViewModel by sharedViewModel()

    /**
     * Holds the last link the view model emitted. It stays empty until the first emission, so a
     * click before then shares empty text.
     */
    private var sharedLink = ""

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentProfileInviteFriendBinding {
        return FragmentProfileInviteFriendBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        initObservers()
        initListeners()
    }

    private fun initObservers() {
        viewmodel.sharedLink.observe(viewLifecycleOwner, {
            sharedLink = it
        })
    }

    private fun initListeners() {
        binding?.layoutShareLinkButton?.setOnClickListener {
            val sharedIntent = Intent(Intent.ACTION_SEND)
            sharedIntent.type = "text/text"
            sharedIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing Invite URL")
            sharedIntent.putExtra(Intent.EXTRA_TEXT, sharedLink)
            startActivity(Intent.createChooser(sharedIntent, null))
        }
    }
}
