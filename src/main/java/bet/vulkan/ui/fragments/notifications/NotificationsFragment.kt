/*
 * Shows the user's notifications in two lists, new and read, driven by a view model shared with
 * the hosting activity. Each state the view model emits decides whether the progress bar, the
 * message lists or the empty/login panel is visible. New messages are shown without paging, while
 * the read list requests further pages through the view model. Clicks, paging and pull-to-refresh
 * go to the view model, and its navigation events become screen changes.
 */
package bet.vulkan.ui.fragments.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bet.core.collectState
import bet.core.navigation.MessageRoute
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.vulkan.R
import bet.vulkan.base.BaseBindingFragment
import bet.vulkan.databinding.FragmentNotificationsBinding
import bet.vulkan.ui.adapters.notifications.NotificationMessageAdapter
import bet.vulkan.ui.state.NotificationState
import org.koin.android.viewmodel.ext.android.sharedViewModel

class NotificationsFragment : BaseBindingFragment<FragmentNotificationsBinding>() {
    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentNotificationsBinding.inflate(inflater, container, attachToParent)

    /**
     * Koin's sharedViewModel scopes this to the activity, so the state outlives the fragment's
     * view and is shared with other fragments that use it.
     */
    private val viewModel: NotificationsViewModel by sharedViewModel()
    /**
     * The adapters belong to the fragment instance rather than the view, so onViewCreated
     * reattaches them to each newly inflated RecyclerView.
     */
    private val newNotificationsAdapter: NotificationMessageAdapter =
        NotificationMessageAdapter()
    private val readNotificationsAdapter: NotificationMessageAdapter =
        NotificationMessageAdapter()

    override fun onViewCreated() {
        super.onViewCreated()
        binding?.rvNewNotifications?.adapter = newNotificationsAdapter
        binding?.rvReadNotifications?.adapter = readNotificationsAdapter
        // Only the read list asks for more pages; its pagination callback value is passed straight
        // to loadNextData.
        readNotificationsAdapter.setPaginationEvent { viewModel.loadNextData(it) }

        binding?.btnLogin?.setOnClickListener {
            destinationTo(MessageRoute.LoginScreen)
        }
        newNotificationsAdapter.setClickItem { viewModel.actionClick(it) }
        readNotificationsAdapter.setClickItem { viewModel.actionClick(it) }

        binding?.swipeRefresh?.setOnRefreshListener {
            viewModel.reload()
            // The refresh spinner is cleared at once instead of waiting for the next state; the
            // collector below clears it again when logged-out or data states arrive.
            binding?.swipeRefresh?.isRefreshing = false
        }
        with(viewModel) {
            collectState(state, this@NotificationsFragment) {
                binding?.progressBar?.visibility =
                    if (it is NotificationState.NotificationLoading) View.VISIBLE else View.GONE

                // For example, data with 0 new and 3 read messages shows this container, and the
                // checks below hide only the new-message list, count and title.
                binding?.svNotifications?.visibility =
                    if (it is NotificationState.NotificationData && (it.newMessages.isNotEmpty() || it.readMessages.isNotEmpty())) View.VISIBLE else View.GONE

                // Because && binds tighter than ||, NotLoginUser alone shows the panel; a data
                // state shows it only when both lists are empty.
                binding?.clEmptyNotifications?.visibility =
                    if (it is NotificationState.NotLoginUser || it is NotificationState.NotificationData && (it.newMessages.isEmpty() && it.readMessages.isEmpty())) View.VISIBLE else View.GONE

                // Both branches set the title, button and description, because this one panel
                // serves both the logged-out case and the empty case.
                if(it is NotificationState.NotLoginUser){
                    binding?.swipeRefresh?.isRefreshing = false
                    binding?.tvEmptyTitle?.text = getString(R.string.notifications_no_login)
                    binding?.btnLogin?.visibility=View.VISIBLE
                    binding?.tvEmptyDescriptions?.visibility=View.GONE
                }
                else if (it is NotificationState.NotificationData) {
                    binding?.swipeRefresh?.isRefreshing = false
                    binding?.rvNewNotifications?.visibility =
                        if (it.newMessages.isNotEmpty()) View.VISIBLE else View.GONE
                    binding?.rvReadNotifications?.visibility =
                        if (it.readMessages.isNotEmpty()) View.VISIBLE else View.GONE
                    binding?.tvNewCount?.visibility =
                        if (it.newMessages.isNotEmpty()) View.VISIBLE else View.GONE
                    binding?.tvReadCount?.visibility =
                        if (it.readMessages.isNotEmpty()) View.VISIBLE else View.GONE
                    binding?.tvTitleNew?.visibility =
                        if (it.newMessages.isNotEmpty()) View.VISIBLE else View.GONE
                    binding?.tvTitleRead?.visibility =
                        if (it.readMessages.isNotEmpty()) View.VISIBLE else View.GONE

                    binding?.tvNewCount?.text = it.newMessages.size.toString()
                    binding?.tvReadCount?.text = it.readMessages.size.toString()

                    // COMPLETE is passed so the new-message list never triggers paging.
                    newNotificationsAdapter.setData(it.newMessages, EStatusPagination.COMPLETE)
                    readNotificationsAdapter.setData(it.readMessages, it.paginationState)

                    binding?.tvEmptyTitle?.text = getString(R.string.notifications_empty_title)
                    binding?.btnLogin?.visibility=View.GONE
                    binding?.tvEmptyDescriptions?.visibility=View.VISIBLE
                }

            }
            // Navigation events from the view model are forwarded to destinationTo.
            collectState(navigateTypeEvent, this@NotificationsFragment) {
                destinationTo(it)
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // This runs every time the fragment starts, including on return from another screen, so
        // the view model can refresh after a login.
        viewModel.onStart()
    }

}
