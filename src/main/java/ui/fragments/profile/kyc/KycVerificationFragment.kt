/*
 * Runs a multi-page KYC document upload flow: the view model supplies one (document group, allowed
 * document types) pair per page, and currentPage selects which pair is shown.
 * verificationStateObserver switches the screen between the loading shimmer, the document pages,
 * the uploaded layout and the verified layout. The selectedFiles LiveData is filtered by the
 * current page's group, and that filtered list drives the file list, the upload field and the
 * action button. Files come from the gallery or PDF pickers through an activity result, or from
 * the camera screen through a navigation result, and each one is passed to addFile with the
 * current page index. The action button moves forward page by page, and on the last page it
 * submits every file and waits on uploadFilesStateObserver.
 */
package ui.fragments.profile.kyc

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBindingMainFragment
import bet.R
import bet.core.collectState
import bet.core.errors.ErrorProcess
import bet.core.navigation.MessageRoute
import bet.core.product_type.EProductType
import bet.core.product_type.productType
import bet.core.visibleOrGone
import bet.core_models.selectItem.SelectItemData
import bet.core_ui.dialogs.ActionDialog
import bet.core_ui.dialogs.LoadingDialog
import bet.core_ui.dialogs.selectItemDialog.SelectorItemDialog
import bet.core_ui.utils.setDebouncedOnClickListener
import bet.data.enums.profile.kyc.EKycCardDetailType
import bet.data.enums.profile.kyc.EKycDocumentGroup
import bet.data.enums.profile.kyc.EKycDocumentType
import bet.data.enums.profile.kyc.EKycUploadFileType
import bet.data.enums.profile.kyc.getKycUploadTypesList
import bet.data.enums.profile.kyc.EKycUploadedFileState
import bet.data.model.profile.kyc.KycUploadFile
import bet.databinding.FragmentKycVerificationBinding
import bet.ui.adapters.decoration.MarketDecorator
import bet.ui.adapters.profile.kyc.KycCardMaskAdapter
import bet.ui.adapters.profile.kyc.KycUploadFilesAdapter
import bet.ui.dialogs.KycCardDetailDialog
import bet.ui.state.KycUploadFilesState
import bet.ui.state.KycVerificationState
import bet.utils.getNavigationResultLiveData
import bet.viewmodel.profile.ProfileKycVerificationViewModel
import com.apollographql.apollo3.mpp.currentTimeMillis
import org.koin.android.viewmodel.ext.android.viewModel

class KycVerificationFragment : BaseBindingMainFragment<FragmentKycVerificationBinding>() {

    /**
     * Holds the shared page data that this fragment indexes by currentPage:
     * verificationDocumentData and categorySelectedDocumentType.
     */
    private val viewModel by viewModel<ProfileKycVerificationViewModel>()

    /**
     * Index of the page being shown, starting at 0. Only the next and back clicks change it, and
     * each click moves it by one.
     */
    private var currentPage: Int = 0

    /**
     * The adapter calls this lambda with the file the user wants to delete. Removal is handed to
     * the view model only after the user confirms the dialog.
     */
    private val filesAdapter =
        KycUploadFilesAdapter { file ->
            ActionDialog.show(
                requireActivity().supportFragmentManager,
                this@KycVerificationFragment,
                message = getString(R.string.profile__kyc_confirm_delete_image),
                confirmBtnName = getString(R.string.g_g_common__delete),
                cancelBtnName = getString(R.string.g_g_common__cancel),
                resultOk = {
                    viewModel.removeFile(file)
                }
            )
        }

    private val maskAdapter = KycCardMaskAdapter()

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentKycVerificationBinding =
        FragmentKycVerificationBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated() {
        super.onViewCreated()

        setUpBindings()
        setUpListeners()
    }

    /**
     * clearViews runs before the base teardown. The two adapters are fragment fields that outlive
     * the view, so they are detached from the recycler views first.
     */
    override fun onDestroyView() {
        clearViews()
        super.onDestroyView()
    }

