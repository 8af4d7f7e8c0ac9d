/*
 * Presents a full-height bottom sheet explaining one kind of KYC card detail: a title, a
 * description and two bank sections, each with a title, description and screenshot list. create
 * picks the kind by storing the enum name in the arguments; onViewCreated turns it back into the
 * enum and fills every text and list from that enum's resource and image ids; onStart stretches
 * and expands the sheet once its dialog exists.
 */
package bet.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import bet.R
import bet.core_ui.dialogs.ImageDialogFragment
import bet.data.enums.profile.kyc.EKycCardDetailType
import bet.databinding.BottomDialogKycCardDetailBinding
import bet.ui.adapters.kyc.KycBankScreenshotsAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class KycCardDetailDialog : BottomSheetDialogFragment() {

    private var binding: BottomDialogKycCardDetailBinding? = null

    /**
     * Tapping a screenshot in either list opens that image id in an ImageDialogFragment on the
     * parent FragmentManager.
     */
    private val firstBankAdapter = KycBankScreenshotsAdapter { imgId ->
        ImageDialogFragment.show(parentFragmentManager, imgId)
    }

    private val secondBankAdapter = KycBankScreenshotsAdapter { imgId ->
        ImageDialogFragment.show(parentFragmentManager, imgId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullscreenBottomSheetDialog)
    }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog's views exist; the sheet opens expanded at full height, and
        // skipCollapsed with a zero peek height means dragging it down hides it rather than
        // leaving a collapsed strip.
        dialog?.let { dialog ->
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isFitToContents = true
            behavior.skipCollapsed = true
            behavior.peekHeight = 0
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BottomDialogKycCardDetailBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without the argument the ECard type is used; a name matching no constant makes valueOf
        // throw IllegalArgumentException.
        val typeValue = arguments?.getString(DIALOG_TYPE) ?: EKycCardDetailType.ECard.name

        val type = EKycCardDetailType.valueOf(typeValue)

        binding?.apply {

            ivClose.setOnClickListener {
                dismissAllowingStateLoss()
            }

            // "|||" in the strings marks a line break
            tvTitle.text = getString(type.titleId).replace("|||", "\n")

            tvDescription.text = getString(type.descriptionId).replace("|||", "\n")

            rvFirstBankScreenshots.adapter = firstBankAdapter

            rvSecondBankScreenshots.adapter = secondBankAdapter

            firstBankAdapter.setData(type.firstBankImageIds)

            secondBankAdapter.setData(type.secondBankImageIds)

            tvFirstBankTitle.text = getString(type.firstBankTitleId).replace("|||", "\n")

            tvFirstBankDescription.text = getString(type.firstBankDescriptionId).replace("|||", "\n")

            tvSecondBankTitle.text = getString(type.secondBankTitleId).replace("|||", "\n")

            tvSecondBankDescription.text = getString(type.secondBankDescriptionId).replace("|||", "\n")
        }
    }

    companion object {

        private const val DIALOG_TYPE = "dialogTypeArg"

        fun create(
            fm: FragmentManager,
            type: EKycCardDetailType
        ) {
            KycCardDetailDialog().apply {
                // This sheet closes on back press or an outside tap as well as on the close icon.
                isCancelable = true
                show(fm, KycCardDetailDialog::class.simpleName)
                arguments = bundleOf(DIALOG_TYPE to type.name)
            }
        }
    }
}
