/*
 * Three kinds of list entry: a separator, a header for a document group, and a wrapped history
 * file.
 */
package bet.data.model.profile.kyc

import bet.data.enums.profile.kyc.EKycDocumentGroup

sealed class KycAdapterEntry {
    object Separator : KycAdapterEntry()
    data class Item(val item: KycHistoryFile) : KycAdapterEntry()
    data class Header(val group: EKycDocumentGroup) : KycAdapterEntry()
}
