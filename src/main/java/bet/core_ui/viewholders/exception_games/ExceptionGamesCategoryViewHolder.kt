/*
 * Shows a category name as a separator row in a RecyclerView; create inflates the row and bind
 * writes the name into its single text view.
 */
package bet.core_ui.viewholders.exception_games

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bet.core_ui.databinding.ItemExceptionGameSeparatorBinding

class ExceptionGamesCategoryViewHolder(
    private val view: ItemExceptionGameSeparatorBinding
) : RecyclerView.ViewHolder(view.root) {

    fun bind(name: String) {
        view.tvCategoryName.text = name
    }

    companion object {
        fun create(viewGroup: ViewGroup): ExceptionGamesCategoryViewHolder {
            // attachToRoot is false because RecyclerView attaches item views itself, while the
            // parent still supplies layout params for inflation.
            val binding = ItemExceptionGameSeparatorBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return ExceptionGamesCategoryViewHolder(binding)
        }
    }
}
