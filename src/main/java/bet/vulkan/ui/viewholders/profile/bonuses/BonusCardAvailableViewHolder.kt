/*
 * Renders one available bonus as a RecyclerView card with two click paths: the action button
 * passes the item and a warning flag to one callback, and a tap on the card passes the item to
 * another. The create factory inflates the layout and stores both callbacks plus hasActiveBonus
 * for the holder's lifetime. bind refreshes the texts, image and listeners for each item. The
 * image uses a custom Glide target that switches between a centered, padded layout for square
 * bitmaps and a cropped, fixed-height one for all others.
 */
package bet.vulkan.ui.viewholders.profile.bonuses

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import bet.core.dpToPx
import bet.core.loadGlide
import bet.vulkan.R
import bet.vulkan.data.wrappers.BonusItem
import bet.vulkan.databinding.ViewBonusCardAvailableBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BonusCardAvailableViewHolder(private val view: ViewBonusCardAvailableBinding) :
    RecyclerView.ViewHolder(view.root) {

    /**
     * Both callbacks stay null if the holder is built without create; the safe calls in bind then
     * make button and card taps do nothing.
     */
    private var action: ((BonusItem, Boolean) -> Unit)? = null
    private var onCardClick: ((BonusItem) -> Unit)? = null
    /**
     * This is false for a holder made through the constructor alone.
     */
    private var showWarning = false

    companion object {
        fun create(
            viewGroup: ViewGroup,
            availableCardAction: (BonusItem, Boolean) -> Unit,
            onCardClick: (BonusItem) -> Unit,
            hasActiveBonus: Boolean
        ): BonusCardAvailableViewHolder {
            val binding = ViewBonusCardAvailableBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )

            // The flag is fixed when the holder is created and passed unchanged to the action on
            // each button press.
            return BonusCardAvailableViewHolder(binding).also {
                it.action = availableCardAction
                it.onCardClick = onCardClick
                it.showWarning = hasActiveBonus
            }
        }
    }

    /**
     * Runs on each rebind, so the image callback sets scale type, height and top padding in both
     * branches to clear values left by a previously bound item.
     */
    fun bind(data: BonusItem) {
        view.tvBonusCardHeadline.text = data.name
        view.tvBonusCardDescription.text = data.trimmedDescription

        // The preview URL is used first, falling back to the full image URL when the preview is
        // null.
        view.ivBonusCardImage.loadGlide(
            url = data.imagePreviewUrlForGlide ?: data.imageUrlForGlide,
            placeholder = R.drawable.img_bonus_placeholder,
            customTarget = { imageView ->
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // For example, a 300x300 bitmap is centered at its own height with top
                        // padding, while a 300x200 bitmap is cropped into a 110 dp high box with
                        // no top padding.
                        val isSquare = resource.width == resource.height
                        val layoutParams = imageView.layoutParams
                        if (isSquare) {
                            imageView.scaleType = ImageView.ScaleType.CENTER
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            // Добавляем отступ сверху на 16dp, если изображение квадратное
                            val paddingTopInPx = 16.dpToPx(imageView.context)
                            imageView.setPadding(
                                imageView.paddingLeft,
                                paddingTopInPx,
                                imageView.paddingRight,
                                imageView.paddingBottom
                            )
                        } else {
                            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                            layoutParams.height = 110.dpToPx(imageView.context)
                            // Убираем отступ, если изображение не квадратное
                            imageView.setPadding(
                                imageView.paddingLeft,
                                0,
                                imageView.paddingRight,
                                imageView.paddingBottom
                            )
                        }
                        // Setting the params again triggers a relayout, so the new height takes
                        // effect.
                        imageView.layoutParams = layoutParams
                        imageView.setImageBitmap(resource)
                    }


                    // The placeholder replaces the bitmap when Glide clears the request.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        imageView.setImageDrawable(placeholder)
                    }
                }
            }
        )

        // Both listeners are reset on every bind, so they report the current item and not one
        // bound earlier to this recycled view.
        view.btnAction.setOnClickListener {
            action?.invoke(data, showWarning)
        }

        view.root.setOnClickListener {
            onCardClick?.invoke(data)
        }
    }

}
