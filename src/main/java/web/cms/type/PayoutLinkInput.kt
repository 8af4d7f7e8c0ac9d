/*
 * Input for creating a payout link: withdrawMethodId and amount are required, while each Optional
 * field defaults to Absent and is left out of the request unless given a value.
 */
package web.cms.type

import com.apollographql.apollo3.api.Optional

data class PayoutLinkInput(
    val withdrawMethodId: String,
    val amount: Double,
    val transactionId: Optional<String?> = Optional.Absent,
    val transactionCurrencyCode: Optional<String?> = Optional.Absent,
    val requisitesPhone: Optional<String?> = Optional.Absent,
    val requisitesCardMask: Optional<String?> = Optional.Absent,
    val requisitesCard: Optional<String?> = Optional.Absent,
    val redirectUrls: Optional<RedirectUrlsInput?> = Optional.Absent
)
