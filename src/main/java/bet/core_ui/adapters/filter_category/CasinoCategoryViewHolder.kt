/*
 * Binds one casino category row using the same item layout as the sports rows. It loads the image,
 * tints it orange and shows the name and the selection marker. Clicks are forwarded with the
 * item's id, its slug and its current position.
 */
package bet.core_ui.adapters.filter_category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.core.visible
import bet.core_models.categories.CasinoCategoryEntity
import bet.core_ui.R
import bet.core_ui.databinding.ItemFilterCategoryBinding

class CasinoCategoryViewHolder(
    val view: ItemFilterCategoryBinding,
    val clickAction: (String, String, Int) -> Unit,
    val longAction: (String) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    fun bind(item: CasinoCategoryEntity, isSelected: Boolean) = with(view.root) {
        // A local image resource is preferred over the image value.
        view.ivLogo.loadGlide(item.imageRes ?: item.image)
        // The tint uses ImageView's default mode and does not depend on isSelected, unlike the
        // sports rows.
        view.ivLogo.setColorFilter(ContextCompat.getColor(this.context,R.color.primary_orange))
        // A title resource id wins over the plain title text.
        view.tvName.text = item.titleRes?.let { context.getString(it) } ?: item.title
        view.flBottom.visible(isSelected)
        if (isSelected) view.tvName.setTextColor(ContextCompat.getColor(this.context, R.color.color_gg_orange_text))
        else view.tvName.setTextColor(ContextCompat.getColor(
            this.context,
            R.color.color_gg_rival_name)
        )

        view.root.setOnClickListener { clickAction(item.itemId, item.slug, adapterPosition) }
        // Returning true consumes the long press, so no click follows it.
        view.root.setOnLongClickListener {
            longAction(item.itemId)
            return@setOnLongClickListener true
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            clickAction: (String, String, Int) -> Unit,
            longAction: (String) -> Unit
        ): CasinoCategoryViewHolder {
            val view = ItemFilterCategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CasinoCategoryViewHolder(view, clickAction, longAction)
        }
    }

}
