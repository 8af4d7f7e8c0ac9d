/*
 * Shows a user's notifications in two lists, new and read, driven by a shared view model's state,
 * and passes clicks, pagination and pull-to-refresh back to that view model. Three collectors
 * start in onViewCreated: one switches progress, empty and content views per state, one routes
 * navigation events and turns receipt events into a PDF download, and one reacts to download
 * progress with a loading dialog, an error toast or an app chooser for the saved file. onStart
 * forwards to the view model, and onDestroyView detaches adapters while the binding still exists.
 */
package bet.ui.fragments.notifications

import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import base.BaseBindingMainFragment
import bet.R
import bet.core.collectState
import bet.core.navigation.MessageRoute
import bet.core_ui.dialogs.LoadingDialog
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.databinding.FragmentNotificationsBinding
import bet.ui.adapters.notifications.NotificationMessageAdapter
import bet.ui.state.DocumentDownloadState
import bet.ui.state.NotificationState
import java.io.File
import org.koin.android.viewmodel.ext.android.sharedViewModel

class NotificationsFragment : BaseBindingMainFragment<FragmentNotificationsBinding>() {

    override fun getBinging(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): FragmentNotificationsBinding {
        return FragmentNotificationsBinding.inflate(inflater, container, attachToParent)
    }

    private val viewModel: NotificationsViewModel by sharedViewModel()
    private val newNotificationsAdapter: NotificationMessageAdapter = NotificationMessageAdapter()
    private val readNotificationsAdapter: NotificationMessageAdapter = NotificationMessageAdapter()

