/*
 * Builds a sectioned RecyclerView list for casino bonuses: an active section holding free spins
 * and then active bonus balances, and an available section of inactive balances. Rows are stored
 * as pairs of an untyped item and an entry type, so binding casts each item back to the class that
 * getSortedDataList paired with that type. The two header rows get their counts and flags from the
 * filtered lists and freeSpinData, not from the row list.
 */
package bet.ui.adapters.profile.bonuses

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core_models.balance.FreeSpinData
import bet.data.enums.profile.EBonusRecyclerViewEntryType
import bet.data.model.profile.bonuses.BonusBalanceData
import bet.ui.viewholders.profile.bonuses.BonusBlockNameViewHolder
import bet.ui.viewholders.profile.bonuses.CasinoBonusViewHolder
import bet.ui.viewholders.profile.bonuses.CasinoFreeSpinViewHolder

class CasinoBonusAdapter(
    private val data: List<BonusBalanceData>,
    private val onActivateClick: (BonusBalanceData, Boolean) -> Unit,
    private val freeSpinData: List<FreeSpinData>?,
    private val onFreeSpinClick: (FreeSpinData) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only the first group decides whether a bonus is active; an entry with no groups counts as
     * active.
     */
    private val activeBonuses = data.filter { it.groups.firstOrNull()?.isActive ?: true }
    /**
     * This is the exact complement of activeBonuses, so each balance appears in one section only,
     * and only if its first group exists and is inactive.
     */
    private val availableBonuses = data.filter { !(it.groups.firstOrNull()?.isActive ?: true) }
    /**
     * This must stay below both filters and below freeSpinData, which getSortedDataList reads
     * while the object is being built.
     */
    private var sortedData = getSortedDataList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (EBonusRecyclerViewEntryType.fromInt(viewType)) {
            EBonusRecyclerViewEntryType.ACTIVE_ENTRY -> CasinoBonusViewHolder.create(parent, onActivateClick)
            EBonusRecyclerViewEntryType.ACTIVE_FREE_SPIN_ENTRY -> CasinoFreeSpinViewHolder.create(parent, onFreeSpinClick)
            // Active and available balances use the same holder type and the same activation
            // callback.
            EBonusRecyclerViewEntryType.AVAILABLE_ENTRY -> CasinoBonusViewHolder.create(parent, onActivateClick)
            else -> BonusBlockNameViewHolder.create(parent)
        }
    }

    override fun getItemCount(): Int {
        return sortedData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (EBonusRecyclerViewEntryType.fromInt(getItemViewType(position))) {
            // These casts hold only while each entry type is paired with the matching object class
            // in getSortedDataList.
            EBonusRecyclerViewEntryType.ACTIVE_ENTRY -> (holder as CasinoBonusViewHolder).bind(sortedData[position].first as BonusBalanceData)
            EBonusRecyclerViewEntryType.ACTIVE_FREE_SPIN_ENTRY -> (holder as CasinoFreeSpinViewHolder).bind(sortedData[position].first as FreeSpinData)
            EBonusRecyclerViewEntryType.AVAILABLE_ENTRY -> (holder as CasinoBonusViewHolder).bind(sortedData[position].first as BonusBalanceData)
            // The active count adds the free spins to the balances, for example 2 active balances
            // plus 3 free spins gives 5.
            EBonusRecyclerViewEntryType.ACTIVE_HEADER -> (holder as BonusBlockNameViewHolder).bind(
                activeBonuses.size + (freeSpinData?.size ?: 0), type = EBonusRecyclerViewEntryType.fromInt(getItemViewType(position))
            )
            // The boolean is true when an active section is shown above, and a null freeSpinData
            // counts as empty.
            EBonusRecyclerViewEntryType.AVAILABLE_HEADER -> (holder as BonusBlockNameViewHolder).bind(
                availableBonuses.size, activeBonuses.isNotEmpty() || !freeSpinData.isNullOrEmpty(), EBonusRecyclerViewEntryType.fromInt(getItemViewType(position))
            )
            else -> {}
        }
    }

    override fun getItemViewType(position: Int) = sortedData[position].second.value

    private fun getSortedDataList(): MutableList<Pair<Any?, EBonusRecyclerViewEntryType>> {
        val sortedDataList = mutableListOf<Pair<Any?, EBonusRecyclerViewEntryType>>()

        // The active section appears when either source has entries. For example, no active
        // balances and 2 free spins give a header and two free-spin rows. Free spins are always
        // placed before the active balances.
        if (activeBonuses.isNotEmpty() || !freeSpinData.isNullOrEmpty()) {
            sortedDataList.add(Pair(null, EBonusRecyclerViewEntryType.ACTIVE_HEADER))
            freeSpinData?.forEach { sortedDataList.add(Pair(it, EBonusRecyclerViewEntryType.ACTIVE_FREE_SPIN_ENTRY)) }
            activeBonuses.forEach { sortedDataList.add(Pair(it, EBonusRecyclerViewEntryType.ACTIVE_ENTRY)) }
        }

        if (availableBonuses.isNotEmpty()) {
            sortedDataList.add(Pair(null, EBonusRecyclerViewEntryType.AVAILABLE_HEADER))
            availableBonuses.forEach { sortedDataList.add(Pair(it, EBonusRecyclerViewEntryType.AVAILABLE_ENTRY)) }
        }

        return sortedDataList
    }
}
