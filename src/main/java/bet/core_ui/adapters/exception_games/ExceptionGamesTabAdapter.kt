/*
 * Shows category names as tabs and colors the selected one. A click reports the name to the
 * callback, then redraws the previously selected position and the newly selected one.
 */
package bet.core_ui.adapters.exception_games

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core_ui.viewholders.exception_games.ExceptionGamesTabViewHolder

class ExceptionGamesTabAdapter(
    private val items: List<String>,
    private val onItemClicked: (String) -> Unit
) : RecyclerView.Adapter<ExceptionGamesTabViewHolder>() {

    private var itemSelectedPosition = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ExceptionGamesTabViewHolder =
        ExceptionGamesTabViewHolder.create(parent)

    override fun onBindViewHolder(holder: ExceptionGamesTabViewHolder, position: Int) {
        holder.bind(items[position])
        holder.itemView.setOnClickListener {
            onItemClicked(items[position])
            // Refreshing the old position before reassigning it and the new one after moves the
            // highlight without rebinding every tab.
            notifyItemChanged(itemSelectedPosition)
            itemSelectedPosition = holder.adapterPosition
            notifyItemChanged(itemSelectedPosition)
        }
        holder.setTextColor(position == itemSelectedPosition)
    }

    override fun getItemCount() = items.size
}
