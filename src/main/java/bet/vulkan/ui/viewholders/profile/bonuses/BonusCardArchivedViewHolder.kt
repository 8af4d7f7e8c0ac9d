/*
 * Renders one archived bonus as a RecyclerView card. The create factory inflates the layout and
 * stores the card-click callback, and bind fills the headline, description and image for each
 * item. The image is loaded through a custom Glide target that picks its layout from the bitmap's
 * aspect ratio once the bitmap arrives. The image view then has applyGreyscale called on it, and a
 * card tap reports the currently bound BonusItem.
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
import bet.vulkan.databinding.ViewBonusCardArchivedBinding
import bet.vulkan.ui.extensions.applyGreyscale
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BonusCardArchivedViewHolder(private val view: ViewBonusCardArchivedBinding):
    RecyclerView.ViewHolder(view.root) {

    /**
     * Stays null unless create sets it, so a holder built through the constructor alone ignores
     * card taps through the safe call in bind.
     */
    private var onCardClick: ((BonusItem) -> Unit)? = null

    companion object {
        fun create(
            viewGroup: ViewGroup,
            onCardClick: (BonusItem) -> Unit,
        ): BonusCardArchivedViewHolder {
            val binding = ViewBonusCardArchivedBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )

            return BonusCardArchivedViewHolder(binding).also { it.onCardClick = onCardClick }
        }
    }


    /**
     * Runs on each rebind, so the image callback sets scale type, height and top padding in both
     * branches; otherwise a recycled holder would keep the previous item's values.
     */
    fun bind(data: BonusItem) {
        view.tvBonusCardHeadline.text = data.name
        view.tvBonusCardDescription.text = data.trimmedDescription

        // The preview URL is used first, and the full image URL only when the preview is null.
        view.ivBonusCardImage.loadGlide(
            url = data.imagePreviewUrlForGlide ?: data.imageUrlForGlide,
            placeholder = R.drawable.img_bonus_placeholder,
            customTarget = { imageView ->
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // This needs exact pixel equality: 512x512 takes the square branch, while
                        // 512x513 is cropped.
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
                        // Passing the params back through the setter makes the view request a new
                        // layout; changing the height on the object alone would not.
                        imageView.layoutParams = layoutParams
                        imageView.setImageBitmap(resource)
                    }

                    // Shows the placeholder once the request is cleared.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        imageView.setImageDrawable(placeholder)
                    }
                }
            }
        )

        // The listener is replaced on every bind, so it captures the item bound last rather than
        // one from an earlier position.
        view.root.setOnClickListener {
            onCardClick?.invoke(data)
        }

        // This is called on every bind, right after the load is issued, not from inside the Glide
        // callback.
        view.ivBonusCardImage.applyGreyscale()

    }


}
