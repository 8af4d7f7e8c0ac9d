/*
 * Models list rows as a sealed set: a document-group header, one history file, or a shared
 * separator.
 */
package bet.vulkan.data.model.profile.kyc

import bet.vulkan.data.enums.profile.kyc.EKycDocumentGroup

sealed class KycAdapterEntry {
    data class Header(val group: EKycDocumentGroup) : KycAdapterEntry()
    data class Item(val item: KycHistoryFile) : KycAdapterEntry()
    object Separator : KycAdapterEntry()
}
