/*
 * Builds a sectioned list of bonuses with active, available or processing, and archived sections,
 * and can end in a "more" button row. The constructor splits data by type into three lists.
 * getSortedDataList flattens them into pairs of item and entry type, stored in sortedData, with a
 * null item for header and button rows. getItemViewType turns each pair's type into an int,
 * onCreateViewHolder maps that int to a holder wired with the matching callbacks, and
 * onBindViewHolder binds either the item or the section counts. Pressing the button raises the
 * archived cap from 3 to 12 and rebuilds everything.
 */
package bet.vulkan.ui.adapters.profile.bonuses

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core.navigation.MessageRoute
import bet.vulkan.data.enums.profile.EBonusRecyclerViewEntryType
import bet.vulkan.data.wrappers.BonusItem
import bet.vulkan.data.wrappers.EBonusType
import bet.vulkan.ui.viewholders.profile.bonuses.BonusBlockNameViewHolder
import bet.vulkan.ui.viewholders.profile.bonuses.BonusButtonMoreViewHolder
import bet.vulkan.ui.viewholders.profile.bonuses.BonusCardActiveViewHolder
import bet.vulkan.ui.viewholders.profile.bonuses.BonusCardArchivedViewHolder
import bet.vulkan.ui.viewholders.profile.bonuses.BonusCardAvailableViewHolder

class BonusAdapter(
    val data: List<BonusItem>,
    private val activeCardAction: (MessageRoute) -> Unit,
    private val openDeposit: () -> Unit,
    private val availableCardAction: (BonusItem, Boolean) -> Unit,
    private val onCardClick: (BonusItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only the first active bonus gets a row, but the full count feeds the header and the flag
     * handed to available cards.
     */
    private val activeBonuses = data.filter { it.type == EBonusType.ACTIVE }
    private val availableBonuses =
        data.filter { it.type == EBonusType.AVAILABLE || it.type == EBonusType.PROCESSING }
    /**
     * A var because extendPassList replaces it; it starts capped at three rows.
     */
    private var archivedBonuses = data.filter { it.type == EBonusType.ARCHIVED }.take(3)
    /**
     * Must stay below the three lists: property initializers run in order, and getSortedDataList
     * reads them.
     */
    private var sortedData = getSortedDataList()


    /**
     * The available-card flag is fixed when the holder is created. All three header types fall to
     * the else branch and share BonusBlockNameViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (EBonusRecyclerViewEntryType.fromInt(viewType)) {
            EBonusRecyclerViewEntryType.ACTIVE_ENTRY -> {
                BonusCardActiveViewHolder.create(
                    parent,
                    activeCardAction,
                    openDeposit,
                    onCardClick
                )
            }
            EBonusRecyclerViewEntryType.AVAILABLE_ENTRY -> {
                BonusCardAvailableViewHolder.create(
                    parent,
                    availableCardAction,
                    onCardClick,
                    active = activeBonuses.isNotEmpty()
                )
            }
            EBonusRecyclerViewEntryType.ARCHIVED_ENTRY -> {
                BonusCardArchivedViewHolder.create(
                    parent,
                    onCardClick
                )
            }
            EBonusRecyclerViewEntryType.BUTTON_MORE -> {
                BonusButtonMoreViewHolder.create(parent, ::extendPassList)
            }
            else -> BonusBlockNameViewHolder.create(parent)
        }
    }

    override fun getItemCount(): Int {
        return sortedData.size
    }

    /**
     * Example: 2 active, 1 available and 5 archived give header, 1 active row, header, 1 available
     * row, header, 3 archived rows and the button, so 9 rows in all.
     */
    private fun getSortedDataList(): List<Pair<BonusItem?, EBonusRecyclerViewEntryType>> {
        val listInitial: MutableList<Pair<BonusItem?, EBonusRecyclerViewEntryType>> = mutableListOf()

        if (activeBonuses.isNotEmpty()) {
            listInitial.add(null to EBonusRecyclerViewEntryType.ACTIVE_HEADER)
            listInitial.add(activeBonuses.first() to EBonusRecyclerViewEntryType.ACTIVE_ENTRY)
        }

        if (availableBonuses.isNotEmpty()) {
            listInitial.add(null to EBonusRecyclerViewEntryType.AVAILABLE_HEADER)
            availableBonuses.forEach {
                listInitial.add(it to EBonusRecyclerViewEntryType.AVAILABLE_ENTRY)
            }
        }

        if (archivedBonuses.isNotEmpty()) {
            listInitial.add(null to EBonusRecyclerViewEntryType.ARCHIVED_HEADER)
            archivedBonuses.forEach {
                listInitial.add(it to EBonusRecyclerViewEntryType.ARCHIVED_ENTRY)
            }
        }

        // The button appears only while the cap of three is hit and more archived bonuses exist.
        // After extendPassList the archived list holds more than three, so the button drops out.
        if (archivedBonuses.size == 3 && data.filter { it.type == EBonusType.ARCHIVED }.size > 3) {
            listInitial.add(null to EBonusRecyclerViewEntryType.BUTTON_MORE)
        }

        return listInitial
    }

    override fun getItemViewType(position: Int): Int {
        return sortedData[position].second.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Entry rows always carry a non-null item from getSortedDataList, which the !! casts below
        // rely on; header and button rows carry null.
        val viewType = EBonusRecyclerViewEntryType.fromInt(getItemViewType(position))

        when (viewType) {
            EBonusRecyclerViewEntryType.ACTIVE_ENTRY -> {
                (holder as BonusCardActiveViewHolder).bind(sortedData[position].first!!)
            }
            EBonusRecyclerViewEntryType.AVAILABLE_ENTRY -> {
                (holder as BonusCardAvailableViewHolder).bind(sortedData[position].first!!)
            }
            EBonusRecyclerViewEntryType.ARCHIVED_ENTRY -> {
                (holder as BonusCardArchivedViewHolder).bind(sortedData[position].first!!)
            }
            EBonusRecyclerViewEntryType.BUTTON_MORE -> {
                (holder as BonusButtonMoreViewHolder).bind()
            }
            // Passes the total active count, not the one row shown.
            EBonusRecyclerViewEntryType.ACTIVE_HEADER -> {
                (holder as BonusBlockNameViewHolder).bind(activeBonuses.size, false, viewType)
            }
            // The second argument is true when a section sits above this one.
            EBonusRecyclerViewEntryType.AVAILABLE_HEADER -> {
                (holder as BonusBlockNameViewHolder).bind(availableBonuses.size, activeBonuses.isNotEmpty(), viewType)
            }
            EBonusRecyclerViewEntryType.ARCHIVED_HEADER -> {
                (holder as BonusBlockNameViewHolder).bind(archivedBonuses.size, activeBonuses.isNotEmpty() || availableBonuses.isNotEmpty(), viewType)
            }
            else -> {
                // Any other type is left unbound.
                return
            }
        }
    }

    private fun extendPassList() {
        // Up to 12 archived rows. The whole list is rebuilt and redrawn because rows are both
        // added and the button removed.
        archivedBonuses = data.filter { it.type == EBonusType.ARCHIVED }.take(12)
        sortedData = getSortedDataList()
        notifyDataSetChanged()
    }
}
