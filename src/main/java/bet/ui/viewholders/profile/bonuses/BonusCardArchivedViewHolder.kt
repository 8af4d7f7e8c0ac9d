/*
 * Binds one archived bonus card in a RecyclerView row: it shows the headline and trimmed
 * description, loads the card image into a custom bitmap target that sizes the image view by the
 * bitmap's shape, and then greys the image. The companion create inflates the binding without
 * attaching it to the parent and passes the click callback into the holder. A holder is rebound
 * many times as rows are recycled, so each image branch sets the scale type, height and top
 * padding again rather than relying on earlier values.
 */
package bet.ui.viewholders.profile.bonuses

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.dpToPx
import bet.core.loadGlide
import bet.data.wrappers.BonusItem
import bet.databinding.ViewBonusCardArchivedBinding
import bet.ui.extensions.applyGreyscale
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.math.abs

class BonusCardArchivedViewHolder(
    private val view: ViewBonusCardArchivedBinding,
    private val onCardClick: ((BonusItem) -> Unit)? = null
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: BonusItem) {
        with(view) {
            tvBonusCardHeadline.text = data.name
            tvBonusCardDescription.text = data.trimmedDescription
            // The preview URL is used first, and the full image URL only when the preview is null.
            // The lambda gets the target ImageView and returns the CustomTarget that receives the
            // decoded bitmap.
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
                        // For example, a 500x450 bitmap differs by 50, so it counts as square; its
                        // height of 450 is above 400, so it is fit-centered into a view 400 pixels
                        // tall. A 300x300 bitmap is drawn unscaled at wrap-content height. A
                        // 600x300 bitmap differs by 300 and is cropped. The 400 is in raw pixels,
                        // while the padding and the crop height are converted from dp.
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
                        // Assigning layoutParams back makes the view request a new layout, so the
                        // changed height is applied.
                        target.layoutParams = params
                        target.setImageBitmap(resource)
                    }

                    // A cleared load drops the last bitmap and shows the placeholder, since the
                    // bitmap may be reused by Glide after this point.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        target.setImageDrawable(placeholder)
                    }
                }
            }
            // The listener is replaced on every bind, so a recycled row reports its current item.
            // With a null callback, a click does nothing.
            root.setOnClickListener { onCardClick?.invoke(data) }
            // Runs on every bind, right after the image load has been started, and not from inside
            // onResourceReady.
            ivBonusCardImage.applyGreyscale()
        }
    }

    companion object {
        /**
         * Passes false for attachToRoot because RecyclerView adds the row view to the parent
         * itself.
         */
        fun create(
            viewGroup: ViewGroup,
            onCardClick: (BonusItem) -> Unit,
        ): BonusCardArchivedViewHolder {
            val viewBinding = ViewBonusCardArchivedBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
            return BonusCardArchivedViewHolder(viewBinding, onCardClick)
        }
    }
}