    override fun onViewCreated() {
        super.onViewCreated()
        binding?.rvNewNotifications?.adapter = newNotificationsAdapter
        binding?.rvReadNotifications?.adapter = readNotificationsAdapter
        // Only the read list gets a pagination callback; the new list is always handed COMPLETE,
        // so it never asks for further pages.
        readNotificationsAdapter.paginationEvent = { viewModel.loadNextData(it) }

        binding?.btnLoginNotifications?.setOnClickListener { destinationTo(MessageRoute.LoginScreen) }
        newNotificationsAdapter.clickItem = { viewModel.actionClick(it) }
        readNotificationsAdapter.clickItem = { viewModel.actionClick(it) }
        binding?.swipeRefresh?.setOnRefreshListener {
            viewModel.reload()
            // The refresh spinner is cleared at once; loading progress is shown by progressBar
            // when the state becomes NotificationLoading.
            binding?.swipeRefresh?.isRefreshing = false
        }

        collectState(viewModel.state, this) {
            binding?.progressBar?.isVisible = it is NotificationState.NotificationLoading

            // The empty placeholder shows for a logged-out user or for data with both lists empty,
            // while the scroll content shows only when at least one list has items; for example,
            // new=0 and read=3 shows content and hides the placeholder, and the loading state
            // hides both.
            binding?.clEmptyNotifications?.isVisible =
                (it is NotificationState.NotLoginUser || (it is NotificationState.NotificationData &&
                        it.newMessages.isEmpty() &&
                        it.readMessages.isEmpty()))

            binding?.svNotifications?.isVisible =
                (it is NotificationState.NotificationData &&
                        (it.newMessages.isNotEmpty() || it.readMessages.isNotEmpty()))

            // Any other state, such as loading, changes nothing beyond the visibility set above.
            when (it) {
                is NotificationState.NotLoginUser -> {
                    binding?.swipeRefresh?.isRefreshing = false
                    binding?.tvEmptyTitle?.text = getString(R.string.notifications_no_login)
                    binding?.btnLoginNotifications?.isVisible = true
                    binding?.tvEmptyDescriptions?.isVisible = false
                }

                is NotificationState.NotificationData -> {
                    binding?.swipeRefresh?.isRefreshing = false
                    binding?.rvNewNotifications?.isVisible = it.newMessages.isNotEmpty()
                    binding?.rvReadNotifications?.isVisible = it.readMessages.isNotEmpty()
                    binding?.tvNewCount?.isVisible = it.newMessages.isNotEmpty()
                    binding?.tvReadCount?.isVisible = it.readMessages.isNotEmpty()
                    binding?.tvTitleNew?.isVisible = it.newMessages.isNotEmpty()
                    binding?.tvTitleRead?.isVisible = it.readMessages.isNotEmpty()
                    binding?.tvNewCount?.text = it.newMessageCount.toString()
                    binding?.tvReadCount?.text = it.readMessageCount.toString()
                    newNotificationsAdapter.setData(it.newMessages, EStatusPagination.COMPLETE)
                    // Read messages carry the view model's pagination state, so the adapter can
                    // show loading or stop requesting pages.
                    readNotificationsAdapter.setData(it.readMessages, it.paginationState)

                    // The empty title is reset here because the logged-out branch replaces it with
                    // the login prompt text.
                    binding?.tvEmptyTitle?.text = getString(R.string.notifications_empty_title)
                    binding?.btnLoginNotifications?.isVisible = false
                    binding?.tvEmptyDescriptions?.isVisible = true
                }

                else -> {}
            }
        }

        collectState(viewModel.navigateTypeEvent, this) {
            if (it is MessageRoute.ActionOpenDeposit) navigateToDeposit()
            else if (it is MessageRoute.OpenReceipt) {
                onDocumentClick(it.url, it.defaultName)
            } else {
                destinationTo(it)
            }
        }

        collectState(viewModel.downloadDocumentState, this) {
            when {
                it == DocumentDownloadState.Downloading -> LoadingDialog.show(parentFragmentManager, id)
                // Downloading and Failure are matched by equality, while Success is matched by
                // type because it carries the downloaded file.
                it == DocumentDownloadState.Failure -> {
                    LoadingDialog.hideLoadingDialog(parentFragmentManager)
                    Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
                }

                it is DocumentDownloadState.Success -> {
                    LoadingDialog.hideLoadingDialog(parentFragmentManager)
                    openPdfFile(it.file)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onDestroyView() {
        clearViews()
        super.onDestroyView()
    }

    private fun clearViews() {
        binding?.rvNewNotifications?.adapter = null
        binding?.rvReadNotifications?.adapter = null
    }

    private fun onDocumentClick(url: String, defaultName: String) {
        // The name is the part after the last slash, or defaultName when the URL has no slash;
        // ".pdf" is appended unless it already appears anywhere, so "docs/receipt7" becomes
        // "receipt7.pdf" and "docs/a.pdf" stays as is.
        val fileName = url.substringAfterLast("/", defaultName).run {
            return@run if (this.contains(".pdf")) this else "$this.pdf"
        }
        viewModel.downloadPdfDocument(url, getPathForDownloadingDocument(fileName))
    }

    private fun openPdfFile(file: File) {
        // The authority must match a FileProvider declared by the app, and the file must sit under
        // one of its configured paths or getUriForFile throws; downloads go to filesDir for this
        // reason.
        val myPdfUri = FileProvider.getUriForFile(
            requireContext(), "app.gg.bet.fileprovider", file
        )
        with(Intent(ACTION_VIEW)) {
            // Grants the chosen viewer read access to the content URI, which it could not open
            // otherwise.
            flags = FLAG_GRANT_READ_URI_PERMISSION
            setDataAndType(myPdfUri, APPLICATION_PDF_INTENT_TYPE)
            requireContext().startActivity(
                Intent.createChooser(
                    this, getString(R.string.profile__kyc_select_app_open_document)
                )
            )
        }
    }

    private fun getPathForDownloadingDocument(fileName: String): String {
        // Builds an absolute path inside the app's private files directory from the derived file
        // name.
        return requireContext().filesDir.absolutePath + "/" + fileName
    }

    companion object {
        const val APPLICATION_PDF_INTENT_TYPE = "application/pdf"
    }
}
