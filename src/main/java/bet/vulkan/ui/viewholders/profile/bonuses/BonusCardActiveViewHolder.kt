/*
 * Fills an active bonus card row with a title, a shortened description, an image, an action
 * button, a progress block and timer text. bind sets each part from a BonusItem, and three
 * callbacks given to create decide what the button and card clicks lead to. Once the bitmap loads,
 * the image target resizes the view according to the bitmap's shape. The button's label and its
 * click both follow the item's bonusTaskType.
 */
package bet.vulkan.ui.viewholders.profile.bonuses

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import bet.core.dpToPx
import bet.core.loadGlide
import bet.core.navigation.MessageRoute
import bet.core.visibleOrGone
import bet.vulkan.R
import bet.vulkan.data.enums.profile.EBonusTaskType
import bet.vulkan.data.wrappers.BonusItem
import bet.vulkan.databinding.ViewBonusCardActiveBinding

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BonusCardActiveViewHolder(private val view: ViewBonusCardActiveBinding) :
    RecyclerView.ViewHolder(view.root) {

    /**
     * Each of these stays null until create sets it, and a null callback makes the matching click
     * do nothing.
     */
    private var action: ((MessageRoute) -> Unit)? = null
    private var onCardClick: ((BonusItem) -> Unit)? = null
    private var openPayment: (() -> Unit)? = null

    fun bind(
        data: BonusItem
    ) {
        view.tvBonusCardHeadline.text = data.name
        view.tvBonusCardDescription.text = data.trimmedDescription
        // The preview URL is tried first and falls back to the full image URL when it is null.
        view.ivBonusCardImage.loadGlide(
            data.imagePreviewUrlForGlide ?: data.imageUrlForGlide,
            R.drawable.img_bonus_placeholder
        ) { view ->
            object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Square images are centered with a top inset, others are cropped to a fixed height
                    val isSquare = resource.width == resource.height
                    // The params object is edited in place and assigned back below, which makes
                    // the view lay out again with the new height.
                    val layoutParams = view.layoutParams
                    if (isSquare) {
                        view.scaleType = ImageView.ScaleType.CENTER
                        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                        view.setPadding(
                            view.paddingLeft,
                            16.dpToPx(view.context),
                            view.paddingRight,
                            view.paddingBottom
                        )
                    } else {
                        // Non-square images, for example 300 by 200, get a fixed 110 dp height and
                        // no top padding, which undoes the inset a reused holder may still have
                        // from a square image.
                        view.scaleType = ImageView.ScaleType.CENTER_CROP
                        layoutParams.height = 110.dpToPx(view.context)
                        view.setPadding(
                            view.paddingLeft,
                            0,
                            view.paddingRight,
                            view.paddingBottom
                        )
                    }
                    view.layoutParams = layoutParams
                    view.setImageBitmap(resource)
                }

                // The placeholder replaces the bitmap when Glide clears the request.
                override fun onLoadCleared(placeholder: Drawable?) {
                    view.setImageDrawable(placeholder)
                }
            }
        }

        view.btnAction.setText(getButtonText(data))
        // Both listeners capture this bind's data, so a rebind replaces them with listeners for
        // the new item.
        view.btnAction.setOnClickListener { onActionClick(data) }
        view.root.setOnClickListener { onCardClick?.invoke(data) }

        setUpProgressBar(data)
        setUpTimer(data)
    }

    private fun onActionClick(data: BonusItem) {
        // getButtonText's when has no else branch, so these four values are all of EBonusTaskType.
        // Here DETAIL and UNKNOWN act like a card click, DEPOSIT calls openPayment and BETTING
        // sends MessageRoute.Bets.
        when (data.bonusTaskType) {
            EBonusTaskType.DETAIL, EBonusTaskType.UNKNOWN -> onCardClick?.invoke(data)

            else -> {
                if (data.bonusTaskType == EBonusTaskType.DEPOSIT) {
                    openPayment?.invoke()
                } else {
                    action?.invoke(MessageRoute.Bets)
                }
            }
        }
    }

    private fun setUpProgressBar(data: BonusItem) {
        val bonusProgress = data.bonusProgress
        // Without progress data the whole progress block is hidden; otherwise it is shown again
        // when the holder is reused.
        if (bonusProgress == null) {
            view.layoutBonusProgress.root.visibleOrGone(false)
            return
        }
        view.layoutBonusProgress.root.visibleOrGone(true)
        view.layoutBonusProgress.apply {
            tvBonusGoal.text = bonusProgress.goalText
            tvBonusProgress.text = bonusProgress.progressText
            // goal and progress must be Int at runtime for these casts to succeed. max is set
            // before progress, so the progress value is clamped against the new maximum.
            pbBonusProgress.max = bonusProgress.goal as Int
            pbBonusProgress.progress = bonusProgress.progress as Int
        }
    }

    private fun getButtonText(data: BonusItem): String {
        // The label follows the same task types as onActionClick; for example, DEPOSIT shows
        // profile__deposit, and its click opens payment.
        return view.root.context.getString(
            when (data.bonusTaskType) {
                EBonusTaskType.DETAIL, EBonusTaskType.UNKNOWN -> R.string.profile__bonus_detail
                EBonusTaskType.DEPOSIT -> R.string.profile__deposit
                EBonusTaskType.BETTING -> R.string.betslip__place_bet
            }
        )
    }

    private fun setUpTimer(data: BonusItem) {
        view.tvTimer.setText(data.availablePeriod)
    }

    /**
     * Each create call hands its callbacks to the new holder only; existing holders keep
     * their own.
     */
    companion object {

        fun create(
            viewGroup: ViewGroup,
            activeCardAction: (MessageRoute) -> Unit,
            openDeposit: (() -> Unit),
            onCardClick: (BonusItem) -> Unit
        ): BonusCardActiveViewHolder {
            val view = ViewBonusCardActiveBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )

            // The callbacks are set right after construction and before any bind, so every click
            // on this holder uses them.
            return BonusCardActiveViewHolder(view).also {
                it.action = activeCardAction
                it.openPayment = openDeposit
                it.onCardClick = onCardClick
            }
        }
    }
}
