/*
 * Renders one category as a tab row in a RecyclerView: bind sets its label and setTextColor marks
 * whether it is selected. The two calls are independent, so the adapter must call setTextColor on
 * each bind, or a recycled holder keeps the colour of the tab it showed before.
 */
package bet.core_ui.viewholders.exception_games

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import bet.core_ui.R
import bet.core_ui.databinding.LayotExceptionGamesTabBinding

class ExceptionGamesTabViewHolder(
        private val view: LayotExceptionGamesTabBinding
) : RecyclerView.ViewHolder(view.root) {

    fun bind(categoryName: String) {
        view.tabContent.text = categoryName
    }

    /**
     * Selected tabs get primary_orange and all others color_white, both resolved through
     * ContextCompat from the row view's context.
     */
    fun setTextColor(isSelected: Boolean) {
        if (isSelected)
            view.tabContent.setTextColor(ContextCompat.getColor(view.root.context, R.color.primary_orange))
        else
            view.tabContent.setTextColor(ContextCompat.getColor(view.root.context, R.color.color_white))
    }

    companion object {
        fun create(viewGroup: ViewGroup): ExceptionGamesTabViewHolder {
            val binding = LayotExceptionGamesTabBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return ExceptionGamesTabViewHolder(binding)
        }
    }
}
