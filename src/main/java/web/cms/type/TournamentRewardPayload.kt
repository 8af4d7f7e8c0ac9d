/*
 * Exposes the Apollo ObjectType descriptor for the TournamentRewardPayload GraphQL object type.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class TournamentRewardPayload {
  companion object {
    val type: ObjectType = ObjectType("TournamentRewardPayload")
  }
}
