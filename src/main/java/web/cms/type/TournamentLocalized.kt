/*
 * Exposes the Apollo ObjectType descriptor for the TournamentLocalized GraphQL object type.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class TournamentLocalized {
  companion object {
    val type: ObjectType = ObjectType("TournamentLocalized")
  }
}
