/*
 * Lists, as Apollo compiled selections, the thirteen scalar fields read for a tournament, in the
 * order Apollo walks them when it handles a response. Dates, prize pool and identifiers are all
 * typed as strings.
 */
package web.betting.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import web.betting.type.GraphQLBoolean
import web.betting.type.GraphQLString

object TournamentFragmentSelections {
  /**
   * Eleven fields are wrapped in notNull(), so a null in any of them does not fit the declared
   * shape. isLocalizationOverridden and showTournamentInfo are the two nullable booleans, so null
   * is a legal value for them.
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
    CompiledField.Builder("prizePool", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("showTournamentInfo", GraphQLBoolean.type).build(),
    CompiledField.Builder("slug", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("sportId", GraphQLString.type.notNull()).build()
  )
}
