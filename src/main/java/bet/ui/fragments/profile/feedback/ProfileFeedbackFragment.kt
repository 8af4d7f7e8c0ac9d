/*
 * Runs the profile feedback form: a text field, a list of attached images or videos, and a submit
 * button, all driven by FeedbackViewModel. User actions are sent to the view model as Event
 * objects through setEvent. The fragment draws each uiState it gets back: the file list, whether
 * submit is enabled, whether more files can be attached, and the loading dialog. One-off Effects
 * open the file picker, the delete confirmation, the feedback-sent route or an error dialog. A
 * picked file's Uri is first resolved to a name and size, then sent as FilePicked.
 */
package bet.ui.fragments.profile.feedback

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import base.BaseBindingMainFragment
import bet.R
import bet.core.collectState
import bet.core.navigation.MessageRoute
import bet.core_ui.dialogs.ActionDialog
import bet.core_ui.dialogs.LoadingDialog
import bet.core_ui.utils.hideKeyboard
import bet.data.model.profile.FeedbackUploadFile
import bet.databinding.FragmentFeedbackBinding
import bet.ui.adapters.profile.FeedbackUploadFilesAdapter
import bet.viewmodel.profile.feedback.FeedbackViewModel
import bet.viewmodel.profile.feedback_temp.FeedbackContract.Effect
import bet.viewmodel.profile.feedback_temp.FeedbackContract.Event
import bet.viewmodel.profile.feedback_temp.FeedbackContract.Event.FilePicked
import bet.viewmodel.profile.feedback_temp.FeedbackContract.ProcessState
import org.koin.android.viewmodel.ext.android.viewModel

class ProfileFeedbackFragment : BaseBindingMainFragment<FragmentFeedbackBinding>() {

    private val viewModel: FeedbackViewModel by viewModel()

    private val filesAdapter = FeedbackUploadFilesAdapter(
        onDeleteFileClick = { file -> viewModel.setEvent(Event.DeleteFileClick(file)) }
    )

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentFeedbackBinding.inflate(inflater, container, attachToParent)

    /**
     * initView runs before the two subscriptions, so the list adapter and listeners are already in
     * place when the first state or effect is handled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        subscribeState()
        subscribeEffect()
    }

    private fun initView() = binding?.run {
        rvUploadedFiles.adapter = filesAdapter
        etFeedback.hint = context?.getString(R.string.profile__feedback_text_hint)
        uploadView.tvHint.text = getString(R.string.profile__feedback_file_upload_hint)

        // The watcher fires for every change, including the append made while restoring state.
        // That edit also sends FeedbackInput with the restored text.
        etFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.setEvent(Event.FeedbackInput(s.toString()))
            }
        })

        uploadView.root.setOnClickListener { viewModel.setEvent(Event.PickFileClick) }
        // The keyboard is hidden and focus cleared before the upload event, so neither stays open
        // under the loading dialog that follows.
        btnSubmit.setOnClickListener {
            requireContext().hideKeyboard(binding?.etFeedback)
            binding?.etFeedback?.clearFocus()
            viewModel.setEvent(Event.UploadFilesClick)
        }
    }

    private fun subscribeState() {
        viewModel.uiState.collectState(this) {
            with(it) {
                filesAdapter.setData(files)
                binding?.btnSubmit?.isEnabled = isSubmitFeedbackEnabled

                // Text is copied from state only when the field is empty and state holds text, as
                // after the view is recreated. For example, with feedback "Hi" and an empty field,
                // "Hi" is appended. On the next emission the length is 2, so nothing is appended
                // again.
                val etTextLength = binding?.etFeedback?.text?.length
                if (etTextLength == 0 && feedback.isNotEmpty()) {
                    binding?.etFeedback?.append(feedback)
                    binding?.etFeedback?.requestFocus()
                }

                setUploadFieldState(isFileLimitReached)

                // This runs on every emission. The loader is shown only while the state is Loading
                // and is hidden for any other state.
                handleLoading(processState)
            }
        }
    }

    private fun subscribeEffect() {
        viewModel.effect.collectState(this) {
            when (it) {
                is Effect.ShowPickFileDialog -> launchPickFileRequest()
                is Effect.ShowConfirmDeleteFileDialog -> showDeleteFileDialog(it.file)
                is Effect.OpenFeedbackSentScreen -> destinationTo(MessageRoute.RouteFeedbackSent)
                is Effect.ShowErrorDialog -> showErrorDialog()
            }
        }
    }

    private fun launchPickFileRequest() {
        Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        }.also(getMediaResult::launch)
    }

    private fun handleLoading(processState: ProcessState) {
        if (processState is ProcessState.Loading) {
            showLoader()
        } else {
            hideLoader()
        }
    }

    private fun showLoader() {
        LoadingDialog.show(parentFragmentManager, this.id)
    }

    private fun hideLoader() {
        LoadingDialog.hideLoadingDialog(parentFragmentManager)
    }

    /**
     * Reaching the limit makes the upload area unclickable, so PickFileClick can no longer be
     * sent. Dropping back below the limit restores the click and the original texts.
     */
    private fun setUploadFieldState(isFileLimitReached: Boolean) =
        if (isFileLimitReached) {
            setUploadFieldUnavailable()
        } else {
            setUploadFieldAvailable()
        }

