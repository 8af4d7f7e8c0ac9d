/*
 * One reward a team grants: an action id, an amount and a type.
 */
package bet.core_models.gamifications

data class TeamReward(
        val actionId: String,
        val amount: Int,
        val type: String
)
