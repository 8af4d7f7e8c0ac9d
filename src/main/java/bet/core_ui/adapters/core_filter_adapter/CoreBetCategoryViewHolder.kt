/*
 * Shows one bet category in a filter row, with its logo, name, selection strip, live badge and
 * name colour, and passes taps and long presses to the callbacks given when the holder is made.
 * The companion create inflates the row without attaching it to the parent and wraps it. The
 * holder can then be bound again and again as the list recycles it.
 */
package bet.core_ui.adapters.core_filter_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.core.visible
import bet.core_models.categories.BetCategoryEntity
import bet.core_ui.R
import bet.core_ui.databinding.ItemFilterCategoryBinding

class CoreBetCategoryViewHolder(
    val view: ItemFilterCategoryBinding,
    val clickAction: (id: String, position: Int, isSelected: Boolean) -> Unit,
    val longAction: (id: String) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    fun bind(item: BetCategoryEntity) {
        val ctx = view.root.context
        // A non-null logoUrl is loaded in preference to logo.
        view.ivLogo.loadGlide(item.logoUrl ?: item.logo)
        // A name string resource wins, and sportName is shown only when name is null.
        view.tvName.text = item.name?.let { ctx.getString(it) } ?: item.sportName
        view.flBottom.visible(item.isSelected)
        view.tvLive.visible(item.isLive)
        // Both branches set a colour so a recycled row never keeps the colour of its previous
        // item.
        if (item.isSelected) {
            view.tvName.setTextColor(ContextCompat.getColor(ctx, R.color.color_gg_orange_text))
        } else {
            view.tvName.setTextColor(ContextCompat.getColor(ctx, R.color.color_gg_rival_name))
        }
        // adapterPosition is read when the tap happens, not at bind time, so it gives the row's
        // current place after list changes.
        view.root.setOnClickListener { clickAction(item.itemId, adapterPosition, item.isSelected) }
        view.root.setOnLongClickListener {
            longAction(item.itemId)
            // Returning true consumes the long press, so a normal click is not also delivered.
            true
        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            clickAction: (id: String, position: Int, isSelected: Boolean) -> Unit,
            longAction: (id: String) -> Unit
        ): CoreBetCategoryViewHolder {
            val view = ItemFilterCategoryBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return CoreBetCategoryViewHolder(view, clickAction, longAction)
        }
    }
}
