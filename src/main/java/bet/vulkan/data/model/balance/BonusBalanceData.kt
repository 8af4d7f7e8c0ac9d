/*
 * Describes a bonus balance program: template id, percentage, name, wager and expiry time.
 */
package bet.vulkan.data.model.balance

import web.cms.type.DateTime

data class BonusBalanceData(
    val balanceProgramTemplateId: String,
    val percentage: Int,
    val expiredAt: DateTime,
    val name: String,
    val wager: Int
)
