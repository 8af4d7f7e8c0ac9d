/*
 * Carries the input for a deposit link request: paymentMethodId and amount must be given, while
 * each Optional field defaults to Absent and is omitted.
 */
package web.cms.type

import com.apollographql.apollo3.api.Optional

data class DepositLinkInput(
  val paymentMethodId: String,
  val amount: Any,
  val transactionCurrencyCode: Optional<String?> = Optional.Absent,
  val requisitesPhone: Optional<String?> = Optional.Absent,
  val redirectUrls: Optional<RedirectUrlsInput?> = Optional.Absent,
  val recommendAmount: Optional<Double?> = Optional.Absent,
  val recommendMethod: Optional<String?> = Optional.Absent
)
