/*
 * Lists the user's KYC document history and opens a tapped document. PDFs are downloaded through
 * the view model into app storage and handed to an external viewer, while other files open in an
 * in-app web route. onViewCreated requests the history first, then wires refresh and observers.
 * History states arrive as LiveData and download progress as a flow collected in the view's
 * lifecycle scope.
 */
package ui.fragments.profile.kyc

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBindingMainFragment
import bet.R
import bet.core.navigation.MessageRoute
import bet.core.visibleOrGone
import bet.core_ui.dialogs.LoadingDialog
import bet.data.model.profile.kyc.KycHistoryFile
import bet.databinding.FragmentKycHistoryBinding
import bet.ui.adapters.profile.kyc.KycHistoryFilesAdapter
import bet.ui.state.DocumentDownloadState
import bet.ui.state.KycHistoryState
import bet.viewmodel.profile.ProfileKycHistoryViewModel
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel

class KycHistoryFragment : BaseBindingMainFragment<FragmentKycHistoryBinding>() {

    private val viewModel by viewModel<ProfileKycHistoryViewModel>()

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ) = FragmentKycHistoryBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getFilesHistory()
        setUpBindings()
        setUpListeners()
    }

    override fun onDestroyView() {
        // Cleared before super because the adapter's click lambda calls showDocument and so holds
        // this fragment; the RecyclerView would otherwise keep it past the view's life.
        binding?.rvHistoryFiles?.adapter = null
        super.onDestroyView()
    }

    private fun setUpBindings() = binding?.run {
        rvHistoryFiles.layoutManager = LinearLayoutManager(requireContext())
        root.setOnRefreshListener {
            viewModel.getFilesHistory()
            // The pull indicator is dismissed at once instead of waiting for a history state;
            // progress is reflected only by the Loading state hiding both views.
            root.isRefreshing = false
        }
    }

    private fun setUpListeners() {
        viewModel.historyStateObserver.observe(viewLifecycleOwner, Observer {
            when (it) {
                is KycHistoryState.Data -> {
                    // The list and the empty placeholder are toggled together so exactly one or
                    // neither is visible; Error and Loading hide both.
                    binding?.rvHistoryFiles?.visibleOrGone(true)
                    binding?.inclEmptyHistory?.root?.visibleOrGone(false)
                    // A new adapter is built on every Data emission rather than updating the
                    // current one.
                    binding?.rvHistoryFiles?.adapter = KycHistoryFilesAdapter(it.documents) {
                        showDocument(it)
                    }
                }
                KycHistoryState.EmptyHistory -> {
                    binding?.rvHistoryFiles?.visibleOrGone(false)
                    binding?.inclEmptyHistory?.root?.visibleOrGone(true)
                }
                is KycHistoryState.Error -> {
                    binding?.rvHistoryFiles?.visibleOrGone(false)
                    binding?.inclEmptyHistory?.root?.visibleOrGone(false)
                    Toast.makeText(requireContext(), "${it.message}", Toast.LENGTH_SHORT).show()
                }
                KycHistoryState.Loading -> {
                    binding?.rvHistoryFiles?.visibleOrGone(false)
                    binding?.inclEmptyHistory?.root?.visibleOrGone(false)
                }
            }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of a previous download state when a new one arrives,
            // and the collection stops with the view lifecycle scope.
            viewModel.downloadDocumentState.collectLatest {
                when (it) {
                    DocumentDownloadState.Downloading -> {
                        // The dialog shown here is hidden on both Failure and Success.
                        LoadingDialog.show(parentFragmentManager, id)
                    }
                    DocumentDownloadState.Failure -> {
                        LoadingDialog.hideLoadingDialog(parentFragmentManager)
                        Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
                    }
                    is DocumentDownloadState.Success -> {
                        LoadingDialog.hideLoadingDialog(parentFragmentManager)
                        openPdfFile(it.file)
                    }
                }
            }
        }
    }

    // PDF documents are downloaded and opened externally, anything else is shown in the web view
    private fun showDocument(document: KycHistoryFile) {
        val url = document.imageUrlForWebView
        // A case-sensitive substring test: "scan.pdf" and "a.pdf.png" take the download path,
        // while "SCAN.PDF" goes to the web route.
        if (document.fileName.contains(PDF_FILE_FORMAT)) {
            val path = getPathForDownloadingDocument(document.fileName)
            viewModel.downloadPdfDocument(url, path)
        } else {
            destinationTo(MessageRoute.AppWebRoute(document.fileName, url))
        }
    }

    private fun openPdfFile(file: File) {
        // The authority must match a FileProvider declared for the app, and the file must lie
        // under a path it exposes (here filesDir), or getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(
            requireContext(), "app.gg.bet.fileprovider", file
        )
        val intent = Intent(Intent.ACTION_VIEW)
        // Without this grant, the viewer app cannot read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uri, APPLICATION_PDF_INTENT_TYPE)
        requireContext().startActivity(
            Intent.createChooser(
                intent,
                getString(R.string.profile__kyc_select_app_open_document)
            )
        )
    }

    /**
     * File(name).name keeps only the last path segment, so "docs/id.pdf" becomes filesDir/id.pdf;
     * documents sharing a base name map to the same path.
     */
    private fun getPathForDownloadingDocument(name: String) =
        File(requireContext().filesDir, File(name).name).absolutePath

    companion object {
        const val APPLICATION_PDF_INTENT_TYPE = "application/pdf"
        const val PDF_FILE_FORMAT = ".pdf"
    }

}