    private fun setUpBindings() {
        //KYC uploads
        binding?.apply {

            layoutDocumentPage.viewDocumentSelector.root.setOnClickListener {
                onDocumentSelectorClick()
            }

            layoutDocumentPage.uploadView.root.setOnClickListener {
                requestPermissions()
            }

            // Vertical scrolling is turned off so the list lays out inside the page's scroll view
            // instead of scrolling on its own. The selectedFiles observer then scrolls that outer
            // view.
            layoutDocumentPage.rvUploadedFiles.layoutManager =
                object : LinearLayoutManager(requireContext()) {
                    override fun canScrollVertically(): Boolean = false
                }
            layoutDocumentPage.rvUploadedFiles.adapter = filesAdapter

            // Card masks are shown in a grid of MASK_ADAPTER_COLUMN_COUNT columns, which is 4.
            layoutDocumentPage.rvCardMasks.layoutManager =
                GridLayoutManager(requireContext(), MASK_ADAPTER_COLUMN_COUNT)
            layoutDocumentPage.rvCardMasks.adapter = maskAdapter
            layoutDocumentPage.rvCardMasks.addItemDecoration(MarketDecorator())

            layoutDocumentPage.btnClearAll.root.setOnClickListener {
                // Removes every file attached to the current page, not only the files visible in
                // one row.
                viewModel.removeAllFilesOnPage(currentPage)
            }

            //Card Popups
            layoutDocumentPage.tvCardPopup.setDebouncedOnClickListener {
                KycCardDetailDialog.create(parentFragmentManager, EKycCardDetailType.BankCard)
            }
            layoutDocumentPage.tvECardPopup.setDebouncedOnClickListener {
                KycCardDetailDialog.create(parentFragmentManager, EKycCardDetailType.ECard)
            }

            //Action Button
            btnAction.setOnClickListener {
                // Every page before the last one advances, and the last page submits. With 3 pages
                // lastIndex is 2, so pages 0 and 1 go next and page 2 submits; with a single page,
                // page 0 submits straight away.
                if (currentPage < viewModel.verificationDocumentData.lastIndex) onButtonNextClick()
                else onButtonSubmitClick()
            }

            //Back Button
            btnBack.setOnClickListener {
                onButtonBackClick()
            }

        }
    }

