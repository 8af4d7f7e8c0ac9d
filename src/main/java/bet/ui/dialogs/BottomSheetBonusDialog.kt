/*
 * Shows one bonus in a bottom sheet: a header image, texts, an optional progress bar and an action
 * button whose label, colour and click depend on the bonus type, the task type and the casino
 * flag. show builds the fragment with the template id, the type name and two flags in its
 * arguments, and keeps the click callback in a companion field. Once the view exists the sheet is
 * sized, then bound to the shared ProfileBonusViewModel state, and each Data emission rebinds the
 * item with this template id. Sizing runs again when the header image loads or fails, and the
 * header height decides peek height, margins and whether the button frame follows the sliding
 * sheet.
 */
package bet.ui.dialogs

import android.app.Activity
import android.graphics.Insets
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import bet.R
import bet.casino.data.ECasinoCategories
import bet.core.appendDomainPrefixToUrlIfNeed
import bet.core.collectState
import bet.core.isValidForGlide
import bet.core.navigation.MessageRoute
import bet.core.navigation.NavigationModuleContainer
import bet.core.toBonusValue
import bet.core.visibleOrGone
import bet.core_ui.dialogs.ActionDialog
import bet.core_ui.dialogs.LoadingDialog
import bet.core_ui.utils.setMarginBottom
import bet.data.enums.profile.EBonusTaskType
import bet.data.wrappers.BonusItem
import bet.data.wrappers.EBonusType
import bet.databinding.LayoutBonusBottomSheetBinding
import bet.ui.extensions.applyGreyscale
import bet.ui.state.ProfileBonusState
import bet.viewmodel.profile.ProfileBonusViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.abs
import org.koin.android.viewmodel.ext.android.sharedViewModel

class BottomSheetBonusDialog : BottomSheetDialogFragment() {

    companion object {
        const val IS_CASINO = "IS_CASINO"

        private const val BONUS_ID = "BONUS_ID"
        private const val BONUS_TYPE = "BONUS_TYPE"
        private const val HAS_ACTIVE_BONUS = "HAS_ACTIVE_BONUS"

        /**
         * Held in the companion rather than in the arguments, so one callback is shared by every
         * instance: each show call replaces it, and onActionClick invokes whichever was set last.
         * If it was never set, the safe invokes do nothing.
         */
        private var onActionButtonClick: ((MessageRoute) -> Unit)? = null

        fun show(
            fm: FragmentManager,
            bonusItem: BonusItem,
            onAction: (MessageRoute) -> Unit,
            hasActiveBonus: Boolean = false,
            isCasino: Boolean,

            ) {
            BottomSheetBonusDialog().apply {

                // Only the template id and the type name are stored; the full BonusItem is found
                // again in the view model's Data state by template id.
                arguments = bundleOf(
                    Pair(HAS_ACTIVE_BONUS, hasActiveBonus),
                    Pair(IS_CASINO, isCasino),

                    Pair(BONUS_ID, bonusItem.templateId),
                    Pair(BONUS_TYPE, bonusItem.type.name)
                )

                isCancelable = true
                onActionButtonClick = onAction
                show(fm, BottomSheetBonusDialog::class.simpleName)
            }
        }
    }

    private val viewModel: ProfileBonusViewModel by sharedViewModel()

    private var binding: LayoutBonusBottomSheetBinding? = null
    private val bonusId: String? by lazy { arguments?.getString(BONUS_ID) }
    /**
     * Matches the stored name against each EBonusType constant. It stays null when the argument is
     * missing or names no constant, and null counts as neither ACTIVE nor ARCHIVED in setUpSize
     * and setUpObserver.
     */
    private val bonusType: EBonusType? by lazy { EBonusType.values().firstOrNull { it.name == arguments?.getString(BONUS_TYPE) } }

    private val isCasino by lazy {
        arguments?.getBoolean(IS_CASINO) ?: false
    }

