/*
 * Shows one casino category in the same filter row layout used for bet categories, with the logo
 * and name coloured by selection state. It hides the bottom strip and has no live badge. Taps and
 * long presses go to the callbacks given to the companion create, which inflates the row without
 * attaching it to the parent.
 */
package bet.core_ui.adapters.core_filter_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.core_models.categories.CasinoCategoryEntity
import bet.core_ui.R
import bet.core_ui.databinding.ItemFilterCategoryBinding

class CoreCasinoCategoryViewHolder(
    val view: ItemFilterCategoryBinding,
    val clickAction: (id: String, position: Int, isSelected: Boolean) -> Unit,
    val longAction: (id: String) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    fun bind(item: CasinoCategoryEntity) {
        val ctx = view.root.context
        // imageRes, when non-null, is loaded in preference to the image value.
        view.ivLogo.loadGlide(item.imageRes ?: item.image)
        // The tint is set on every bind because a recycled holder would otherwise keep the
        // previous item's tint.
        view.ivLogo.setColorFilter(ContextCompat.getColor(ctx, if (item.isSelected) R.color.primary_orange else R.color.color_white))
        view.tvName.text = item.titleRes?.let { ctx.getString(it) } ?: item.title
        // The shared layout uses flBottom as the selection strip for bet rows, so casino rows
        // always hide it.
        view.flBottom.visibility = View.GONE
        view.tvName.setTextColor(ContextCompat.getColor(ctx, if (item.isSelected) R.color.color_gg_orange_text else R.color.color_gg_rival_name))
        view.root.setOnClickListener { clickAction(item.itemId, adapterPosition, item.isSelected) }
        // Consuming the long press stops a click from firing after it.
        view.root.setOnLongClickListener { longAction(item.itemId); true }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            clickAction: (id: String, position: Int, isSelected: Boolean) -> Unit,
            longAction: (id: String) -> Unit
        ): CoreCasinoCategoryViewHolder {
            val view = ItemFilterCategoryBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return CoreCasinoCategoryViewHolder(view, clickAction, longAction)
        }
    }
}
