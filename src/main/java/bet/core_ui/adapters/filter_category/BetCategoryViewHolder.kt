/*
 * Binds one sports category row of the filter strip: it loads the logo, shows the name, the bottom
 * marker and the live label, and tints the text and icon by selection. The adapter builds it
 * through create and passes in the callbacks. bind sets both listeners again on every call, so a
 * recycled holder reports the item it now shows.
 */
package bet.core_ui.adapters.filter_category

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlideSvg
import bet.core.visible
import bet.core_models.categories.BetCategoryEntity
import bet.core_ui.R
import bet.core_ui.databinding.ItemFilterCategoryBinding

class BetCategoryViewHolder(
    val view: ItemFilterCategoryBinding,
    val clickAction: (String, Int) -> Unit,
    val longAction: (String) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    fun bind(item: BetCategoryEntity, isSelected: Boolean) = with(view.root) {
        // The image source falls back from logoUrl to logo to the all-games drawable, while the
        // error and placeholder images skip the URL; the view's max bounds set the request size.
        view.ivLogo.loadGlideSvg(
            data = item.logoUrl ?: item.logo ?: R.drawable.ic_all_games,
            error = item.logo ?: R.drawable.ic_all_games,
            height = view.ivLogo.maxHeight,
            width = view.ivLogo.maxWidth,
            placeHolder = item.logo ?: R.drawable.ic_all_games
        )
        // A string resource id in name wins over sportName.
        view.tvName.text = item.name?.let { context.getString(it) } ?: item.sportName
        view.flBottom.visible(isSelected)
        view.tvLive.visible(item.isLive)
        if (isSelected) {
            view.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_gg_orange_text))
            // The else branch clears the filter because a recycled view may still carry the
            // previous item's tint.
            if (item.useColorFilter) view.ivLogo.setColorFilter(ContextCompat.getColor(context, R.color.primary_orange),
                PorterDuff.Mode.SRC_IN)
            else view.ivLogo.setColorFilter(null)
        }
        else {
            view.tvName.setTextColor(ContextCompat.getColor(context, R.color.grey_500))
            if (item.useColorFilter) view.ivLogo.setColorFilter(ContextCompat.getColor(
                context, R.color.grey_500_icon),
                PorterDuff.Mode.SRC_IN
            )
            else view.ivLogo.setColorFilter(null)
        }

        // adapterPosition is read when the click fires, so it reflects any moves since binding.
        view.root.setOnClickListener { clickAction(item.itemId, adapterPosition) }
        view.root.setOnLongClickListener {
            longAction(item.itemId)
            // Returning true consumes the long press, so no ordinary click follows it.
            return@setOnLongClickListener true
        }
    }

    companion object {
        fun create(
            parent: ViewGroup, clickAction: (String, Int) -> Unit, longAction: (String) -> Unit
        ): BetCategoryViewHolder {
            val view = ItemFilterCategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return BetCategoryViewHolder(view, clickAction, longAction)
        }
    }

}
