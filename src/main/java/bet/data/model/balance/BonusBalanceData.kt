/*
 * Holds one bonus balance's template id, percentage, wager, name and expiry.
 */
package bet.data.model.balance

import web.cms.type.DateTime

data class BonusBalanceData(
    val balanceProgramTemplateId: String,
    val percentage: Int,
    val expiredAt: DateTime,
    val name: String,
    val wager: Int
)
