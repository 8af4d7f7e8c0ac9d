/*
 * Describes a tournament with the same scalar fields as TournamentFragmentSelections, plus
 * organizationId and a nested organizer object. The organizer's fields come from the private
 * __organizer list, which is attached to the organizer field of __root. __organizer is declared
 * first because object properties initialize in declaration order, and __root reads it while it is
 * being built.
 */
package web.betting.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.betting.type.GraphQLBoolean
import web.betting.type.GraphQLString
import web.betting.type.Organization

object TournamentTopSelections {
  /**
   * sportIds is typed [String!]!, so the list and each of its elements must be present. An empty
   * list still fits that type.
   */
  private val __organizer: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("logo", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("sportIds",
        GraphQLString.type.notNull().list().notNull()).build()
  )

  /**
   * organizer is the only object field here and it is nullable, while organizationId is not. So a
   * response can carry an organization id with no organizer object. isLocalizationOverridden and
   * showTournamentInfo are the other nullable fields.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("countryCode", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("dateEnd", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("dateStart", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("isLocalizationOverridden", GraphQLBoolean.type).build(),
    CompiledField.Builder("logo", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("masterId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("organizationId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("organizer",
        Organization.type).selections(__organizer).build(),
    CompiledField.Builder("prizePool", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("showTournamentInfo", GraphQLBoolean.type).build(),
    CompiledField.Builder("slug", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("sportId", GraphQLString.type.notNull()).build()
  )
}