    private fun setUpListeners() {
        //Listen selected files
        viewModel.selectedFiles.observe(viewLifecycleOwner) { list ->
            val documentGroup = viewModel.verificationDocumentData[currentPage].first
            val data = list.filter { it.group == documentGroup }
            onSelectedFilesUpdated(data)

            // post defers the scroll until the new rows are laid out, so fullScroll reaches the
            // new bottom of the page.
            binding?.layoutDocumentPage?.scrollView?.post {
                binding?.layoutDocumentPage?.scrollView?.fullScroll(View.FOCUS_DOWN)
            }
        }

        //Listen KYC data state
        viewModel.verificationStateObserver.observe(viewLifecycleOwner) { state ->

            when (state) {

                is KycVerificationState.AccountVerified -> {
                    onAccountVerified()
                }

                is KycVerificationState.DocumentsUploaded -> {
                    onDocumentsUploaded()
                }

                is KycVerificationState.Error -> {
                    onKycError(state.message)
                }

                is KycVerificationState.Loading -> {
                    onLoading()
                }

                is KycVerificationState.WaitingDocuments -> {
                    // An empty document list is treated as an error, so onDataLoaded is never
                    // called with zero pages to index.
                    if (state.documents.isNotEmpty()) onWaitingDocuments(state.documents)
                    else onKycError(ErrorProcess.UnknownError)
                }

            }
        }

        //Listen KYC upload status
        viewModel.uploadFilesStateObserver.observe(viewLifecycleOwner) { state ->
            when (state) {
                is KycUploadFilesState.Error -> {
                    // Error and Success both close the loading dialog that onButtonSubmitClick
                    // opened. Loading leaves it on screen.
                    LoadingDialog.hideLoadingDialog(parentFragmentManager)
                    Toast.makeText(
                        requireContext(),
                        state.message.getErrorMessage(requireContext()),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                KycUploadFilesState.Loading -> Unit
                KycUploadFilesState.Success -> {
                    LoadingDialog.hideLoadingDialog(parentFragmentManager)
                    // After a successful upload the screen shows the uploaded layout and the
                    // action button becomes the make-bets button.
                    onDocumentsUploaded()
                }
            }
        }

        //Listen user id
        viewModel.userIdFlow.collectState(this) { userId ->
            binding?.layoutDocumentPage?.tvUserIdField?.text = userId
        }

        // The camera screen returns the captured image Uri through the saved state handle. The
        // stored entry is removed afterwards so the same Uri is not added again when the LiveData
        // re-delivers its latest value, for example on returning to this screen.
        getNavigationResultLiveData<Uri>(FRAGMENT_RESULT_KEY)?.observe(viewLifecycleOwner) {
            val fileData = getFile(it)
            // A camera image has no picked display name, so the name is built from the selected
            // document type. The size falls back to 0 when it is unknown.
            viewModel.addFile(it, getCameraFileName(), fileData.second ?: 0, currentPage)

            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Uri>(FRAGMENT_RESULT_KEY)
        }
    }

    private fun onSelectedFilesUpdated(data: List<KycUploadFile>) {
        //Set recycler view data (files)
        filesAdapter.setData(data)

        setUploadFieldState(data)
        setButtonState(data)

        //Set clear all button visibility
        binding?.layoutDocumentPage?.btnClearAll?.root.visibleOrGone(data.size > 1)
    }

    private fun setButtonState(data: List<KycUploadFile>) {
        binding?.btnAction?.apply {
            visibility = View.VISIBLE
            // On the last page the button reads submit and uses the green tint; every other page
            // shows next step with the default tint.
            val isLastPage = currentPage == viewModel.verificationDocumentData.lastIndex
            text = if (isLastPage) getString(R.string.profile__kyc_submit_documents)
            else getString(R.string.profile__kyc_next_step)
            backgroundTintList = if (isLastPage) {
                ContextCompat.getColorStateList(
                    context,
                    R.color.selector_green_button_gg
                )
            } else ContextCompat.getColorStateList(context, R.color.selector_default_button_gg)
            // The button is enabled only when the page has at least one file and every file is in
            // the UPLOADED_SUCCESSFULLY state. For example, two files with one in any other state
            // leave it disabled.
            isEnabled = if (data.isEmpty()) false else data.all { it.state == EKycUploadedFileState.UPLOADED_SUCCESSFULLY }
        }
    }

    private fun setButtonMakeBets() {
        binding?.btnAction?.apply {
            // The button is hidden for the GGBET_UA product type. The click listener set here
            // replaces the one from setUpBindings, so after this the button opens bets instead of
            // advancing or submitting.
            visibility = if(productType == EProductType.GGBET_UA) View.GONE else View.VISIBLE
            text = getString(R.string.profile__kyc_make_bets)
            backgroundTintList = ContextCompat.getColorStateList(context, R.color.selector_default_button_gg)
            isEnabled = true
            setOnClickListener {
                destinationTo(route = MessageRoute.Bets())
            }
        }
    }


    private fun setUploadFieldState(data: List<KycUploadFile>) {
        when {
            // The upload field stops taking clicks when the page holds exactly
            // UPLOAD_FILES_COUNT_LIMIT files, which is 10. Any other count, including 0, keeps it
            // available.
            data.size == UPLOAD_FILES_COUNT_LIMIT -> {
                setUploadFieldUnavailable()
            }
            else -> setUploadFieldAvailable()
        }
    }

    /**
     * Each state handler sets all four layouts explicitly, so whatever the previous state showed
     * is hidden.
     */
    private fun onAccountVerified() {
        binding?.layoutDocumentPage?.root.visibleOrGone(false)
        binding?.layoutDocumentsUploaded?.root.visibleOrGone(false)
        binding?.layoutKycIdentified?.root.visibleOrGone(true)
        binding?.layoutLoadingShimmer?.root.visibleOrGone(false)
    }

    private fun onDocumentsUploaded() {
        binding?.layoutDocumentPage?.root.visibleOrGone(false)
        binding?.layoutDocumentsUploaded?.root.visibleOrGone(true)
        binding?.layoutKycIdentified?.root.visibleOrGone(false)
        binding?.layoutLoadingShimmer?.root.visibleOrGone(false)
        binding?.btnBack.visibleOrGone(false)
        setButtonMakeBets()
    }

    /**
     * Errors hide all four layouts, so the toast is the only feedback on screen.
     */
    private fun onKycError(message: ErrorProcess) {
        binding?.layoutDocumentPage?.root.visibleOrGone(false)
        binding?.layoutDocumentsUploaded?.root.visibleOrGone(false)
        binding?.layoutKycIdentified?.root.visibleOrGone(false)
        binding?.layoutLoadingShimmer?.root.visibleOrGone(false)

        Toast.makeText(requireContext(), message.getErrorMessage(requireContext()), Toast.LENGTH_SHORT).show()
    }

    private fun onLoading() {
        binding?.layoutDocumentPage?.root.visibleOrGone(false)
        binding?.layoutLoadingShimmer?.root.visibleOrGone(true)
        binding?.layoutDocumentsUploaded?.root.visibleOrGone(false)
        binding?.layoutKycIdentified?.root.visibleOrGone(false)
    }

    private fun onWaitingDocuments(documents: List<Pair<EKycDocumentGroup, Set<EKycDocumentType>>>) {
        binding?.layoutDocumentPage?.root.visibleOrGone(true)
        binding?.layoutDocumentsUploaded?.root.visibleOrGone(false)
        binding?.layoutKycIdentified?.root.visibleOrGone(false)
        binding?.layoutLoadingShimmer?.root.visibleOrGone(false)
        onDataLoaded(documents)
    }

    /**
     * The page count sets the progress maximum. The document list is stored in the view model so
     * every page lookup can index it by currentPage. The action button starts disabled until
     * selectedFiles emits files.
     */
    private fun onDataLoaded(documents: List<Pair<EKycDocumentGroup, Set<EKycDocumentType>>>) {
        //Pages count
        binding?.layoutDocumentPage?.kpbVerificationProgress?.mMaxProgress = documents.size
        viewModel.verificationDocumentData = documents
        //Set data
        setSelectedDocumentEnum(viewModel.categorySelectedDocumentType[currentPage])
        setButtonState(listOf())
    }

    private fun setSelectedDocumentEnum(eKycDocumentType: EKycDocumentType) {
        // The type is stored before rendering because setData, the selector dialog and
        // getCameraFileName all read it back from categorySelectedDocumentType.
        viewModel.categorySelectedDocumentType[currentPage] = eKycDocumentType

        setData(viewModel.verificationDocumentData[currentPage])
    }

    private fun setData(data: Pair<EKycDocumentGroup, Set<EKycDocumentType>>) {
        //Get current document type
        val currentDocumentType = viewModel.categorySelectedDocumentType[currentPage]
        binding?.layoutDocumentPage?.apply {
            //Progress
            kpbVerificationProgress.mProgress = currentPage + 1

            //Page element name and progress
            viewStepName.tvElementsCount.text = (currentPage + 1).toString()
            // The title uses the payment bill name when the first allowed type is PAYMENT_BILL;
            // otherwise it uses the group's own text.
            viewStepName.tvBlockName.text = getString(
                if (data.second.firstOrNull() == EKycDocumentType.PAYMENT_BILL) EKycDocumentType.PAYMENT_BILL.nameRes
                else data.first.textRes
            )

            //Document type selector
            when {
                // The type selector appears only when the page allows more than one document type.
                // A page with a single type just uses the type already stored for it.
                data.second.size > 1 -> {
                    tvSelectDocumentTypeHint.visibleOrGone(true)
                    viewDocumentSelector.root.visibleOrGone(true)
                    //Selected document type
                    viewDocumentSelector.tvSelectedDocument.text = getString(currentDocumentType.nameRes)
                }
                else -> {
                    tvSelectDocumentTypeHint.visibleOrGone(false)
                    viewDocumentSelector.root.visibleOrGone(false)
                }
            }

            tvDocumentHint.text = getString(currentDocumentType.descriptionRes)

            when (currentDocumentType.imageRes) {
                null -> ivDocumentPhoto.visibleOrGone(false)
                else -> {
                    ivDocumentPhoto.visibleOrGone(true)
                    // This branch runs only when imageRes was non-null in the check above.
                    ivDocumentPhoto.setImageResource(currentDocumentType.imageRes!!)
                }
            }

            //Set card popup state
            tvCardPopup.visibility = if (currentDocumentType.showCardsPopup) View.VISIBLE else View.GONE
            tvECardPopup.visibility = if (currentDocumentType.showCardsPopup) View.VISIBLE else View.GONE
            //Set card masks data if document data has it
            if (data.first.extraData != null) {
                rvCardMasks.visibleOrGone(true)
                maskAdapter.setData(data.first.extraData)
            } else rvCardMasks.visibleOrGone(false)

            //Set user id field visibility
            tvUserIdField.visibleOrGone(currentDocumentType.showId)
        }
    }

    private fun onDocumentSelectorClick() {
        // If files already exist for this page's group, changing the type goes through a warning.
        // Confirming it clears those files before the type dialog opens.
        if (viewModel.files.any { it.group == viewModel.verificationDocumentData[currentPage].first }) {
            showChangeDocumentTypeWarning()
        } else {
            showSelectDocumentTypeDialog()
        }

    }

    private fun showChangeDocumentTypeWarning() {
        ActionDialog.show(
            parentFragmentManager,
            owner = viewLifecycleOwner,
            message = getString(R.string.profile__kyc_select_document_type_warning),
            confirmBtnName = getString(R.string.g_g_common__ok),
            cancelBtnName = getString(R.string.g_g_common__cancel),
            title = getString(R.string.profile__bonuses_attention),
            resultOk = {
                viewModel.removeAllFilesOnPage(currentPage)
                showSelectDocumentTypeDialog()
            }
        )
    }

    private fun showSelectDocumentTypeDialog() {
        // Each option carries its type's boName as anyData, and the result is mapped back through
        // fromBoName. When that lookup returns null, ID_CARD is chosen.
        SelectorItemDialog.show(
            fm = parentFragmentManager,
            owner = viewLifecycleOwner,
            data = viewModel.verificationDocumentData[currentPage].second.map {
                SelectItemData(
                    getString(it.nameRes),
                    anyData = it.boName
                )
            },
            title = getString(R.string.profile__kyc_select_document_type),
            selectItemTitle = getString(viewModel.categorySelectedDocumentType[currentPage].nameRes),
            result = { data ->
                setSelectedDocumentEnum(EKycDocumentType.fromBoName(data?.anyData.toString()) ?: EKycDocumentType.ID_CARD)
            }
        )
    }

    /**
     * This result handler is shared by the gallery and PDF pickers. It is registered at
     * construction because the Activity Result API requires registration before the fragment
     * starts. Cancelled results and results without a Uri are ignored, a missing name becomes an
     * empty string and a missing size becomes 0.
     */
    private val getContent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            val uri: Uri = result.data?.data ?: return@registerForActivityResult
            val fileData = getFile(uri)
            viewModel.addFile(uri, fileData.first ?: "", fileData.second ?: 0, currentPage)
        }

    private fun requestPermissions() {
        when {
            // The permission check runs before every source choice, including gallery and files,
            // not only before the camera.
            hasPermissions(requireContext()) -> {
                showSelectUploadDocumentTypeDialog()
            }
            else -> {
                requestPermissionLauncher.launch(
                    PERMISSIONS_REQUIRED
                )
            }
        }
    }

    /**
     * The grant fails if any permission listed in PERMISSIONS_REQUIRED comes back denied. Entries
     * outside that list are ignored, and on success the source picker opens.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted ->
            var permissionGranted = true
            isGranted.entries.forEach {
                if (it.key in PERMISSIONS_REQUIRED && it.value == false)
                    permissionGranted = false
            }
            if (!permissionGranted) {
                Toast.makeText(
                    context,
                    "Permission request denied",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                showSelectUploadDocumentTypeDialog()
            }
        }

    private fun showSelectUploadDocumentTypeDialog() {
        SelectorItemDialog.show(
            fm = parentFragmentManager,
            owner = viewLifecycleOwner,
            data = requireContext().getKycUploadTypesList(),
            title = getString(R.string.profile__kyc_select_from),
            result = { data ->
                EKycUploadFileType.values().find { data?.title == getString(it.textRes) }?.let { fileDataType ->
                    when (fileDataType) {
                        EKycUploadFileType.CAMERA -> launchCamera()
                        EKycUploadFileType.GALLERY -> launchGalleryChooser()
                        EKycUploadFileType.FILES -> launchFileChooser()
                        else -> Unit
                    }
                }
            }
        )
    }

    private fun launchCamera() {
        // The camera screen returns its Uri through the navigation result observed in
        // setUpListeners.
        destinationTo(MessageRoute.KycCameraRoute)
    }

    private fun launchFileChooser() {
        val intent = Intent()
        // ACTION_GET_CONTENT restricted to the PDF MIME type, so only PDF documents can be picked
        // here.
        intent.type = "application/pdf"
        intent.action = Intent.ACTION_GET_CONTENT
        getContent.launch(intent)
    }

    private fun launchGalleryChooser() {
        val intent = Intent()
        // The same content request as the file chooser, but limited to any image type.
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        getContent.launch(intent)
    }

    /**
     * Resolves a display name and byte size for a picked URI. For content URIs both come from the
     * first row of the resolver query. If no name was found, the last path segment of the URI is
     * used, so "/a/b/photo.jpg" gives "photo.jpg". The size stays null when the column is missing
     * or does not parse as a number, which callers turn into 0; a size above Int range is capped
     * at Int.MAX_VALUE.
     */
    fun getFile(uri: Uri): Pair<String?, Int?> {
        var name: String? = null
        var size: Int? = null

        if (uri.scheme.equals("content")) {
            val cursor = requireActivity().contentResolver.query(uri, null, null, null, null)
            cursor.use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    // Parsing is wrapped so a non-numeric size yields null instead of throwing;
                    // sizes above about 2 GB are capped at Int.MAX_VALUE.
                    size = kotlin.runCatching {
                        cursor.getString(cursor.getColumnIndex(OpenableColumns.SIZE))?.toLong()
                            ?.coerceAtMost(Int.MAX_VALUE.toLong())?.toInt()
                    }.getOrNull()
                    Log.i("ProfileFeedbackFragment", "sizesize: $size")
                }
            }
        }

