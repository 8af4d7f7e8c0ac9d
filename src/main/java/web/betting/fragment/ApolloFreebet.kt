/*
 * Holds one freebet's fields as strings plus its bet conditions, each pairing a type name with
 * ApolloBetCondition data.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Fragment

data class ApolloFreebet(
  val id: String,
  val betConditions: List<BetCondition>,
  val amount: String,
  val expiresAt: String,
  val usedAt: String,
) : Fragment.Data {
  data class BetCondition(
    val __typename: String,
    val apolloBetCondition: ApolloBetCondition,
  )
}
