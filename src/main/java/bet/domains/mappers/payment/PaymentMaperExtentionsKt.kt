/*
 * Turns nullable CMS deposit and withdrawal method results into PaymentSetting values, or null
 * when the method is absent. Withdrawals get no suggesters and an empty image URL, while deposits
 * take both from the query.
 */
package bet.domains.mappers.payment

import bet.core_models.bets.ESaggestingItem
import bet.core_models.bets.SuggestingItem
import bet.data.model.payment.PaymentSetting
import bet.source.addDomainForFiles
import web.cms.DepositMethodsQuery
import web.cms.PayoutMethodsQuery

fun DepositMethodsQuery.DepositMethod?.mapToSetting(): PaymentSetting? {
    if (this == null) return null
    // Each deposit button label becomes a VALUE suggester, and a label that does not parse as a
    // number becomes 0.0.
    return PaymentSetting(
        id = this.id,
        minAmount = this.settings.minAmount.value,
        maxAmount = this.settings.maxAmount.value,
        suggesters = this.depositButtons.map { SuggestingItem(it.toDoubleOrNull() ?: 0.0, ESaggestingItem.VALUE, false) },
        imageUrl = this.imageId.addDomainForFiles(),
        name = this.title
    )
}

fun getDefaultDepositSuggesters(): List<SuggestingItem> {
    // Fixed amounts, each a VALUE suggester with the flag false.
    return listOf(300.0, 500.0, 700.0, 1000.0).map {
        SuggestingItem(it, ESaggestingItem.VALUE, false)
    }
}
fun PayoutMethodsQuery.WithdrawMethod?.mapToSetting(): PaymentSetting? {
    if (this == null) return null
    return PaymentSetting(
        id = this.id,
        minAmount = this.settings.minAmount.value,
        maxAmount = this.settings.maxAmount.value,
        suggesters = listOf(),
        imageUrl = "",
        name = this.name
    )
}
