/*
 * Shows a bottom sheet with two collapsible text sections and reports the user's choice back to
 * the caller. The companion show method creates the fragment with a language argument and shows
 * it. It then stores a random request key in the fragment's arguments and registers a fragment
 * result listener under that key on the same FragmentManager. The start and close buttons publish
 * a Boolean result under that key and dismiss the sheet, and the listener then runs success or
 * cancel once the owner is resumed. createDialog locks the sheet expanded and non-draggable, and
 * the expand and collapse helpers animate section heights.
 */
package bet.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import bet.R
import bet.core.ELanguages
import bet.data.enums.profile.kyc.EDiiaIcons
import bet.databinding.BottomDiiaDialogBinding
import bet.utils.animateHeightFromTo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.UUID

/**
 * The language is kept in the arguments, so it is carried over when the fragment is recreated.
 */
class BottomDiiaDialog() : BottomSheetDialogFragment() {

    /**
     * Storing the enum name rather than holding a field lets the system recreate the fragment
     * through the no-arg constructor without losing the language.
     */
    constructor(language: ELanguages) : this() {
        arguments = bundleOf("language" to language.name)
    }

    /**
     * Throws if the arguments are absent, lack "language" or hold a name that is not an ELanguages
     * constant, so every instance must be built through the language constructor.
     */
    val language: ELanguages get() = ELanguages.valueOf(requireArguments().getString("language")!!)

    private var binding: BottomDiiaDialogBinding? = null
    /**
     * Must equal the literal "key_request" written in show, and RESULT_BUNDLE_ITEM must equal
     * "date_bundle_item" read there, or results are published under or read from the wrong key.
     */
    private val KEY_REQUEST = "key_request"
    private val RESULT_BUNDLE_ITEM = "date_bundle_item"

    companion object {
        fun show(
            fm: FragmentManager,
            language: ELanguages,
            owner: LifecycleOwner,
            success: () -> Unit,
            cancel: (() -> Unit)? = null
        ) {
            // A fresh key per call ties each listener to its own dialog instance.
            val key = UUID.randomUUID().toString();
            val dialog = BottomDiiaDialog(language).apply {
                isCancelable = true
            }
            dialog.show(fm, BottomDiiaDialog::class.simpleName)
            // show only schedules the fragment transaction, so the key lands in the existing
            // arguments bundle before either button can be tapped and read it.
            dialog.requireArguments().putString("key_request", key)
            Log.d("DialogTest", "show")
            // Registered with owner, so the listener is removed when the owner is destroyed;
            // setFragmentResult in the dialog delivers to its parent manager, which is fm.
            fm.setFragmentResultListener(key, owner) { requestKey, bundle ->
                if (requestKey == key) {
                    val isSuccess = bundle.getBoolean("date_bundle_item")
                    if (isSuccess) {
                        // launchWhenResumed postpones the callback until the owner is resumed, for
                        // example when the result arrives while it is paused; a null cancel turns
                        // a false result into a no-op.
                        owner.lifecycleScope.launchWhenResumed { success() }
                    } else {
                        owner.lifecycleScope.launchWhenResumed { cancel?.invoke() }
                    }

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because the style must be in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomDiiaDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.ivDiiaLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    EDiiaIcons.getDiiaIconFromLanguage(language).iconsRes
                )
            )
            it.ivDiiaIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    EDiiaIcons.getDiiaIconFromLanguage(language).iconsRes
                )
            )
            it.ivDiiaBtnClose.setOnClickListener {
                // Both buttons read the key at click time; closing reports false, starting reports
                // true.
                val requestKey = arguments?.getString(KEY_REQUEST) ?: ""
                setFragmentResult(requestKey, bundleOf(RESULT_BUNDLE_ITEM to false))

                dismissAllowingStateLoss()
            }

            it.btnStartDiia.setOnClickListener {
                val requestKey = arguments?.getString(KEY_REQUEST) ?: ""
                setFragmentResult(requestKey, bundleOf(RESULT_BUNDLE_ITEM to true))
                dismissAllowingStateLoss()
            }
            it.btnExpandOne.setOnClickListener {
                expandFirstText()
            }
            it.tvSubTitleOne.setOnClickListener {
                expandFirstText()
            }
            it.tvDiiaPopupSubTextOne.setOnClickListener {
                expandFirstText()
            }
            it.btnExpandTwo.setOnClickListener {
                expandSecondText()
            }
            it.tvSubTitleTwo.setOnClickListener {
                expandSecondText()
            }
            it.llDiiaPopupSubTextTwo.setOnClickListener {
                expandSecondText()
            }
        }

    }

    private fun expandFirstText() {
        binding?.let {
            // Current visibility decides the direction, and the arrow rotation of 0 or 180 degrees
            // mirrors the resulting state.
            if (it.tvDiiaPopupSubTextOne.isVisible) {
                it.tvDiiaPopupSubTextOne.collapse()
                it.btnExpandOne.rotation = 0F
            } else {
                it.tvDiiaPopupSubTextOne.expand()
                it.btnExpandOne.rotation = 180F
            }
        }
    }

    private fun expandSecondText() {
        binding?.let {
            if (it.llDiiaPopupSubTextTwo.isVisible) {
                it.llDiiaPopupSubTextTwo.collapse()
                it.btnExpandTwo.rotation = 0F
            } else {
                it.llDiiaPopupSubTextTwo.expand()
                it.btnExpandTwo.rotation = 180F
            }
        }
    }

    private fun View.expand() {
        // Measures with the parent's exact width and an unspecified height to get the full wrapped
        // height, for example 300 px, even while the view is hidden; the animation then runs from
        // 1 to 300 with 250 passed as its duration argument.
        measure(
            View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val actualHeight = measuredHeight

        // Start from a height of 1 so the view is practically hidden before it is shown
        layoutParams.height = 1
        isVisible = true

        // Animate the height from 1 to the measured height
        animateHeightFromTo(1, actualHeight, 250)
    }

    private fun View.collapse() {
        // Starts from the last measured height, so the section animates down from its current size
        // to 0.
        val initialHeight = measuredHeight

        animateHeightFromTo(initialHeight, 0, 250)
    }

    private fun createDialog(): Dialog {
        return BottomSheetDialog(requireContext()).apply {
            // The sheet container only exists once the dialog is shown, which is why this setup
            // runs in the show listener.
            this.setOnShowListener { dialog ->
                val bottomSheet =
                    (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                // Clearing the container background lets the inflated layout's own background
                // show.
                bottomSheet?.background = null
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false

                // Keep the sheet expanded whenever the user tries to drag it
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Dragging is already disabled above; this callback snaps any drag state
                        // back to expanded and disables dragging again.
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            behavior.isDraggable = false
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        }
    }
}