    private val hasActiveBonus by lazy {
        arguments?.getBoolean(HAS_ACTIVE_BONUS) ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomBonusSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutBonusBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Height the sheet may fill. On API 30 and up it is the window bounds minus the top and bottom
     * system bar insets, counted even while the bars are hidden; below that it is the display
     * metrics height. For example, bounds of 2400 with insets of 80 and 120 give 2200.
     */
    private fun getScreenHeight(activity: Activity): Int {
        val screenHeight: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val windowInsets = windowMetrics.windowInsets
            val insets: Insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            screenHeight = windowMetrics.bounds.height() - (insets.top + insets.bottom)
        } else {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            screenHeight = displayMetrics.heightPixels
        }
        return screenHeight
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the view already has a valid layout, sizing runs at once. Otherwise a one-shot
        // listener waits for the first layout, because setUpSize reads measured heights that are
        // zero before it. The default header height is used until the image arrives.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            setUpSize(resources.getDimension(R.dimen.header_height_bonus_popup_default).toInt())
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first, so later layout passes do not resize the sheet again.
                    view.removeOnLayoutChangeListener(this)
                    setUpSize(resources.getDimension(R.dimen.header_height_bonus_popup_default).toInt())
                }
            })
        }
        setUpObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the view, so the binding?. calls below read null instead of a stale view.
        binding = null
    }

    /**
     * Fills the views from one BonusItem. It runs for each matching Data state, so it sets
     * visibility in both directions rather than assuming a fresh layout.
     */
    private fun setUpBindings(bonusItem: BonusItem) {
        val binding = binding ?: return

        binding.apply {
            tvBonusHeadline.text = bonusItem.name
            tvBonusDescription.text = bonusItem.formattedDescription

            loadGlideWithCallback(
                ivBonusCardImage,
                bonusItem.imagePreviewUrlForGlide ?: bonusItem.imageUrlForGlide,
                R.drawable.img_bonus_placeholder
            )

            if (bonusItem.type == EBonusType.ACTIVE) {
                val bonusProgress = bonusItem.getBonusProgress(isCasino)
                if (bonusProgress == null) {
                    layoutBonusProgress.root.visibleOrGone(false)
                } else {
                    // Casino bonuses whose task is not a deposit get the casino progress drawable;
                    // every other active bonus gets the standard one.
                    val strokeProgressBarDrawable = if (isCasino && bonusItem.bonusTaskType != EBonusTaskType.DEPOSIT) {
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_active_casino_bonus_progress_bar)
                    } else {
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_active_bonus_progress_bar)
                    }
                    layoutBonusProgress.apply {
                        root.visibleOrGone(true)
                        // Both texts take goalTextType as their suffix; a null text stays null and
                        // clears the view.
                        tvBonusGoal.text = bonusProgress.goalText?.addStringIfNotNull(bonusProgress.goalTextType)
                        tvBonusProgress.text = bonusProgress.progressText?.addStringIfNotNull(bonusProgress.goalTextType)
                        pbBonusProgress.max = bonusProgress.goal as Int
                        pbBonusProgress.progress = bonusProgress.progress as Int
                        pbBonusProgress.progressDrawable = strokeProgressBarDrawable
                    }
                }
            } else {
                layoutBonusProgress.root.visibleOrGone(false)
            }

            // Archived bonuses get a greyscale image and no button frame, so no action can start
            // from them, and setUpSize skips pinning the frame.
            if (bonusItem.type == EBonusType.ARCHIVED) {
                ivBonusCardImage.applyGreyscale()
                flButtonFrame.visibleOrGone(false)
            }

            tvTimer.text = bonusItem.availablePeriod

            btnClose.setOnClickListener {

                dismiss()
            }
            btnAction.setBackgroundColor(getColorFromBonusType(bonusItem))

            btnAction.text = getTextFromBonusType(bonusItem)
            btnAction.setOnClickListener {
                onClick(bonusItem)
            }

            // Fades the divider in as the app bar collapses: an offset of -120 on a 240 px bar
            // gives alpha 0.5, and a fully collapsed bar gives 1. Any exception in the update is
            // swallowed by runCatching.
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                runCatching {
                    this@BottomSheetBonusDialog.binding?.lineFirst?.alpha = abs(verticalOffset.toFloat()) / appBarLayout.height
                }
            })

            val minStake = bonusItem.minStake

            (this@BottomSheetBonusDialog.binding?.tvBonusMinStake).visibleOrGone(minStake > 0.0)

            // The text is built only for a positive stake: the prefix format is filled with the
            // toBonusValue result, a space and the currency.
            if (minStake > 0.0) {
                this@BottomSheetBonusDialog.binding?.tvBonusMinStake?.text =
                    requireContext().getString(R.string.profile__min_bet_prefix).format(minStake.toBonusValue() + " " + bonusItem.relevantCurrency)
            }
        }
    }

    /**
     * Appends a space and the given string resource, or returns the text unchanged when the
     * resource id is null.
     */
    private fun String.addStringIfNotNull(stringRes: Int?): String = stringRes?.let {
        this + " ${requireContext().getString(it)}"
    } ?: this

    /**
     * Label for the action button; non-active bonuses always read activate. In casino mode all six
     * task types are named, since a when used as a value must be exhaustive. The betting branch
     * maps BETTING, SPIN and PLAY alike to place bet.
     */
    private fun getTextFromBonusType(bonusItem: BonusItem): String {
        if (bonusItem.type == EBonusType.ACTIVE) {
            if (isCasino) {
                val stringRes = when (bonusItem.bonusTaskType) {
                    EBonusTaskType.DEPOSIT -> R.string.profile__deposit
                    EBonusTaskType.BETTING -> R.string.betslip__place_bet
                    EBonusTaskType.SPIN -> R.string.profile__spin
                    EBonusTaskType.PLAY -> R.string.casino_play_btn
                    EBonusTaskType.DETAIL -> R.string.profile__bonus_detail
                    EBonusTaskType.UNKNOWN -> R.string.profile__bonus_detail
                }
                return requireContext().getString(stringRes)
            } else {
                val stringRes = when (bonusItem.bonusTaskType) {
                    EBonusTaskType.DEPOSIT -> R.string.profile__deposit
                    EBonusTaskType.DETAIL -> R.string.profile__bonus_detail
                    EBonusTaskType.UNKNOWN -> R.string.profile__bonus_detail
                    else -> R.string.betslip__place_bet
                }
                return requireContext().getString(stringRes)
            }
        } else {
            return resources.getString(R.string.profile__activate)
        }
    }

    /**
     * Active bonuses navigate and close the sheet. Available and processing ones start activation
     * and stay open, so the loader and the rebinding from the new Data state appear here. Archived
     * bonuses do nothing.
     */
    private fun onClick(bonusItem: BonusItem) {
        when (bonusItem.type) {
            EBonusType.ACTIVE -> {
                onActionClick(bonusItem)
                dismiss()
            }
            EBonusType.AVAILABLE, EBonusType.PROCESSING -> {
                onActivateButtonClick(bonusItem)
            }
            else -> {}
        }
    }

    /**
     * Loads into a CustomTarget rather than straight into the view, so the drawable's intrinsic
     * size can set the header height and scale type before it is shown. Nothing loads when
     * isValidForGlide rejects the context.
     */
    private fun loadGlideWithCallback(imageView: ImageView, url: String?, placeHolder: Int) {
        if (!imageView.context.isValidForGlide()) return

        Glide.with(imageView.context)
            .load(url.appendDomainPrefixToUrlIfNeed())
            .placeholder(placeHolder)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // Width and height within 100 px of each other count as square: 380 by 420
                    // differs by 40 and is square, while 600 by 300 is not.
                    val isPreviewAspectRatioSquare = abs((resource.intrinsicHeight - resource.intrinsicWidth)) < 100
                    // setUpSize calls requireActivity, which throws once the fragment is detached,
                    // so it runs only while attached.
                    if (activity != null) {
                        // Square images are capped at a 400 px header; non-square ones use their
                        // full intrinsic height.
                        val headerHeigh = if (isPreviewAspectRatioSquare) {
                            if (resource.intrinsicHeight > 400) {
                                400
                            } else {
                                resource.intrinsicHeight
                            }
                        } else {
                            resource.intrinsicHeight
                        }
                        setUpSize(headerHeigh)
                    }
                    // Non-square images are cropped to fill. Square ones above 400 px are fitted
                    // into a view 400 px high, and smaller ones are centred at natural size with
                    // wrap_content height.
                    if (!isPreviewAspectRatioSquare) {
                        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    } else {
                        if (resource.intrinsicHeight > 400) {
                            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                            val lP = imageView.layoutParams
                            lP.height = 400
                            imageView.layoutParams = lP
                        } else {
                            imageView.scaleType = ImageView.ScaleType.CENTER
                            val lP = imageView.layoutParams
                            lP.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            imageView.layoutParams = lP
                        }
                    }
                    imageView.setImageDrawable(resource)
                }

                // Nothing to release here: the drawable is held only by the image view.
                override fun onLoadCleared(placeholder: Drawable?) {}

                // A failed load falls back to the default header height, so the sheet is still
                // sized.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    if (activity != null) {
                        setUpSize(imageView.resources.getDimension(R.dimen.header_height_bonus_popup_default).toInt())
                    }
                }
            })
    }

    /**
     * Sizes the sheet from the info block, the header height and the button frame. With info 600,
     * header 400 and buttons 200, heightWithInfo is 1200. On a 2000 px screen that fits, so the
     * separator shows, the info block gets a bottom margin of 600 and the toolbar stops
     * collapsing.
     */
    private fun setUpSize(headerHeight: Int) {
        val activity = requireActivity()
        val screenHeight = getScreenHeight(activity)
        val heightWithoutInfo = (binding?.linearInfo?.height as Int) + headerHeight
        val heightWithInfo = heightWithoutInfo + (binding?.flButtonFrame?.height as Int)

        // The behavior belongs to the sheet container that wraps this fragment's view.
        val behavior = BottomSheetBehavior.from(requireView().parent as View)

        if (heightWithInfo < screenHeight) {
            binding?.viewButtonSeparator.visibleOrGone(true)
            binding?.linearInfo?.setMarginBottom(
                (binding?.flButtonFrame?.height
                    ?: resources.getDimension(R.dimen.margin_80).toInt()) + headerHeight
            )
            removeScrollFlags()
        } else {
            binding?.viewButtonSeparator.visibleOrGone(false)
            // When the content is taller than the screen, the margin only clears the button frame,
            // so the last lines can scroll above it.
            binding?.linearInfo?.setMarginBottom(binding?.flButtonFrame?.height ?: (resources.getDimension(R.dimen.margin_96).toInt()))
        }
        // Peek height is the whole content height in both branches.
        behavior.peekHeight = heightWithInfo
        // Archived bonuses have no button frame, so there is nothing to pin.
        if (bonusType != EBonusType.ARCHIVED) {
            stickBottomView()
        }
    }

    /**
     * Leaves only the snap flag, so the collapsing toolbar no longer scrolls away. layoutParams is
     * assigned back so the view applies the change.
     */
    private fun removeScrollFlags() {
        (binding?.collapsingToolbar?.layoutParams as AppBarLayout.LayoutParams).apply {
            scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        }.apply {
            binding?.collapsingToolbar?.layoutParams = this
        }

    }

    // Keeps the button frame pinned to the visible bottom edge of the sheet while it slides
    private fun stickBottomView() {
        val dialog = dialog as BottomSheetDialog
        val behavior = dialog.behavior
        val mBottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding?.flButtonFrame?.let {
                    // Puts the frame's bottom at the container's bottom: a container of 2000, a
                    // sheet top of 800 and a frame of 200 give y 1000 inside the sheet, whose
                    // visible part is 1200 high.
                    it.y = ((bottomSheet.parent as View).height - bottomSheet.top - it.height).toFloat()
                }
            }
        }
        behavior.addBottomSheetCallback(mBottomSheetBehaviorCallback)
        // Posted so the first placement runs after layout, with the real sheet top, before any
        // slide happens.
        binding?.root?.post {
            mBottomSheetBehaviorCallback.onSlide(
                binding?.root?.parent as View, 0f
            )
        }
    }

    private fun setUpObserver() {
        // State comes from the activity-scoped ProfileBonusViewModel, so it also reflects requests
        // made outside this sheet.
        viewModel.stateObserver.collectState(this) { state ->
            when (state) {
                // The loader is hidden on any Data state or an error, whether or not the
                // activation made this bonus the active one.
                ProfileBonusState.Loading -> LoadingDialog.show(childFragmentManager, id)
                is ProfileBonusState.Data -> {
                    LoadingDialog.hideLoadingDialog(childFragmentManager)
                    val activeBonusItem = state.data.firstOrNull { it.type == EBonusType.ACTIVE }

                    // When the active bonus carries this dialog's template id but the dialog was
                    // opened for a non-active bonus, activation has just finished: the active
                    // version is bound.
                    if (activeBonusItem?.templateId == bonusId) {
                        if (bonusType != EBonusType.ACTIVE) {
                            activeBonusItem?.let { bonusItem ->
                                setUpBindings(bonusItem)
                            }
                        }
                    }

                    // Runs after the block above, so when both match, the views end up showing the
                    // first list entry that carries this template id.
                    state.data.firstOrNull { it.templateId == bonusId }?.let { bonusItem ->
                        setUpBindings(bonusItem)
                    }
                }
                is ProfileBonusState.Error -> {
                    LoadingDialog.hideLoadingDialog(childFragmentManager)
                }
            }
        }
    }

    /**
     * Routes the action of an active bonus. Detail and unknown tasks do nothing, and play and spin
     * open the casino lobby only in casino mode. Deposit goes through
     * NavigationModuleContainer.actionRoute instead of the callback. Everything else, including
     * play or spin outside casino mode, opens bets.
     */
    private fun onActionClick(data: BonusItem) {
        when {
            data.bonusTaskType == EBonusTaskType.DETAIL -> {}
            data.bonusTaskType == EBonusTaskType.UNKNOWN -> {}
            data.bonusTaskType == EBonusTaskType.PLAY && isCasino -> onActionButtonClick?.invoke(MessageRoute.CasinoScreenRoute(ECasinoCategories.LOBBY.slug))
            data.bonusTaskType == EBonusTaskType.SPIN && isCasino -> onActionButtonClick?.invoke(MessageRoute.CasinoScreenRoute(ECasinoCategories.LOBBY.slug))
            data.bonusTaskType == EBonusTaskType.DEPOSIT -> {
                NavigationModuleContainer.actionRoute?.invoke(MessageRoute.ActionOpenDeposit())
            }
            else -> {
                onActionButtonClick?.invoke(MessageRoute.Bets())
            }
        }
    }

    /**
     * No else branch is needed: this when is used as a value, so the four listed types must be
     * every EBonusType.
     */
    private fun getColorFromBonusType(bonusItem: BonusItem) = when (bonusItem.type) {
        EBonusType.ACTIVE -> getActiveButtonColor(bonusItem.bonusTaskType)
        EBonusType.AVAILABLE, EBonusType.PROCESSING, EBonusType.ARCHIVED -> getButtonColor()
    }

    /**
     * Deposit tasks and all betting-mode bonuses are green, and other casino tasks use the casino
     * selector. ContextCompat.getColor on a selector resource returns its default colour.
     */
    private fun getActiveButtonColor(bonusTaskType: EBonusTaskType): Int {
        return if (isCasino) {
            if (bonusTaskType == EBonusTaskType.DEPOSIT) {
                ContextCompat.getColor(requireContext(), R.color.green_700)
            } else {
                ContextCompat.getColor(
                    requireContext(),
                    if (isCasino) {
                        R.color.selector_promo_code_casino_button
                    } else {
                        R.color.green_700
                    }
                )
            }
        } else {
            ContextCompat.getColor(requireContext(), R.color.green_700)
        }
    }

    /**
     * hasActiveBonus comes from the show call, not from the current state. When it is set, a
     * warning dialog in the activity's fragment manager is shown first, and activation runs only
     * in the lambda passed to it.
     */
    private fun onActivateButtonClick(bonusItem: BonusItem) {
        if (hasActiveBonus) {
            ActionDialog.show(
                requireActivity().supportFragmentManager,
                this@BottomSheetBonusDialog,
                getString(R.string.profile__bonus_activation_warning),
                getString(R.string.profile__activate),
                getString(R.string.g_g_common__cancel),
                getString(R.string.profile__bonuses_attention)
            ) {
                activateBonusProgram(bonusItem)
            }
        } else {
            activateBonusProgram(bonusItem)
        }
    }

    private fun activateBonusProgram(bonusItem: BonusItem) {
        viewModel.activateBonusProgram(bonusItem)
        // The loader is shown after the request is sent; it is hidden by the Data or Error branch
        // of setUpObserver. It is added at once, so the Loading state that follows finds it
        // instead of showing a second one that no hide reaches.
        LoadingDialog.show(childFragmentManager, id)
        childFragmentManager.executePendingTransactions()
    }

    /**
     * Colour for every non-active state, picked by casino or betting mode.
     */
    private fun getButtonColor() = ContextCompat.getColor(
        requireContext(),
        if (isCasino) {
            R.color.selector_promo_code_casino_button
        } else {
            R.color.selector_promo_code_betting_button
        }
    )
}
