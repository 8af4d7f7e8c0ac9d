/*
 * Binds one available bonus card. The headline, description and shape-dependent image sizing work
 * as on the archived card, and the card adds an action button tinted for casino or betting plus a
 * more-info button. The action button calls action with the item and the showWarning flag. Both
 * the root and the more-info button call onCardClick. The flags are fixed per holder when create
 * builds it, and there hasActiveBonus becomes showWarning, so every row made by one create call
 * carries the same warning flag.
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
import bet.core.dpToPx
import bet.core.loadGlide
import bet.data.wrappers.BonusItem
import bet.databinding.ViewBonusCardAvailableBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.math.abs

class BonusCardAvailableViewHolder(
    private val view: ViewBonusCardAvailableBinding,
    private val action: ((BonusItem, Boolean) -> Unit)? = null,
    private val onCardClick: ((BonusItem) -> Unit)? = null,
    private val showWarning: Boolean = false,
    private val isCasino: Boolean = false
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: BonusItem) {
        with(view) {
            tvBonusCardHeadline.text = data.name
            tvBonusCardDescription.text = data.trimmedDescription
            // Prefers the preview URL and falls back to the full image URL when the preview is
            // null. The returned CustomTarget decides how the bitmap is laid out.
            ivBonusCardImage.loadGlide(
                url = data.imagePreviewUrlForGlide ?: data.imageUrlForGlide,
                placeHolder = R.drawable.img_bonus_placeholder
            ) { target: ImageView ->
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Near-square images keep their own size, others are cropped to a fixed height
                        val isSquare = abs(resource.width - resource.height) < 100
                        val params = target.layoutParams
                        // For example, a 420x400 bitmap counts as square and is shown unscaled at
                        // wrap-content height because 400 is not above 400. A 410x410 bitmap is
                        // fit-centered into 400 pixels. A 300x150 bitmap is cropped to 110dp with
                        // no top padding.
                        if (isSquare) {
                            if (resource.height > 400) {
                                target.scaleType = ImageView.ScaleType.FIT_CENTER
                                params.height = 400
                            } else {
                                target.scaleType = ImageView.ScaleType.CENTER
                                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                            target.setPadding(
                                target.paddingLeft,
                                16.dpToPx(target.context),
                                target.paddingRight,
                                target.paddingBottom
                            )
                        } else {
                            target.scaleType = ImageView.ScaleType.CENTER_CROP
                            params.height = 110.dpToPx(target.context)
                            target.setPadding(
                                target.paddingLeft,
                                0,
                                target.paddingRight,
                                target.paddingBottom
                            )
                        }
                        // Setting layoutParams again triggers a relayout so the new height is
                        // applied.
                        target.layoutParams = params
                        target.setImageBitmap(resource)
                    }

                    // The view drops the bitmap and shows the placeholder instead.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        target.setImageDrawable(placeholder)
                    }
                }
            }
            // The background is replaced with one flat color each time the row is bound.
            btnAction.setBackgroundColor(getButtonColor())
            btnAction.setOnClickListener {
                // showWarning is passed through unchanged, so the caller decides what a warning
                // means.
                action?.invoke(data, showWarning)
            }
            root.setOnClickListener { onCardClick?.invoke(data) }
            // The card body and the more-info button lead to the same callback.
            btnMoreInfo.setOnClickListener { onCardClick?.invoke(data) }
        }
    }

    /**
     * Chooses the casino or betting color resource from isCasino and resolves it to a single color
     * int with the row's context.
     */
    private fun getButtonColor(): Int = ContextCompat.getColor(
        view.root.context,
        if (isCasino) R.color.selector_promo_code_casino_button else R.color.selector_promo_code_betting_button
    )

    companion object {
        // hasActiveBonus is stored as showWarning, and isCasino chooses the button color for every
        // row built here.
        fun create(
            viewGroup: ViewGroup,
            availableCardAction: (BonusItem, Boolean) -> Unit,
            onCardClick: (BonusItem) -> Unit,
            hasActiveBonus: Boolean,
            isCasino: Boolean
        ): BonusCardAvailableViewHolder {
            val viewBinding = ViewBonusCardAvailableBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
            return BonusCardAvailableViewHolder(
                viewBinding,
                availableCardAction,
                onCardClick,
                hasActiveBonus,
                isCasino
            )
        }
    }
}
