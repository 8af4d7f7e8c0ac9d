/*
 * Shows the profile's incoming messages in a list and passes each message action to a view model
 * shared across the nav_profile graph. The adapter forwards delete, mark-as-read and action-button
 * clicks to that view model. Each message list it emits is pushed into the adapter. Its navigation
 * event is cleared before the main activity moves to the given destination.
 */
package bet.vulkan.ui.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import bet.R
import bet.core_ui.base.BaseBindingFragment
import bet.vulkan.databinding.FragmentProfileIncomingMessagesBinding
import bet.ui.activity.MainActivity
import bet.vulkan.ui.adapter.profile.IncomingMessageAdapter
import bet.utils.getHostUrlBuilder
import bet.vulkan.viewmodels.ProfileMessagesViewModel

class ProfileIncomingMessagesFragment : BaseBindingFragment<FragmentProfileIncomingMessagesBinding>() {

    /**
     * Scoped to the nav_profile graph, so other destinations in that graph share this instance
     * while the graph stays on the back stack.
     */
    private val messagesVM by navGraphViewModels<ProfileMessagesViewModel>(R.id.nav_profile)

    //**********************************************************************************************
    // Methods
    private fun getMessageAdapter(): IncomingMessageAdapter? {
        // Null when the view's binding is gone or the list holds some other adapter type; callers
        // then skip the update.
        val adapter = binding?.rvMessages?.adapter
        return if (adapter is IncomingMessageAdapter) {
            adapter
        } else null
    }

    //**********************************************************************************************
    // Base Methods
    override fun getBinging(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentProfileIncomingMessagesBinding {
        return FragmentProfileIncomingMessagesBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.rvMessages?.adapter = IncomingMessageAdapter(
            onDeleteMsgClick = messagesVM::deleteMessage,
            onMarkAsReadMsg = messagesVM::markAsReadMessage,
            onActionButtonClick = messagesVM::handleUrlClick,
            hostUrl = getHostUrlBuilder(requireContext()).toString()
        )
        // Tied to the view lifecycle, so nothing is delivered after the view is destroyed; each
        // emitted list is handed to the adapter whole.
        messagesVM.messagesList.observe(viewLifecycleOwner) {
            getMessageAdapter()?.setData(it)
        }

        messagesVM.navigateTypeLinkEvent.observe(viewLifecycleOwner) { destId ->
            if (destId == null) {
                return@observe
            }
            // The route is reset in the view model before navigating, and the null check above
            // lets the observer ignore an empty route.
            messagesVM.clearRoute()
            (requireActivity() as MainActivity).destinationTo(destId)
        }
    }
}
