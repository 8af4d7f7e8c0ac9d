/*
 * Shows one bonus's details in a bottom sheet and lets the user act on it or activate it. show()
 * builds the fragment around a BonusItem and stores the action callback and the active-bonus flag
 * in companion fields. onViewCreated binds the views and sizes the sheet from a default header
 * height. The Glide image load then resizes it from the real image height. The action button
 * either routes the user onward or asks the shared ProfileBonusViewModel to activate the bonus.
 * After activation, an observer closes the loading dialog and rebinds the sheet once fresh data
 * lists this bonus as the active one.
 */
package bet.vulkan.ui.dialogs

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import bet.core.appendDomainPrefixToUrlIfNeed
import bet.core.isValidForGlide
import bet.core.navigation.MessageRoute
import bet.core.visibleOrGone
import bet.core_ui.dialogs.ActionDialog
import bet.payment.enums.EPaymentType
import bet.payment.ui.PaymentDialog
import bet.vulkan.R
import bet.vulkan.data.enums.profile.EBonusTaskType
import bet.vulkan.data.wrappers.BonusItem
import bet.vulkan.data.wrappers.EBonusType
import bet.vulkan.databinding.LayoutBonusBottomSheetBinding
import bet.vulkan.ui.extensions.applyGreyscale
import bet.vulkan.ui.state.ProfileBonusState
import bet.vulkan.utils.setMarginBottom
import bet.vulkan.viewmodel.profile.ProfileBonusViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.abs
import org.koin.android.viewmodel.ViewModelParameter
import org.koin.android.viewmodel.koin.getViewModel
import org.koin.java.KoinJavaComponent

class BottomSheetBonusDialog() : BottomSheetDialogFragment() {

    // BonusItem cannot go into the arguments (it is not parcelable), so a sheet the system
    // recreates has none and closes at once.
    private lateinit var bonusItem: BonusItem

    /**
     * Sets the lateinit before the fragment is attached, so the isInitialized check in
     * onViewCreated passes for sheets opened through show().
     */
    constructor(bonusItem: BonusItem) : this() {
        this.bonusItem = bonusItem
    }