    private fun setUploadFieldUnavailable() = binding?.uploadView?.run {
        root.isClickable = false
        tvHeader.text = getString(R.string.profile__kyc_file_count_limit_reached)
        tvHint.text = getString(R.string.profile__kyc_file_count_limit_reached_hint)
    }

    private fun setUploadFieldAvailable() = binding?.uploadView?.run {
        root.isClickable = true
        tvHeader.text = getString(R.string.profile__kyc_choose_a_file_to_upload)
        tvHint.text = getString(R.string.profile__feedback_file_upload_hint)
    }

    /**
     * Only the confirm button sends DeleteFileConfirmClick with the same file. Cancel sends
     * nothing, so the file stays in the list.
     */
    private fun showDeleteFileDialog(file: FeedbackUploadFile) {
        ActionDialog.show(
            fm = requireActivity().supportFragmentManager,
            owner = this,
            message = getString(R.string.profile__kyc_confirm_delete_image),
            confirmBtnName = getString(R.string.g_g_common__delete),
            cancelBtnName = getString(R.string.g_g_common__cancel),
            resultOk = {
                viewModel.setEvent(Event.DeleteFileConfirmClick(file))
            },
        )
    }

    private fun showErrorDialog() {
        ActionDialog.show(
            fm = parentFragmentManager,
            owner = viewLifecycleOwner,
            title = getString(R.string.core__internal_error),
            message = getString(R.string.core__failure),
            confirmBtnName = getString(R.string.g_g_common__ok),
            resultOk = {}
        )
    }

    /**
     * This is registered as a property initializer, during fragment construction, which the
     * Activity Result API requires before the fragment is created. Only a RESULT_OK result with a
     * non-null data Uri sends FilePicked. A missing name becomes "" and a missing size becomes 0.
     */
    private val getMediaResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {

            result.data?.apply {
                data?.let {
                    val (name, size) = getFileNameAndSize(it)
                    viewModel.setEvent(FilePicked(it, name ?: "", size ?: 0))
                }
            }
        }
    }

    /**
     * Returns the display name and size, either of which may be null. Only content URIs are
     * queried, and only the first row of the cursor is read. Any exception from the query leaves
     * both values null, and the path fallback below still runs.
     */
    private fun getFileNameAndSize(uri: Uri): Pair<String?, Int?> {
        var fileName: String? = null
        var fileSize: Int? = null
        if (uri.scheme.equals("content")) {
            try {
                val cursor = requireContext().contentResolver.query(uri, null, null, null, null)
                cursor?.use {
                    if (cursor.moveToFirst()) {
                        val displayName =
                            it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                        fileSize = try {
                            // The size column is read as a string and parsed to Int. A missing or
                            // null value gives a null size, and a size beyond Int range, such as a
                            // file over about 2 GB, is capped at Int.MAX_VALUE.
                            it.getString(it.getColumnIndex(OpenableColumns.SIZE)).toLong()
                                .coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
                        } catch (e: Throwable) {
                            null
                        }
                        fileName = displayName
                    }
                }
            } catch (e: Exception) {
            }
        }
        // If no name was found, the last path segment is used. For example, /storage/DCIM/a.jpg
        // gives a.jpg, and a path with no slash is used whole. In this case the size stays null,
        // so the caller sends 0.
        if (fileName == null) {
            fileName = uri.path!!
            val cut = fileName!!.lastIndexOf('/')
            if (cut != -1) {
                fileName = fileName!!.substring(cut + 1)
            }
        }
        return Pair(fileName, fileSize)
    }
}
