/*
 * Shows two game entries in one RecyclerView row, each as a game name and a provider name. create
 * inflates the row layout, and bind fills both halves of the row from a pair of entries.
 */
package bet.core_ui.viewholders.exception_games

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bet.core_models.exception_games.ExceptionGameEntry
import bet.core_ui.databinding.ItemExceptionGameEntryBinding

class ExceptionGamesEntryViewHolder(
    private val view: ItemExceptionGameEntryBinding
) : RecyclerView.ViewHolder(view.root) {

    /**
     * The first entry fills the views suffixed 1 and the second fills those suffixed 2. The pair
     * type requires both entries, so every bound row shows two games.
     */
    fun bind(games: Pair<ExceptionGameEntry, ExceptionGameEntry>) {
        view.apply {
            tvGameName1.text = games.first.gameName
            tvProviderName1.text = games.first.providerName

            tvGameName2.text = games.second.gameName
            tvProviderName2.text = games.second.providerName
        }
    }

    companion object {
        fun create(viewGroup: ViewGroup): ExceptionGamesEntryViewHolder {
            val binding = ItemExceptionGameEntryBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return ExceptionGamesEntryViewHolder(binding)
        }
    }
}
