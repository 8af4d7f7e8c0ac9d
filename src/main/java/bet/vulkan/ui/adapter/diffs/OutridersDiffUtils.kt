/*
 * Tells DiffUtil how two lists of outrider rows differ. Rows match by item id, and their content
 * is compared per concrete row type, using only the fields listed for that type. A matched row
 * whose content differs passes the new row on as the change payload.
 */
package bet.vulkan.ui.adapter.diffs

import androidx.recyclerview.widget.DiffUtil

import bet.vulkan.data.models.outriders.OutriderFilter
import bet.vulkan.data.models.outriders.OutriderTitle
import bet.vulkan.data.models.outriders.detail.OutriderDetailTitle
import bet.vulkan.data.models.outriders.detail.OutridersDetailMarketName
import bet.vulkan.data.models.outriders.detail.OutridersDetailOdd
import bet.vulkan.data.models.outriders.detail.OutridersDetailTournament
import bet.vulkan.data.models.outriders.detail.OutridersManipulateItems
import bet.vulkan.data.models.outriders.types.IOutridersMarker
import bet.vulkan.ui.adapters.diffs.isOddEquals

class OutridersDiffUtils : DiffUtil.ItemCallback<IOutridersMarker>() {

    /**
     * Id alone decides identity for every row type. Two rows of different types with equal ids
     * therefore count as the same item, and then fall through to the final false in
     * areContentsTheSame.
     */
    override fun areItemsTheSame(oldItem: IOutridersMarker, newItem: IOutridersMarker): Boolean =
        oldItem.getItemId() == newItem.getItemId()

    override fun areContentsTheSame(
        oldItem: IOutridersMarker,
        newItem: IOutridersMarker
    ): Boolean {

        if (oldItem is OutriderTitle && newItem is OutriderTitle) {
            return oldItem.getTitleType() == newItem.getTitleType()
        }

        // Fields not listed in a branch are ignored. A filter whose count goes from 3 to 4 is
        // reported changed, but one where only some other field changes is not.
        if (oldItem is OutriderFilter && newItem is OutriderFilter) {
            return oldItem.getCount() == newItem.getCount()
        }

        if (oldItem is OutriderDetailTitle && newItem is OutriderDetailTitle) {
            return oldItem.getCount() == newItem.getCount()
        }

        if (oldItem is OutridersDetailTournament && newItem is OutridersDetailTournament) {
            return oldItem.isFavorite() == newItem.isFavorite() && oldItem.getSportId() == newItem.getSportId() && oldItem.getTournamentName() == newItem.getTournamentName()
                    && oldItem.getTournamentLogo() == newItem.getTournamentLogo()
        }

        if (oldItem is OutridersDetailMarketName && newItem is OutridersDetailMarketName) {
            return oldItem.getMarketName() == newItem.getMarketName() && oldItem.isHideAll() == newItem.isHideAll()
        }

        if (oldItem is OutridersDetailOdd && newItem is OutridersDetailOdd) {
            return oldItem.getOdd().isOddEquals(newItem.getOdd()) && oldItem.getLogo() == newItem.getLogo()
        }

        if (oldItem is OutridersManipulateItems && newItem is OutridersManipulateItems) {
            return oldItem.isLess() == newItem.isLess()
        }

        // Any pair of mismatched types, or of a type without a branch, is always reported as
        // changed and rebound.
        return false
    }

    /**
     * DiffUtil asks for this only for same items with differing content. The new row reaches the
     * adapter's bind call as the payload.
     */
    override fun getChangePayload(oldItem: IOutridersMarker, newItem: IOutridersMarker): Any =
        newItem

}
