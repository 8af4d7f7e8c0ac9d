/*
 * Binds a casino collections pack into a fixed layout of up to three collection cards and a
 * header. bind walks the pack's list and fills the card matching each index through
 * setCollectionsView. It also wires both header views to the see-all callback. Card taps report
 * the theme's slug through onClicked, and create inflates the layout and builds the holder.
 */
package bet.casino.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.casino.R
import bet.casino.data.games.CasinoCollectionsPack
import bet.casino.data.games.CasinoGameTheme
import bet.casino.databinding.ItemGameCollectionsBinding
import bet.casino.databinding.LayoutGameCollectionsBinding
import bet.core.loadGlide
import bet.source.mappers.casino.gameThemesImageUrlForGlide

class CasinoCollectionPackViewHolder(
    private val view: LayoutGameCollectionsBinding,
    private val onClickedSeeAll: () -> Unit,
    private val onClicked: (String) -> Unit,
) : RecyclerView.ViewHolder(view.root) {

    fun bind(item: CasinoCollectionsPack) {
        // The root is made visible here only when the list has entries; for an empty list its
        // visibility stays as the layout or an earlier bind left it.
        if (item.list.isNotEmpty()) {
            view.root.visibility = View.VISIBLE
        }
        // Only indices 0 to 2 map to cards, so a list of five themes fills three cards and skips
        // the last two, while with one theme the second and third cards are not touched.
        item.list.forEachIndexed { index, gameTheme ->
            when (index) {
                0 -> setCollectionsView(view.collectionItemFirst, gameTheme)
                1 -> setCollectionsView(view.collectionItemSecond, gameTheme)
                2 -> setCollectionsView(view.collectionItemThird, gameTheme)
            }
        }
        // Both the see-all label and the section title lead to the same callback.
        view.tvCasinoCollectionSeeAll.setOnClickListener { onClickedSeeAll() }
        view.tvCasinoCollections.setOnClickListener { onClickedSeeAll() }
    }

    /**
     * The parameter shadows the holder's binding field, so view here is the card binding.
     */
    private fun setCollectionsView(view: ItemGameCollectionsBinding, gameTheme: CasinoGameTheme) {
        view.root.visibility = View.VISIBLE
        view.root.setOnClickListener {
            onClicked.invoke(gameTheme.slug)
        }
        view.tvSlotTitle.text = gameTheme.title
        view.tvSlotAmount.text =
            view.tvSlotAmount.context.getString(R.string.casino_games_collections_count, gameTheme.count.toString())
        // A null imageId passes null to loadGlide instead of a built URL.
        view.ivSlotImage.loadGlide(gameTheme.imageId?.gameThemesImageUrlForGlide())
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            onClickedSeeAll: () -> Unit,
            onClicked: (String) -> Unit,
        ): CasinoCollectionPackViewHolder {
            val view = LayoutGameCollectionsBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return CasinoCollectionPackViewHolder(view, onClickedSeeAll, onClicked)
        }
    }
}