    // Shared with the profile navigation graph
    private val viewModel: ProfileBonusViewModel by lazy {
        // The store belongs to the profile graph's back stack entry, so this sheet gets the same
        // view model instance as the other screens of that graph. Being lazy, it is first resolved
        // in activateBonusProgram.
        val viewModelStore = findNavController().getViewModelStoreOwner(R.id.profile).viewModelStore
        KoinJavaComponent.getKoin().getViewModel(
            ViewModelParameter(ProfileBonusViewModel::class, null, null, viewModelStore)
        )
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; the callbacks reach views through
     * binding?. so they do nothing once the view is gone.
     */
    private var binding: LayoutBonusBottomSheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.BottomBonusSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LayoutBonusBottomSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    @Suppress("DEPRECATION")
    private fun getScreenHeight(activity: Activity): Int {
        // From API 30, the window bounds minus the system bar insets, counted even while the bars
        // are hidden: bounds 2400, top 80 and bottom 48 give 2272. Older versions use the default
        // display's heightPixels.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.windowManager.currentWindowMetrics.run {
                val systemBarsWindowInset = windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
                )
                bounds.height() - systemBarsWindowInset.top - systemBarsWindowInset.bottom
            }
        } else {
            DisplayMetrics().also {
                activity.windowManager.defaultDisplay.getMetrics(it)
            }.heightPixels
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismiss() returns Unit, so this both closes the sheet and skips the binding, which would
        // otherwise throw on the unset bonusItem.
        if (!::bonusItem.isInitialized) return dismiss()
        setUpBindings()

        // The heights of linearInfo and flButtonFrame are read in setUpSize, so sizing waits for a
        // finished layout. The listener removes itself and runs only once. The default header
        // height stands in until the image callback resizes the sheet.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            setUpSize(resources.getDimension(R.dimen.header_height_bonus_popup_default).toInt())
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    v!!.removeOnLayoutChangeListener(this)
                    setUpSize(resources.getDimension(R.dimen.header_height_bonus_popup_default).toInt())
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setUpBindings() {
        binding?.apply {
            tvBonusHeadline.text = bonusItem.name
            tvBonusDescription.text = bonusItem.getFormattedDescription()
            loadGlideWithCallback(
                ivBonusCardImage,
                bonusItem.imagePreviewUrlForGlide ?: bonusItem.imageUrlForGlide,
                R.drawable.img_bonus_placeholder
            )

            // The progress block shows only for an ACTIVE bonus with non-null bonusProgress; goal
            // and progress must then be non-null, or the !! throws.
            if (bonusItem.type == EBonusType.ACTIVE) {
                bonusItem.bonusProgress?.run {
                    layoutBonusProgress.root.visibleOrGone(true)
                    layoutBonusProgress.tvBonusGoal.text = this.goalText
                    layoutBonusProgress.tvBonusProgress.text = this.progressText
                    layoutBonusProgress.pbBonusProgress.max = this.goal!!
                    layoutBonusProgress.pbBonusProgress.progress = this.progress!!
                } ?: layoutBonusProgress.root.visibleOrGone(false)
            } else {
                layoutBonusProgress.root.visibleOrGone(false)
            }

            // An archived bonus gets a grey image and no button frame, so setUpSize also skips
            // stickBottomView for it.
            if (bonusItem.type == EBonusType.ARCHIVED) {
                ivBonusCardImage.applyGreyscale()
                flButtonFrame.visibleOrGone(false)
            }

            tvTimer.text = bonusItem.getAvailablePeriod()
            btnClose.setOnClickListener { dismiss() }
            btnAction.setBackgroundColor(getColorFromBonusType())
            btnAction.text = getTextFromBonusType()
            btnAction.setOnClickListener { onClick() }
            // The separator fades in as the app bar collapses: an offset of -150 on a 300 px bar
            // gives alpha 0.5. runCatching discards any exception thrown here.
            appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                runCatching {
                    binding?.lineFirst?.alpha = abs(verticalOffset.toFloat()) / appBarLayout.height
                }
            }
        }
    }

    private fun loadGlideWithCallback(
        imageView: ImageView,
        url: String?,
        @DrawableRes placeHolder: Int,
    ) {
        // When isValidForGlide rejects the context, nothing loads and the sheet keeps the size set
        // from onViewCreated.
        if (!isValidForGlide(imageView.context)) {
            return
        }

        Glide.with(imageView.context)
            .load(appendDomainPrefixToUrlIfNeed(url))
            .placeholder(placeHolder)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean,
                ): Boolean {
                    // A failed load sizes the sheet with the default header height. activity?.run
                    // skips this once the fragment is detached, and returning false leaves Glide's
                    // own failure handling in place.
                    activity?.run {
                        setUpSize(
                            imageView.resources.getDimension(
                                R.dimen.header_height_bonus_popup_default
                            ).toInt()
                        )
                    }

                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    activity?.run {
                        // The sheet is sized from the drawable's intrinsic height in pixels. A
                        // non-square image such as 600x400 is center-cropped, while a square one
                        // keeps the layout's scale type.
                        setUpSize(resource.intrinsicHeight)
                    }
                    if (resource.intrinsicHeight != resource.intrinsicWidth) {
                        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                    return false
                }
            })
            .into(imageView)
    }

    /**
     * Can run several times, from onViewCreated and again from the Glide callbacks. The total
     * height is image plus info block plus button frame. Example: 400 + 600 + 150 = 1150 is below
     * a 2272 screen, so the separator shows, the info margin becomes 550 and removeScrollFlags
     * runs. Otherwise the margin is just the button frame height.
     */
    private fun setUpSize(imageViewHeight: Int) {
        val activity = requireActivity()
        val screenHeight = getScreenHeight(activity)
        val infoBlockHeight = binding?.linearInfo?.height!!
        val fullHeight = imageViewHeight + infoBlockHeight + binding?.flButtonFrame?.height!!

        // BottomSheetBehavior.from throws IllegalArgumentException unless the view's layout params
        // carry a BottomSheetBehavior, so this relies on the sheet container being the direct
        // parent.
        val parent = view!!.parent as View   // Need this hack to get view bottomSheet
        // for docking
        val behaviour = BottomSheetBehavior.from(parent)

        if (fullHeight < screenHeight) {
            binding?.viewButtonSeparator.visibleOrGone(true)
            binding?.linearInfo?.setMarginBottom(
                imageViewHeight +
                        (binding?.flButtonFrame?.height
                            ?: resources.getDimension(R.dimen.margin_80).toInt())
            )
            removeScrollFlags()
        } else {
            binding?.viewButtonSeparator.visibleOrGone(false)
            binding?.linearInfo?.setMarginBottom(
                binding?.flButtonFrame?.height
                    ?: resources.getDimension(R.dimen.margin_96).toInt()
            )
        }

        // A peek height equal to the content height lets the collapsed sheet show all of it when
        // it fits on screen.
        behaviour.peekHeight = fullHeight

        if (bonusItem.type != EBonusType.ARCHIVED) {
            stickBottomView()
        }
    }

    private fun removeScrollFlags() {
        val params = (binding?.collapsingToolbar?.layoutParams
                as AppBarLayout.LayoutParams).apply {
            // Replaces every scroll flag of the collapsing toolbar with this single value; the
            // params are reassigned below so the change takes effect.
            scrollFlags = 16
        }

        binding?.collapsingToolbar?.layoutParams = params
    }

    private fun stickBottomView() {
        // setUpSize can run more than once, and each run registers another callback on the same
        // behaviour.
        val behavior = (dialog as BottomSheetDialog).behavior

        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding?.flButtonFrame?.apply {
                    // Pins the button frame's bottom to the visible bottom edge: a container of
                    // 2272, a sheet top of 1122 and a frame of 150 give y = 1000, so the frame
                    // ends at 1150 inside the sheet, exactly where the screen ends.
                    y = (bottomSheet.parent as View).height.toFloat() - bottomSheet.top -
                            binding?.flButtonFrame?.height!!
                }
            }
        }

        // Posting waits for layout so top and height are current, then places the frame once
        // before any slide happens.
        binding?.root?.post {
            val parent = binding?.root?.parent as View

            bottomSheetCallback.onSlide(parent, 0f)
        }

        behavior.addBottomSheetCallback(bottomSheetCallback)
    }

    private fun setUpObserver() {
        // observe hands over the current state at once; only a later state answers the activation.
        val stateBeforeActivation = viewModel.stateObserver.value
        viewModel.stateObserver.observe(this) { state ->

            when (state) {
                ProfileBonusState.Loading -> {
                    // Shows the loading dialog keyed by this fragment's id; setUpObserver runs
                    // once per activation, each time with a new observer tied to this fragment's
                    // lifecycle.
                    LoadingDialog.show(requireFragmentManager(), this.id)
                }

                is ProfileBonusState.Data -> {
                    // Takes the first ACTIVE item in the list. When none exists, the template
                    // check below fails and the sheet is not rebound.
                    val activeBonus = state.data.firstOrNull { it.type == EBonusType.ACTIVE }

                    // Fresh data ends the activation, so the loading dialog closes whatever it
                    // holds.
                    if (state !== stateBeforeActivation) {
                        LoadingDialog.hideLoadingDialog(requireFragmentManager())
                    }

                    // Only rebinds once the bonus shown here appears as the active one in fresh
                    // data. If this popup already showed an active bonus it returns early.
                    if (activeBonus?.templateId == bonusItem.templateId) {
                        if (bonusItem.type == EBonusType.ACTIVE) {
                            return@observe
                        }
                        //  update popup
                        // The popup is rebound with the now-active item, which swaps the button
                        // colour, text and progress block.
                        bonusItem = activeBonus
                        setUpBindings()
                    }
                }

                is ProfileBonusState.Error -> {
                    // An error only closes the loading dialog; bonusItem keeps its type, so the
                    // sheet still offers activation.
                    LoadingDialog.hideLoadingDialog(requireFragmentManager())
                }
                else -> {}
            }
        }
    }

    private fun onClick() {
        // For an ACTIVE bonus, a deposit task opens the deposit payment dialog and any other task
        // sends the Bets route to the stored callback. The sheet then closes either way. ARCHIVED
        // does nothing.
        when (bonusItem.type) {
            EBonusType.ACTIVE -> {
                if (bonusItem.bonusTaskType == EBonusTaskType.DEPOSIT) {
                    PaymentDialog.showDialog(
                        parentFragmentManager,
                        EPaymentType.DEPOSIT,
                    )
                } else {
                    onActionButtonClick?.invoke(MessageRoute.Bets)
                }
                dismiss()
            }

            EBonusType.AVAILABLE,
            EBonusType.PROCESSING,
            -> onActivateButtonClick()

            else -> {}
        }
    }

    private fun getColorFromBonusType(): Int {
        // The when has no else, so these four values are every EBonusType. Only ACTIVE gets green;
        // all others get orange.
        return when (bonusItem.type) {
            EBonusType.ACTIVE -> ContextCompat.getColor(
                requireContext(),
                R.color.green_700,
            )

            EBonusType.AVAILABLE,
            EBonusType.PROCESSING,
            EBonusType.ARCHIVED,
            -> ContextCompat.getColor(requireContext(), R.color.primary_orange)
        }
    }

    private fun onActivateButtonClick() {
        // The warning dialog receives the activation as its callback. Without an active bonus,
        // activation starts straight away.
        if (hasActiveBonus) {
            ActionDialog.show(
                fm = requireActivity().supportFragmentManager,
                owner = this,
                body = getString(R.string.profile__bonus_activation_warning),
                lBtnText = getString(R.string.profile__activate),
                rBtnText = getString(R.string.g_g_common__cancel),
                title = getString(R.string.profile__bonuses_attention),
            ) {
                activateBonusProgram()
            }
        } else {
            activateBonusProgram()
        }
    }

    private fun activateBonusProgram() {
        // Sends the request, shows the loading dialog, then attaches the observer that closes it
        // and may rebind the sheet.
        viewModel.activateBonusProgram(bonusItem)
        LoadingDialog.show(requireFragmentManager(), this.id)
        setUpObserver()
    }

    private fun getTextFromBonusType(): String {
        // Every non-active type reads as "activate", matching the activation path in onClick.
        if (bonusItem.type != EBonusType.ACTIVE) return resources
            .getString(R.string.profile__activate)

        return when (bonusItem.bonusTaskType) {
            EBonusTaskType.DEPOSIT -> resources.getString(R.string.profile__deposit)
            EBonusTaskType.BETTING -> resources.getString(R.string.betslip__place_bet)
            EBonusTaskType.DETAIL, EBonusTaskType.UNKNOWN -> resources
                .getString(R.string.profile__bonus_detail)
        }
    }


    companion object {
        /**
         * These fields are shared by every instance, and each show() call overwrites them, so any
         * open sheet uses the values from the latest call.
         */
        private var onActionButtonClick: ((MessageRoute) -> Unit)? = null
        private var hasActiveBonus: Boolean = false

        fun show(
            fm: FragmentManager,
            bonusItem: BonusItem,
            onAction: (MessageRoute) -> Unit,
            hasActiveBonus: Boolean = false, // if user has already active bonus
        ) {
            // The BonusItem goes in through the constructor, not arguments; a system-recreated
            // fragment has none and is dismissed in onViewCreated.
            BottomSheetBonusDialog(bonusItem).apply {
                isCancelable = true
                onActionButtonClick = onAction
                // Qualified because the show() parameter of the same name shadows the companion
                // field.
                BottomSheetBonusDialog.hasActiveBonus = hasActiveBonus
            }.show(fm, BottomSheetBonusDialog::class.simpleName)
        }
    }
}
