/*
 * A two-tab switch between KYC verification and KYC history. Tapping a tab or calling setSelection
 * highlights that tab, stores it in currentSection and reports it through onItemSelected. A tap on
 * the tab that is already current does nothing. setSelection always reruns the selection and the
 * callback. currentSection starts as verification but no tab is highlighted, so a tap on the
 * verification tab is ignored until history has been selected.
 */
package bet.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import bet.R
import bet.core.product_type.EProductType
import bet.core.product_type.getProductType
import bet.data.enums.profile.kyc.EKycSection
import bet.databinding.ViewKycSectionBinding

class KycSectionView : FrameLayout {

    private var viewBinding: ViewKycSectionBinding? = null
    private var currentSection: EKycSection = EKycSection.KYC_VERIFICATION
    var onItemSelected: ((EKycSection) -> Unit)? = null

    constructor(context: Context) : super(context) {
        initComponents(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initComponents(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr) {
        initComponents(context, attrs)
    }

    /**
     * The Int is mapped through EKycSection.fromInt; any section other than the two tabs is
     * ignored.
     */
    fun setSelection(item: Int) {
        when (EKycSection.fromInt(item)) {
            EKycSection.KYC_VERIFICATION -> selectKyc()
            EKycSection.KYC_HISTORY -> selectHistory()
            else -> {
            }
        }
    }


    private fun initComponents(context: Context, attrs: AttributeSet?) {
        viewBinding = ViewKycSectionBinding.inflate(LayoutInflater.from(context), this, true)

        viewBinding?.apply {
            tvKycSection.setOnClickListener {
                // The guard keeps repeated taps from firing onItemSelected again for the same tab.
                if (currentSection == EKycSection.KYC_VERIFICATION) return@setOnClickListener
                selectKyc()
            }
            tvHistorySection.setOnClickListener {
                if (currentSection == EKycSection.KYC_HISTORY) return@setOnClickListener
                selectHistory()
            }
            // Builds with the GGBET_UA product type show the verification label; all others show
            // the KYC label.
            tvKycSection.text = context.getString(
                if (getProductType() == EProductType.GGBET_UA) R.string.profile__verification
                else R.string.profile__kyc
            )
        }
    }

    private fun selectKyc() {
        // Both highlights are removed first so that only the newly chosen tab keeps a background.
        clearAllSelection()
        currentSection = EKycSection.KYC_VERIFICATION
        // The callback runs before the new highlight is applied.
        onItemSelected?.invoke(EKycSection.KYC_VERIFICATION)
        viewBinding?.tvKycSection?.background = ContextCompat.getDrawable(context,
            R.drawable.bg_filter_type_select_corners)
    }

    private fun selectHistory() {
        clearAllSelection()
        currentSection = EKycSection.KYC_HISTORY
        onItemSelected?.invoke(EKycSection.KYC_HISTORY)
        viewBinding?.tvHistorySection?.background = ContextCompat.getDrawable(context,
            R.drawable.bg_filter_type_select_corners)
    }

    private fun clearAllSelection() {
        // A null background removes the selection drawable.
        viewBinding?.tvKycSection?.background = null
        viewBinding?.tvHistorySection?.background = null
    }
}
