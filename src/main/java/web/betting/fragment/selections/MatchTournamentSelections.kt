/*
 * Lists the scalar fields selected for a match's tournament: identifiers, display text, logo,
 * prize pool, start and end dates and slug as strings, plus two flags. It has no nested selections
 * or fragments, so it is a leaf of the selection tree.
 */
package web.betting.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import web.betting.type.GraphQLBoolean
import web.betting.type.GraphQLString

public object MatchTournamentSelections {
  /**
   * Only showTournamentInfo and isLocalizationOverridden lack notNull(), so they are the only
   * fields here described as nullable. Every other field, dates included, is a non-null string.
   * Adding or removing a field here changes what this description expects in each tournament
   * object.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "masterId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "countryCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "showTournamentInfo",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "prizePool",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "dateStart",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "dateEnd",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isLocalizationOverridden",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
