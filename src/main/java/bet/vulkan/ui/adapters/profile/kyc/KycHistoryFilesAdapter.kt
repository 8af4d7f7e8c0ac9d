/*
 * Shows KYC history files grouped by document group. Each non-empty group gets a header row
 * followed by its files, with separator rows between groups. The flat list is built once at
 * construction into sortedData. Its entry types drive getItemViewType, holder creation and
 * binding, and it is never rebuilt afterwards.
 */
package bet.vulkan.ui.adapters.profile.kyc

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.data.enums.profile.kyc.EKycAdapterEntryType
import bet.vulkan.data.enums.profile.kyc.EKycDocumentGroup
import bet.vulkan.data.model.profile.kyc.KycAdapterEntry
import bet.vulkan.data.model.profile.kyc.KycHistoryFile
import bet.vulkan.ui.viewholders.profile.kyc.KycHistoryFileViewHolder
import bet.vulkan.ui.viewholders.profile.kyc.KycHistoryGroupNameViewHolder
import bet.vulkan.ui.viewholders.profile.kyc.KycHistorySeparatorViewHolder

class KycHistoryFilesAdapter(
    private val data: List<KycHistoryFile>,
    private val onFileClick: (KycHistoryFile) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Computed once from the fixed data; there is no update path.
     */
    private val sortedData: List<Pair<EKycAdapterEntryType, KycAdapterEntry>> = getSortedData()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Covers all three entry types, so no else branch is needed.
        return when (EKycAdapterEntryType.fromInt(viewType)) {
            EKycAdapterEntryType.HEADER -> {
                KycHistoryGroupNameViewHolder.create(parent)
            }
            EKycAdapterEntryType.ITEM -> {
                KycHistoryFileViewHolder.create(
                    parent = parent,
                    onFileClick = onFileClick
                )
            }
            EKycAdapterEntryType.SEPARATOR -> {
                KycHistorySeparatorViewHolder.create(parent)
            }
        }
    }

    override fun getItemCount(): Int {
        return sortedData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Separator rows carry no content, so the else branch binds nothing.
        when (EKycAdapterEntryType.fromInt(getItemViewType(position))) {
            EKycAdapterEntryType.HEADER -> {
                (holder as KycHistoryGroupNameViewHolder).bind(
                    (sortedData[position].second as KycAdapterEntry.Header).group
                )
            }
            EKycAdapterEntryType.ITEM -> {
                (holder as KycHistoryFileViewHolder).bind(
                    (sortedData[position].second as KycAdapterEntry.Item).item
                )
            }
            else -> {

            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return sortedData[position].first.value
    }

    private fun getSortedData(): List<Pair<EKycAdapterEntryType, KycAdapterEntry>> =
        mutableListOf<Pair<EKycAdapterEntryType, KycAdapterEntry>>().apply {
            // Groups follow the enum's declaration order rather than the order of data; files
            // within a group ascend by creationDate.
            EKycDocumentGroup.values().forEach { group ->
                val underGroup = data.filter { it.documentGroup == group }
                    .sortedBy { it.creationDate }
                // Empty groups add neither a header nor a separator.
                if (underGroup.isNotEmpty()) {
                    add(EKycAdapterEntryType.HEADER to KycAdapterEntry.Header(group))
                    underGroup.forEach { file ->
                        add(EKycAdapterEntryType.ITEM to KycAdapterEntry.Item(file))
                    }
                }
            }
        }.let { groups ->
            // Insert a separator before every group header except the first one
            val temporary = groups.toMutableList()
                // Counts separators inserted so far, shifting the insert index in temporary
                // relative to groups. Example: [H,I,I,H,I,H] has headers at 0, 3 and 5. Inserting
                // at 3 gives count 1, then inserting at 5+1=6 gives [H,I,I,S,H,I,S,H].
                var count = 0
                groups.forEachIndexed { index: Int, pair: Pair<EKycAdapterEntryType, KycAdapterEntry> ->
                    if (pair.first == EKycAdapterEntryType.HEADER && index != 0) {
                        temporary.add(index + count, EKycAdapterEntryType.SEPARATOR to KycAdapterEntry.Separator)
                        count++
                    }
                }
            temporary
        }
}