        // Covers URIs that are not content URIs, as well as content rows that had no display name.
        if (name == null) {
            name = uri.path
            val cut = name!!.lastIndexOf('/')
            if (cut != -1) {
                name = name!!.substring(cut + 1)
            }
        }

        return Pair(name, size)
    }

    private fun onButtonNextClick() {
        // The action button calls this only when currentPage is below lastIndex, so the new index
        // is a valid page.
        currentPage++
        updatePageState()
    }

    private fun onButtonSubmitClick() {
        // The loading dialog stays open until uploadFilesStateObserver reports Error or Success.
        LoadingDialog.show(parentFragmentManager, id)
        viewModel.uploadFiles()
    }

    private fun onButtonBackClick() {
        currentPage--
        updatePageState()
    }

    /**
     * Re-renders the page after currentPage changes: it applies the stored type, scrolls to the
     * top and shows back only when the page is not 0. updatePageState is called last, after
     * currentPage has changed, so anything it publishes to selectedFiles is filtered by the new
     * page's group.
     */
    private fun updatePageState() {
        //Set selected document type
        setSelectedDocumentEnum(viewModel.categorySelectedDocumentType[currentPage])
        //Scroll main screen up
        binding?.layoutDocumentPage?.scrollView?.fullScroll(View.FOCUS_UP)
        //Back button state
        binding?.btnBack.visibleOrGone(currentPage != 0)
        //Update current page documents from viewmodel (files list)
        viewModel.updateFilesForPage()
    }

    /**
     * Making the root unclickable blocks the permission and picker flow that its click listener
     * starts. The texts tell the user the limit has been reached.
     */
    private fun setUploadFieldUnavailable() {
        val uploadView = binding?.layoutDocumentPage?.uploadView
        uploadView?.root?.isClickable = false
        uploadView?.tvHeader?.text = getString(R.string.profile__kyc_file_count_limit_reached)
        uploadView?.tvHint?.text = getString(R.string.profile__kyc_file_count_limit_reached_hint)
    }

    /**
     * Restores the click target and the default texts once the file count is no longer at the
     * limit.
     */
    private fun setUploadFieldAvailable() {
        val uploadView = binding?.layoutDocumentPage?.uploadView
        uploadView?.root?.isClickable = true
        uploadView?.tvHeader?.text = getString(R.string.profile__kyc_choose_a_file_to_upload)
        uploadView?.tvHint?.text = getString(R.string.profile__kyc_file_upload_hint)
    }

    // Camera picture name: selected document type name plus a timestamp
    private fun getCameraFileName(): String =
        getString(viewModel.categorySelectedDocumentType[currentPage].nameRes) + "_" + currentTimeMillis() + ".jpg"

    /**
     * Both adapters are fragment fields, so clearing them stops the destroyed recycler views from
     * staying referenced through the adapters.
     */
    private fun clearViews() {
        binding?.apply {
            layoutDocumentPage.rvUploadedFiles.adapter = null
            layoutDocumentPage.rvCardMasks.adapter = null
        }
    }

    companion object {
        /**
         * Public so another screen can return its Uri under the same key;
         * getNavigationResultLiveData reads it here.
         */
        const val FRAGMENT_RESULT_KEY = "CameraFragmentResultKey"

        private const val UPLOAD_FILES_COUNT_LIMIT = 10
        private const val MASK_ADAPTER_COLUMN_COUNT = 4

        private const val TAG = "KycVerificationFragment"

        /**
         * The camera permission plus read access to images. From Android 13 (TIRAMISU) onward,
         * READ_MEDIA_IMAGES is requested in place of READ_EXTERNAL_STORAGE.
         */
        private val PERMISSIONS_REQUIRED = arrayOf(
            Manifest.permission.CAMERA,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            },
        )

        /** Convenience method used to check if all permissions required by this app are granted. */
        fun hasPermissions(context: Context) = PERMISSIONS_REQUIRED.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }
}
