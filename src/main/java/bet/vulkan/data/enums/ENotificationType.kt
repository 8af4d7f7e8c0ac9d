/*
 * Sorts a CMS message into KYC or Other by looking at the URL of its first media button.
 */
package bet.vulkan.data.enums

import web.cms.GetMessagesQuery

enum class ENotificationType {
    KYC,
    Other;

    companion object {
        fun getNotificationType(data: GetMessagesQuery.Message): ENotificationType {
            // A null anywhere in the chain, or an empty button list, gives Other; the match is a
            // case-sensitive substring test.
            val isKyc =
                data.media?.buttons?.firstOrNull()?.url?.contains("kyc") == true

            return if (isKyc) KYC else Other
        }
    }
}
