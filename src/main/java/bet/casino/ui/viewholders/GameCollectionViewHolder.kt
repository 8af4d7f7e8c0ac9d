/*
 * Shows one game theme as a tappable card with a title, a game count and an image. Tapping
 * anywhere on the card passes the whole theme to onClicked.
 */
package bet.casino.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import bet.casino.R
import bet.casino.data.games.CasinoGameTheme
import bet.casino.databinding.ItemGamesCollectionsBinding
import bet.core.loadGlide
import bet.source.mappers.casino.gameThemesImageUrlForGlide

class GameCollectionViewHolder(
    private val view: ItemGamesCollectionsBinding,
    private val onClicked: (theme: CasinoGameTheme) -> Unit
) : RecyclerView.ViewHolder(view.root) {
    fun bind(gameTheme: CasinoGameTheme) {
        with(view) {
            // Visibility is forced on at each bind, so a reused row is shown even if its root was
            // hidden before.
            root.isVisible = true
            root.setOnClickListener {
                onClicked.invoke(gameTheme)
            }
            tvSlotTitle.setText(gameTheme.title)
            // The count is turned into text and placed into a formatted string resource, so a
            // count of 12 fills the resource's placeholder with "12".
            tvSlotAmount.text = tvSlotAmount.context.getString(
                R.string.casino_games_collections_count,
                gameTheme.count.toString()
            )
            // When imageId is null, the URL mapping is skipped but loadGlide still runs and
            // receives null.
            val imageUrl = gameTheme.imageId?.gameThemesImageUrlForGlide()
            ivSlotImage.loadGlide(url = imageUrl)
        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup, onClickedItem: (theme: CasinoGameTheme) -> Unit
        ): GameCollectionViewHolder {
            val binding = ItemGamesCollectionsBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return GameCollectionViewHolder(binding, onClickedItem)
        }
    }
}
