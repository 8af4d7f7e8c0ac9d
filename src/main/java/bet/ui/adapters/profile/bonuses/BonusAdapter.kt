/*
 * Turns a flat list of bonuses into the rows of a sectioned RecyclerView: active, available and
 * archived groups, each led by a header row, with an optional "more" button after the archived
 * group. getSortedDataList pairs each row with its entry type, and that list drives the item
 * count, the view types and binding. onCreateViewHolder and onBindViewHolder both decode the type
 * stored for a position and pick the matching holder. Tapping the button widens the archived
 * group, rebuilds the rows and redraws the whole list.
 */
package bet.ui.adapters.profile.bonuses

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core.navigation.MessageRoute
import bet.data.enums.profile.EBonusRecyclerViewEntryType
import bet.data.wrappers.BonusItem
import bet.data.wrappers.EBonusType
import bet.ui.viewholders.profile.bonuses.BonusBlockNameViewHolder
import bet.ui.viewholders.profile.bonuses.BonusButtonMoreViewHolder
import bet.ui.viewholders.profile.bonuses.BonusCardActiveViewHolder
import bet.ui.viewholders.profile.bonuses.BonusCardArchivedViewHolder
import bet.ui.viewholders.profile.bonuses.BonusCardAvailableViewHolder

class BonusAdapter(
    val data: List<BonusItem>,
    private val isCasino: Boolean,
    private val activeCardAction: (MessageRoute) -> Unit,
    private val openDeposit: () -> Unit,
    private val availableCardAction: (BonusItem, Boolean) -> Unit,
    private val onCardClick: (BonusItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val activeBonuses = data.filter { it.type == EBonusType.ACTIVE }
    /**
     * PROCESSING bonuses share the available group and are drawn with the same card as AVAILABLE
     * ones.
     */
    private val availableBonuses =
        data.filter { it.type == EBonusType.AVAILABLE || it.type == EBonusType.PROCESSING }
    // Only the first three archived bonuses are shown until the list is expanded
    private var archivedBonuses =
        data.filter { it.type == EBonusType.ARCHIVED }.take(3)
    /**
     * Property initializers run in order, so this must stay below the three filtered lists that
     * getSortedDataList reads; it must also be rebuilt whenever archivedBonuses changes.
     */
    private var sortedData = getSortedDataList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (EBonusRecyclerViewEntryType.fromInt(viewType)) {
        EBonusRecyclerViewEntryType.ACTIVE_ENTRY -> BonusCardActiveViewHolder.create(parent, activeCardAction, openDeposit, onCardClick, isCasino)
        // Whether any active bonus exists is passed once, when the holder is created, not at each
        // bind.
        EBonusRecyclerViewEntryType.AVAILABLE_ENTRY -> BonusCardAvailableViewHolder.create(parent, availableCardAction, onCardClick, activeBonuses.isNotEmpty(), isCasino)
        EBonusRecyclerViewEntryType.ARCHIVED_ENTRY -> BonusCardArchivedViewHolder.create(parent, onCardClick)
        EBonusRecyclerViewEntryType.BUTTON_MORE -> BonusButtonMoreViewHolder.create(parent){
            extendPassList()
        }
        else -> BonusBlockNameViewHolder.create(parent)
    }

    override fun getItemCount(): Int = sortedData.size

    /**
     * Returns -1 when no row has this bonusId; header and button rows carry a null item, so they
     * never match.
     */
    fun getPositionsFromId(id: String): Int {
        return sortedData.indexOfFirst { it.first?.bonusId == id }
    }

    /**
     * Example: 1 active, 0 available and 5 archived bonuses (3 kept) give ACTIVE_HEADER, one
     * active entry, ARCHIVED_HEADER, three archived entries and BUTTON_MORE, which is 7 rows; an
     * empty group adds neither a header nor entries.
     */
    private fun getSortedDataList(): MutableList<Pair<BonusItem?, EBonusRecyclerViewEntryType>> {
        val sortedDataList = mutableListOf<Pair<BonusItem?, EBonusRecyclerViewEntryType>>()

        if (activeBonuses.isNotEmpty()) {
            sortedDataList.add(Pair(null, EBonusRecyclerViewEntryType.ACTIVE_HEADER))
            activeBonuses.forEach { sortedDataList.add(Pair(it, EBonusRecyclerViewEntryType.ACTIVE_ENTRY)) }
        }

        if (availableBonuses.isNotEmpty()) {
            sortedDataList.add(Pair(null, EBonusRecyclerViewEntryType.AVAILABLE_HEADER))
            availableBonuses.forEach { sortedDataList.add(Pair(it, EBonusRecyclerViewEntryType.AVAILABLE_ENTRY)) }
        }

        if (archivedBonuses.isNotEmpty()) {
            sortedDataList.add(Pair(null, EBonusRecyclerViewEntryType.ARCHIVED_HEADER))
            archivedBonuses.forEach { sortedDataList.add(Pair(it, EBonusRecyclerViewEntryType.ARCHIVED_ENTRY)) }
        }

        // The button is added only while exactly three archived rows are shown and data holds more
        // than three; after expanding, 4 to 12 rows are shown, so the button drops out.
        if (archivedBonuses.size == 3){
            data.count{ it.type == EBonusType.ARCHIVED }
                .takeIf { it > 3 }
                ?.let {
                    sortedDataList.add(Pair(null, EBonusRecyclerViewEntryType.BUTTON_MORE))
                }
        }

        return sortedDataList
    }

    override fun getItemViewType(position: Int) = sortedData[position].second.value

    /**
     * Entry rows always carry an item, so the non-null assertions hold; header rows get their
     * group's size and, as the boolean, whether an earlier section is shown.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (EBonusRecyclerViewEntryType.fromInt(getItemViewType(position))) {
        EBonusRecyclerViewEntryType.ACTIVE_ENTRY -> (holder as BonusCardActiveViewHolder).bind(sortedData[position].first!!)
        EBonusRecyclerViewEntryType.AVAILABLE_ENTRY -> (holder as BonusCardAvailableViewHolder).bind(sortedData[position].first!!)
        EBonusRecyclerViewEntryType.ARCHIVED_ENTRY -> (holder as BonusCardArchivedViewHolder).bind(sortedData[position].first!!)
        EBonusRecyclerViewEntryType.BUTTON_MORE -> (holder as BonusButtonMoreViewHolder).bind()
        EBonusRecyclerViewEntryType.ACTIVE_HEADER -> (holder as BonusBlockNameViewHolder).bind(
            activeBonuses.size, type = EBonusRecyclerViewEntryType.fromInt(getItemViewType(position))
        )
        EBonusRecyclerViewEntryType.AVAILABLE_HEADER -> (holder as BonusBlockNameViewHolder).bind(
            availableBonuses.size, activeBonuses.isNotEmpty(), EBonusRecyclerViewEntryType.fromInt(getItemViewType(position))
        )
        // The count passed is the number of archived rows shown (3 before expanding), not the
        // total in data.
        EBonusRecyclerViewEntryType.ARCHIVED_HEADER -> (holder as BonusBlockNameViewHolder).bind(
            archivedBonuses.size, availableBonuses.isNotEmpty() || activeBonuses.isNotEmpty(), EBonusRecyclerViewEntryType.fromInt(getItemViewType(position))
        )
        else -> {}
    }

    /**
     * Shows up to 12 archived bonuses; with 20 archived, 12 appear and no button remains.
     * notifyDataSetChanged is used because rows are inserted and the button row is removed.
     */
    private fun extendPassList() {
        archivedBonuses =
            data.filter { it.type == EBonusType.ARCHIVED }.take(12)
        sortedData = getSortedDataList()
        notifyDataSetChanged()
    }
}
