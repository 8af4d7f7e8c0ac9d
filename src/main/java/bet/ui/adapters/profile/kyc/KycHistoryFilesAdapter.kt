/*
 * Lists KYC history files grouped by document group, with a header row per group and a separator
 * row between groups. The flat row list is built once in getSortedData and never rebuilt. Each row
 * is a pair whose first part is its view type and whose second part holds what to bind.
 * getItemViewType reads the type from that pair, and onCreateViewHolder and onBindViewHolder pick
 * the holder and the cast from it. A new set of files therefore needs a new adapter.
 */
package bet.ui.adapters.profile.kyc

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bet.data.enums.profile.kyc.EKycAdapterEntryType
import bet.data.enums.profile.kyc.EKycDocumentGroup
import bet.data.model.profile.kyc.KycAdapterEntry
import bet.data.model.profile.kyc.KycHistoryFile
import bet.ui.viewholders.profile.kyc.KycHistoryFileViewHolder
import bet.ui.viewholders.profile.kyc.KycHistoryGroupNameViewHolder
import bet.ui.viewholders.profile.kyc.KycHistorySeparatorViewHolder

class KycHistoryFilesAdapter(
    private val data: List<KycHistoryFile>,
    private val onFileClick: (KycHistoryFile) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built during construction, after data and onFileClick are set, so later changes to the
     * caller's list are not shown.
     */
    private val sortedData = getSortedData()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (EKycAdapterEntryType.fromInt(viewType)) {
            EKycAdapterEntryType.HEADER -> KycHistoryGroupNameViewHolder.create(parent)
            EKycAdapterEntryType.ITEM -> KycHistoryFileViewHolder.create(parent, onFileClick)
            EKycAdapterEntryType.SEPARATOR -> KycHistorySeparatorViewHolder.create(parent)
        }
    }

    override fun getItemCount(): Int {
        return sortedData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold only while getItemViewType and sortedData agree. Separator rows have
        // nothing to bind.
        when (EKycAdapterEntryType.fromInt(getItemViewType(position))) {
            EKycAdapterEntryType.HEADER -> {
                holder as KycHistoryGroupNameViewHolder
                val adapterEntry = sortedData[position].second as KycAdapterEntry.Header
                holder.bind(adapterEntry.group)
            }

            EKycAdapterEntryType.ITEM -> {
                holder as KycHistoryFileViewHolder
                val adapterEntry = sortedData[position].second as KycAdapterEntry.Item
                holder.bind(adapterEntry.item)
            }

            else -> {}
        }
    }

    /**
     * Returns the enum's int value, which fromInt turns back into the type.
     */
    override fun getItemViewType(position: Int): Int = sortedData[position].first.value

    private fun getSortedData(): List<Pair<EKycAdapterEntryType, KycAdapterEntry>> {
        val result = mutableListOf<Pair<EKycAdapterEntryType, KycAdapterEntry>>()

        // Groups appear in enum declaration order, and within a group files run by ascending
        // creationDate. Groups with no files get no header.
        val documentGroups = EKycDocumentGroup.values()
        documentGroups.forEach { group ->
            val files = data.filter { it.documentGroup == group }
                .sortedBy { it.creationDate }
            if (files.isNotEmpty()) {
                val group = EKycAdapterEntryType.HEADER to KycAdapterEntry.Header(group)
                result.add(group)
                files.forEach {
                    result.add(EKycAdapterEntryType.ITEM to KycAdapterEntry.Item(it))
                }
            }
        }

        // Separators go into a copy so that result can still be walked with its original indexes.
        val separatorAdded = result.toMutableList()
        // Each inserted separator shifts the following entries by one
        var separatorsCount = 0
        result.forEachIndexed { ind, it ->
            if (it.first == EKycAdapterEntryType.HEADER && ind != 0) {
                val separator = EKycAdapterEntryType.SEPARATOR to KycAdapterEntry.Separator
                // For example, with rows H1,I,I,H2,I,H3 the loop sees H2 at index 3 and inserts at
                // 3, then sees H3 at index 5 and inserts at 6 because one separator is already in.
                // The first header, at index 0, gets no separator.
                separatorAdded.add(ind + separatorsCount, separator)
                separatorsCount++
            }
        }

        return separatorAdded
    }
}
