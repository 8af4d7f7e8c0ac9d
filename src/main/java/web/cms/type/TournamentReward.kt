/*
 * Exposes the Apollo ObjectType descriptor for the TournamentReward GraphQL object type.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class TournamentReward {
  companion object {
    val type: ObjectType = ObjectType("TournamentReward")
  }
}
