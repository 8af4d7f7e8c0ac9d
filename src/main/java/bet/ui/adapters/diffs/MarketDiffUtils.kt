/*
 * Decides how DiffUtil updates market detail rows. Rows are matched by market name, and
 * areContentsTheSame then picks a comparison by the concrete type on both sides. Titles compare
 * their favourite, auth and dropped flags, headers compare their column names, and odds-based
 * markets compare their odds plus that type's own values. Any pair of different types, or header
 * and column markets whose sizes differ or fall outside the listed counts, counts as changed.
 * getChangePayload hands the new item back for every change.
 */
package bet.ui.adapters.diffs

import androidx.recyclerview.widget.DiffUtil

import bet.core_ui.adapters.diffs.isHeaderEquals
import bet.core_ui.adapters.diffs.isOddEquals
import bet.data.model.markets.types.GGColumnsMarket
import bet.data.model.markets.types.GGColumnsMarketWithNames
import bet.data.model.markets.types.GGHeaderMarket
import bet.data.model.markets.types.GGMarketGoal
import bet.data.model.markets.types.GGMarketHCP
import bet.data.model.markets.types.GGTitleMarket
import bet.data.model.markets.types.IMarketDetail

class MarketDiffUtils : DiffUtil.ItemCallback<IMarketDetail>() {
    override fun areItemsTheSame(oldItem: IMarketDetail, newItem: IMarketDetail): Boolean {
        // Two different market types that share a name count as the same item, and
        // areContentsTheSame then reports them as changed.
        return oldItem.marketName == newItem.marketName
    }

    override fun areContentsTheSame(oldItem: IMarketDetail, newItem: IMarketDetail): Boolean {
        return when {
            oldItem is GGTitleMarket && newItem is GGTitleMarket -> {
                // marketName already matches here, since DiffUtil asks about contents only after
                // areItemsTheSame returned true.
                oldItem.marketName == newItem.marketName && oldItem.isFavorite == newItem.isFavorite && oldItem.authState == newItem.authState
                        && oldItem.isDropped == newItem.isDropped
            }
            /*Header markets with 2, 3 or 4 columns*/
            oldItem is GGHeaderMarket && newItem is GGHeaderMarket && (oldItem.columnName).size == 2 && newItem.columnName.size == 2 -> oldItem.columnName.isHeaderEquals(newItem.columnName)
            // A header with 5 columns, or an old 2-column header against a new 3-column one, falls
            // through to else and counts as changed.
            oldItem is GGHeaderMarket && newItem is GGHeaderMarket && (oldItem.columnName).size == 3 && newItem.columnName.size == 3 -> oldItem.columnName.isHeaderEquals(newItem.columnName)
            oldItem is GGHeaderMarket && newItem is GGHeaderMarket && (oldItem.columnName).size == 4 && newItem.columnName.size == 4 -> oldItem.columnName.isHeaderEquals(newItem.columnName)
            /*Column markets with 2 or 3 odds*/
            oldItem is GGColumnsMarket && newItem is GGColumnsMarket && (oldItem.odds).size == 2 && newItem.odds.size == 2 -> oldItem.odds.isOddEquals(newItem.odds)
            oldItem is GGColumnsMarket && newItem is GGColumnsMarket && (oldItem.odds).size == 3 && newItem.odds.size == 3 -> oldItem.odds.isOddEquals(newItem.odds)
            // Checked after the GGColumnsMarket branches; besides the odds, this type also
            // compares totalValue.
            oldItem is GGColumnsMarketWithNames && newItem is GGColumnsMarketWithNames -> oldItem.run {
                odds.isOddEquals(newItem.odds) &&
                        totalValue == newItem.totalValue
            }
            // Handicap rows also compare both range ends and both competitor ids.
            oldItem is GGMarketHCP && newItem is GGMarketHCP -> oldItem.run {
                odds.isOddEquals(newItem.odds) &&
                        endVale == newItem.endVale &&
                        startValue == newItem.startValue
                        && firstCompetitorsId == newItem.firstCompetitorsId && secondCompetitorsId == newItem.secondCompetitorsId
            }

            // Goal rows compare a single value instead of a start and end pair.
            oldItem is GGMarketGoal && newItem is GGMarketGoal -> oldItem.run {
                odds.isOddEquals(newItem.odds) &&
                        value == newItem.value &&
                        firstCompetitorsId == newItem.firstCompetitorsId && secondCompetitorsId == newItem.secondCompetitorsId
            }

            else -> {
                false
            }
        }
    }

    override fun getChangePayload(oldItem: IMarketDetail, newItem: IMarketDetail): Any? {
        // The payload is never null, so every content change reaches the adapter with the new item
        // as its payload.
        return newItem
    }
}
