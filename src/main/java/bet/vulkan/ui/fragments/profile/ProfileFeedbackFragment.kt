/*
 * Lets the user write feedback, attach up to three image or video files and send them through
 * FeedbackViewModel. Typed text is pushed to the view model, and its uiState drives the loader,
 * the success overlay, restored text and the attached-file rows. errorState shows a generic
 * failure dialog. Picked files come back through an activity-result launcher, which reads each
 * file's name and size from its content provider and refuses large files before adding them to the
 * view model. The success overlay's button resets the view model, closes this screen and navigates
 * onward.
 */
package bet.vulkan.ui.fragments.profile

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import bet.core.collectState
import bet.core.navigation.MessageRoute
import bet.core.visibleOrGone
import bet.core_ui.dialogs.ActionDialog
import bet.vulkan.R
import bet.vulkan.base.BaseBindingFragment
import bet.vulkan.databinding.FragmentFeedbackBinding
import bet.vulkan.utils.hideKeyboard
import bet.vulkan.viewmodel.profile.FeedbackViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class ProfileFeedbackFragment : BaseBindingFragment<FragmentFeedbackBinding>() {

    private val feedbackVM: FeedbackViewModel by viewModel()

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentFeedbackBinding {
        return FragmentFeedbackBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        initObserves()
        feedbackVM.initFeedbackViewModel()
    }

    private fun initObserves() {
        feedbackVM.uiState.collectState(this) { state ->
            if (state.isLoading) {
                showLoader()
            } else {
                hideLoader()
            }
            binding?.lPreloaderDone?.root?.visibleOrGone(state.isSentSuccessfully)
            // The view model's text is restored only while the field is empty, so later emissions
            // carrying the same text don't append it again. The append fires the text watcher,
            // which enables btnNext and passes the text back through updateText.
            if (binding?.etFeedback?.text?.isEmpty() == true && state.feedbackTextInput.isNotEmpty()) {
                binding?.etFeedback?.append(state.feedbackTextInput)
                binding?.etFeedback?.requestFocus()
            }
            // Each file is a pair whose second element is the display name shown in its row.
            updateFilesDisplay(state.files.map { it.second })
        }
        // The emitted error's content is not used; every emission shows the same internal-error
        // dialog.
        feedbackVM.errorState.collectState(this) {
            ActionDialog.show(
                parentFragmentManager,
                viewLifecycleOwner,
                getString(R.string.core__internal_error),
                getString(R.string.g_g_common__ok),
                title = getString(R.string.core__failure),
            ) { }
        }
    }


    private fun setupView() {
        binding?.apply {
            tilFeedback.hint = context?.getString(R.string.profile__hint_feedback)
            btnNext.setOnClickListener {
                // The content resolver is passed so the view model can open the picked URIs. The
                // loader is shown right away rather than waiting for isLoading.
                feedbackVM.uploadFiles(requireContext().contentResolver)
                showLoader()
                hideKeyboard(requireContext(), binding?.etFeedback)
                binding?.etFeedback?.clearFocus()
            }
            attachFile.setOnClickListener {
                pickFileRequest()
                binding?.errorFileSize?.visibleOrGone(false)
            }
            // Indices 0 to 2 match rows 1 to 3 as laid out by updateFilesDisplay. If the view
            // model then emits the shorter list, the remaining names shift up into the
            // lower-numbered rows.
            deleteFile1.setOnClickListener {
                file1.visibility = View.GONE
                feedbackVM.removeFile(0)
            }
            deleteFile2.setOnClickListener {
                file2.visibility = View.GONE
                feedbackVM.removeFile(1)
            }
            deleteFile3.setOnClickListener {
                file3.visibility = View.GONE
                feedbackVM.removeFile(2)
            }
            etFeedback.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Any non-empty text enables sending, including whitespace only.
                    btnNext.isEnabled = s.toString().isNotEmpty()
                    feedbackVM.updateText(s.toString())
                }
            })
            lPreloaderDone.btnNextMain.setOnClickListener {
                feedbackVM.restoreStateToInit()
            }
            // A view keeps a single click listener, so this one replaces the listener set just
            // above and is the one that runs when the done button is tapped.
            binding?.lPreloaderDone?.btnNextMain?.setOnClickListener {
                feedbackVM.restoreStateToInit()
                closeCurrentFragment()
                destinationTo(MessageRoute.BetsWithoutRecreate)
            }
        }
    }


    /**
     * Registration happens while the fragment is being constructed, before it starts, as the
     * Activity Result API requires.
     */
    private val getContent = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        if (result.resultCode == Activity.RESULT_OK) {
            // A cancelled pick or a result without a URI leaves the state unchanged.
            val uri = result.data?.data

            uri?.let {
                // A null size counts as 0 below, so the 50 MB check only applies when the provider
                // reports a numeric size.
                val (fileName, size) = getFileName(it)

                // Files of 50 MB or more are rejected
                if ((size ?: 0) < 50_000_000) {
                    feedbackVM.addFile(it, fileName ?: "")
                } else {
                    binding?.errorFileSize?.visibleOrGone(true)
                }
            }
        }
    }


    private fun pickFileRequest() {
        // The extra MIME types let pickers that honour them show videos as well as images.
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        }
        getContent.launch(intent)
    }

    /**
     * The overlay's visibility and its animation are switched together, here and in hideLoader.
     */
    private fun showLoader() {
        binding?.lPreloader?.root?.visibleOrGone(true)
        binding?.lPreloader?.ivAnimatable?.animate(true)
    }

    private fun hideLoader() {
        binding?.lPreloader?.root?.visibleOrGone(false)
        binding?.lPreloader?.ivAnimatable?.animate(false)
    }

    private fun showSuccess() {
        binding?.lPreloaderDone?.root?.visibility = View.VISIBLE
    }

    /**
     * List positions 0 to 2 fill rows 1 to 3, and entries past the third are not shown. For
     * example, with two files, rows 1 and 2 are shown, row 3 is hidden and attachFile stays
     * visible. At three files, attachFile is hidden.
     */
    private fun updateFilesDisplay(files: List<String>) {
        val file1 = files.getOrNull(0)
        val file2 = files.getOrNull(1)
        val file3 = files.getOrNull(2)

        if (file1 != null) {
            binding?.file1?.visibility = View.VISIBLE
            binding?.fileName1?.text = file1
        } else {
            binding?.file1?.visibility = View.GONE
        }

        if (file2 != null) {
            binding?.file2?.visibility = View.VISIBLE
            binding?.fileName2?.text = file2
        } else {
            binding?.file2?.visibility = View.GONE
        }

        if (file3 != null) {
            binding?.file3?.visibility = View.VISIBLE
            binding?.fileName3?.text = file3
        } else {
            binding?.file3?.visibility = View.GONE
        }

        if (files.size < 3) {
            binding?.attachFile?.visibility = View.VISIBLE
        } else {
            binding?.attachFile?.visibility = View.GONE
        }

    }


    /**
     * Returns the display name and byte size. For non-content URIs the provider is not queried, so
     * size stays null and the name comes from the path.
     */
    fun getFileName(uri: Uri): Pair<String?, Int?> {
        var result: String? = null
        var size: Int? = null

        if (uri.scheme.equals("content")) {
            var cursor: Cursor? = null
            try {
                cursor = requireContext().contentResolver.query(uri, null, null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    // If the provider lacks a column, getColumnIndex gives -1 and getString can
                    // throw. The outer catch then leaves the name and size null.
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    size = try {
                        // OpenableColumns.SIZE is read as text and narrowed to Int. A value above
                        // Int.MAX_VALUE (about 2.1 GB) is capped at Int.MAX_VALUE. A non-numeric
                        // value becomes null, and the caller then treats null as 0 bytes.
                        cursor.getString(cursor.getColumnIndex(OpenableColumns.SIZE))?.toLong()
                            ?.coerceAtMost(Int.MAX_VALUE.toLong())?.toInt()
                    } catch (_ : Throwable) {
                        null
                    }
                    Log.i("ProfileFeedbackFragment", "sizesize: $size")
                }
                cursor?.close()
            } catch (e: Exception) {
            }
        }

        // Fall back to the last path segment when no display name is available
        result = result ?: uri.path!!.let { path ->
            val cut = path.lastIndexOf('/')
            // For example, a path of "/docs/photo.jpg" gives "photo.jpg", and a path without a
            // slash is used whole.
            if (cut != -1) path.substring(cut + 1) else path
        }

        // The name is non-null at this point. Size is null when it could not be read.
        return Pair(result, size)
    }
}
