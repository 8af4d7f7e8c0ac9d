/*
 * Binds one active bonus card in a RecyclerView list, and the isCasino flag decides whether it
 * behaves as a sports card or a casino card. bind fills the texts and the image. It then picks the
 * action button's text, colour and click result from the bonus task type, and shows the minimum
 * stake only when it is positive. Last, it fills the progress block and the timer. Clicks leave
 * the holder through three optional callbacks: a route for navigation, a payment opener and a card
 * callback. None of them is called during binding.
 */
package bet.ui.viewholders.profile.bonuses

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import bet.R
import bet.casino.data.ECasinoCategories
import bet.core.dpToPx
import bet.core.loadGlide
import bet.core.toBonusValue
import bet.core.visibleOrGone
import bet.core.navigation.MessageRoute
import bet.data.enums.profile.EBonusTaskType
import bet.data.wrappers.BonusItem
import bet.databinding.ViewBonusCardActiveBinding

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import kotlin.math.abs

/**
 * Each callback is nullable and a null one makes the matching click do nothing; create always
 * supplies all three, plus a fixed isCasino for the holder's lifetime.
 */
class BonusCardActiveViewHolder(
    private val view: ViewBonusCardActiveBinding,
    private val action: ((MessageRoute) -> Unit)? = null,
    private val openPayment: (() -> Unit)? = null,
    private val onCardClick: ((BonusItem) -> Unit)? = null,
    private val isCasino: Boolean = false,
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: BonusItem): Unit = with(view) {
        tvBonusCardHeadline.text = data.name
        tvBonusCardDescription.text = data.trimmedDescription
        // The preview URL is tried first, with the full image URL as fallback; the custom target
        // resizes the ImageView itself when the bitmap arrives, so the card's height follows the
        // image's proportions.
        ivBonusCardImage.loadGlide(
            url = data.imagePreviewUrlForGlide ?: data.imageUrlForGlide,
            placeHolder = R.drawable.img_bonus_placeholder,
            target = { imageView ->
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Nearly square images are shown centered, others are cropped to a fixed height
                        val isSquare = abs(resource.width - resource.height) < 100
                        val layoutParams = imageView.layoutParams
                        // The check uses raw bitmap pixels: 300x260 differs by 40 and is treated
                        // as square, while 400x250 differs by 150 and is cropped.
                        if (isSquare) {
                            imageView.scaleType = ImageView.ScaleType.CENTER
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            // Both branches set the top padding explicitly, 16dp or 0, because a
                            // recycled view may still carry the other branch's padding.
                            imageView.setPadding(
                                imageView.paddingLeft,
                                16.dpToPx(imageView.context),
                                imageView.paddingRight,
                                imageView.paddingBottom
                            )
                        } else {
                            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                            layoutParams.height = 110.dpToPx(imageView.context)
                            imageView.setPadding(
                                imageView.paddingLeft,
                                0,
                                imageView.paddingRight,
                                imageView.paddingBottom
                            )
                        }
                        // Assigning the params back is what makes the new height take part in
                        // layout.
                        imageView.layoutParams = layoutParams

                        imageView.setImageBitmap(resource)
                    }

                    // The view drops the bitmap and shows the placeholder instead.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        imageView.setImageDrawable(placeholder)
                    }
                }
            }
        )

        // Text, click result and colour of the action button all come from bonusTaskType combined
        // with isCasino.
        btnAction.text = getButtonText(data)
        btnAction.setOnClickListener {
            onActionClick(data)
        }
        btnAction.setBackgroundColor(getButtonColor(data.bonusTaskType))

        // The more-info button and a tap anywhere on the card both lead to the same card callback.
        btnMoreInfo.setOnClickListener { onCardClick?.invoke(data) }

        root.setOnClickListener { onCardClick?.invoke(data) }

        // Only casino holders recolour the layout, and nothing here resets that colour.
        if (isCasino) layout.setBackgroundColor(
            ContextCompat.getColor(
                root.context,
                R.color.surface_middle
            )
        )

        val minStake = data.minStake
        // For example, a minStake of 5.0 in currency "usd" fills the prefix string with the
        // toBonusValue form of 5.0 followed by "USD"; a value of 0.0 or less hides the line.
        tvBonusMinStake.visibleOrGone(minStake > 0.0)
        if (minStake > 0.0) {
            tvBonusMinStake.text = String.format(
                root.context.getString(R.string.profile__min_bet_prefix),
                "${minStake.toBonusValue()} ${data.relevantCurrency.uppercase()}"
            )
        }

        setUpProgressBar(data)

        setUpTimer(data)
    }

    /**
     * Deposit tasks are always green. Other tasks use the casino selector on casino screens, and
     * getColor on a selector resource yields only its default colour.
     */
    private fun getButtonColor(taskType: EBonusTaskType): Int {
        val colorId = when (taskType) {
            EBonusTaskType.DEPOSIT -> R.color.green_700
            else -> {
                if (isCasino) R.color.selector_promo_code_casino_button else R.color.green_700
            }
        }

        return ContextCompat.getColor(view.root.context, colorId)
    }

    /**
     * Cases are checked top to bottom. Detail and unknown tasks go to the card callback, and play
     * or spin open the casino lobby only on casino screens. Deposit opens payment. Everything
     * else, including betting and play or spin on sports screens, routes to bets.
     */
    private fun onActionClick(data: BonusItem) {
        when {
            data.bonusTaskType == EBonusTaskType.DETAIL ||
                    data.bonusTaskType == EBonusTaskType.UNKNOWN ->
                onCardClick?.invoke(data)
            data.bonusTaskType == EBonusTaskType.PLAY && isCasino ->
                action?.invoke(MessageRoute.CasinoScreenRoute(ECasinoCategories.LOBBY.slug))
            data.bonusTaskType == EBonusTaskType.SPIN && isCasino ->
                action?.invoke(MessageRoute.CasinoScreenRoute(ECasinoCategories.LOBBY.slug))
            data.bonusTaskType == EBonusTaskType.DEPOSIT ->
                openPayment?.invoke()
            else -> action?.invoke(MessageRoute.Bets())
        }

    }

    private fun setUpProgressBar(data: BonusItem) {
        // With no progress data the progress block is hidden and nothing else is set; otherwise it
        // is shown again, since the holder is reused.
        val bonusProgress = data.getBonusProgress(isCasino) ?: run {
            view.layoutBonusProgress.root.visibleOrGone(false)
            return
        }
        view.layoutBonusProgress.root.visibleOrGone(true)

        // Casino cards get the casino bar style except for deposit tasks, which keep the standard
        // style used on sports cards.
        val progressDrawable = if (isCasino && data.bonusTaskType != EBonusTaskType.DEPOSIT) {
            ContextCompat.getDrawable(view.root.context, R.drawable.bg_active_casino_bonus_progress_bar)
        } else ContextCompat.getDrawable(view.root.context, R.drawable.bg_active_bonus_progress_bar)

        view.layoutBonusProgress.apply {
            // A null goal or progress text leaves that view empty, since the unit is appended only
            // to a non-null string.
            tvBonusGoal.text = bonusProgress.goalText?.addStringIfNotNull(bonusProgress.goalTextType)
            tvBonusProgress.text = bonusProgress.progressText?.addStringIfNotNull(bonusProgress.goalTextType)
            // The bar's maximum is set before its progress, so the progress value is clamped
            // against the new range and not the old one.
            pbBonusProgress.max = bonusProgress.goal as Int
            pbBonusProgress.progress = bonusProgress.progress as Int
            pbBonusProgress.progressDrawable = progressDrawable
        }
    }

    /**
     * With a string id, the resolved text is appended after a space, so "100" with a unit
     * resolving to "EUR" gives "100 EUR"; with a null id the string comes back unchanged.
     */
    private fun String.addStringIfNotNull(stringId: Int?): String =
        stringId?.let { "$this ${view.root.context.getString(it)}" } ?: this

    /**
     * The casino branch is an exhaustive when and names every task type, so a new type must be
     * added there. The sports branch maps deposit, detail and unknown, and sends every other type
     * to the place-bet label.
     */
    private fun getButtonText(data: BonusItem) =
        view.root.context.getString(
            when {
            isCasino -> {
                when (data.bonusTaskType) {
                    EBonusTaskType.DEPOSIT -> R.string.profile__deposit
                    EBonusTaskType.BETTING -> R.string.betslip__place_bet
                    EBonusTaskType.SPIN -> R.string.profile__spin
                    EBonusTaskType.DETAIL -> R.string.profile__bonus_detail
                    EBonusTaskType.UNKNOWN -> R.string.profile__bonus_detail
                    EBonusTaskType.PLAY -> R.string.casino_play_btn
                }
            }
            else -> {
                when (data.bonusTaskType) {
                    EBonusTaskType.DEPOSIT -> R.string.profile__deposit
                    EBonusTaskType.DETAIL -> R.string.profile__bonus_detail
                    EBonusTaskType.UNKNOWN -> R.string.profile__bonus_detail
                    else -> R.string.betslip__place_bet
                }
            }
        }
    )

    /**
     * The period text is shown exactly as the item supplies it.
     */
    private fun setUpTimer(data: BonusItem) {
        view.tvTimer.text = data.availablePeriod
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            activeCardAction: (MessageRoute) -> Unit,
            openDeposit: () -> Unit,
            onCardClick: (BonusItem) -> Unit,
            isCasino: Boolean
        ): BonusCardActiveViewHolder =
            BonusCardActiveViewHolder(
                ViewBonusCardActiveBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                ),
                activeCardAction,
                openDeposit,
                onCardClick,
                isCasino
            )
    }
}
