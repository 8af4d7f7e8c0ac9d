/*
 * Holds a loading row that has no data to bind: create only inflates the layout, and the binding
 * is public so other code can reach its views.
 */
package bet.casino.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bet.casino.databinding.ItemLoadingBinding

class LoadingViewHolder(
    val view: ItemLoadingBinding
) : RecyclerView.ViewHolder(view.root) {
    companion object {
        fun create(viewGroup: ViewGroup): LoadingViewHolder {
            val binding = ItemLoadingBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return LoadingViewHolder(binding)
        }
    }
}
