/*
 * Describes, as Apollo compiled selections, a banners query for one zone whose items are
 * polymorphic: __typename is always selected, and one inline fragment per concrete banner type
 * adds that type's fields. Sport-event and tournament banners go one level deeper, applying the
 * shared MatchByMarketIdSelections and MatchTournamentSelections lists to their nested object.
 * Lists are built leaf-first so each is initialized before __root, the only public entry,
 * references it.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.betting.fragment.selections.MatchByMarketIdSelections
import web.betting.fragment.selections.MatchTournamentSelections
import web.betting.type.Banner
import web.betting.type.BannerType
import web.betting.type.GraphQLString
import web.betting.type.SportEvent
import web.betting.type.Tournament

public object GetClassicTopBannerQuerySelections {
  private val __onBannerCMS: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = BannerType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Live-of-the-day banners select only type, with no id or nested object.
   */
  private val __onBannerBettingLiveOfTheDay: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = BannerType.type.notNull()
    ).build()
  )

  /**
   * Match-of-the-day banners likewise select only type.
   */
  private val __onBannerBettingMatchOfTheDay: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = BannerType.type.notNull()
    ).build()
  )

  /**
   * __typename is selected beside the fragment so the object's concrete type can be checked
   * against possibleTypes before the shared MatchByMarketIdSelections fields are applied.
   */
  private val __sportevent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SportEvent",
      possibleTypes = listOf("SportEvent")
    ).selections(MatchByMarketIdSelections.__root).build()
  )

  /**
   * Adds id and a required nested sport event; a banner of this type without sportevent does not
   * fit the non-null type.
   */
  private val __onBannerBettingSportEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = BannerType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sportevent",
      type = SportEvent.type.notNull()
    ).selections(__sportevent).build()
  )

  /**
   * Same pattern as __sportevent, but it applies MatchTournamentSelections when the nested object
   * is a Tournament.
   */
  private val __tournament: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Tournament",
      possibleTypes = listOf("Tournament")
    ).selections(MatchTournamentSelections.__root).build()
  )

  private val __onBannerBettingTournament: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = BannerType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tournament",
      type = Tournament.type.notNull()
    ).selections(__tournament).build()
  )

  /**
   * Each fragment lists a single possible type equal to its condition, so at most one of the five
   * applies to a given banner; a banner whose __typename matches none of them yields only
   * __typename.
   */
  private val __banners: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BannerCMS",
      possibleTypes = listOf("BannerCMS")
    ).selections(__onBannerCMS).build(),
    CompiledFragment.Builder(
      typeCondition = "BannerBettingLiveOfTheDay",
      possibleTypes = listOf("BannerBettingLiveOfTheDay")
    ).selections(__onBannerBettingLiveOfTheDay).build(),
    CompiledFragment.Builder(
      typeCondition = "BannerBettingMatchOfTheDay",
      possibleTypes = listOf("BannerBettingMatchOfTheDay")
    ).selections(__onBannerBettingMatchOfTheDay).build(),
    CompiledFragment.Builder(
      typeCondition = "BannerBettingSportEvent",
      possibleTypes = listOf("BannerBettingSportEvent")
    ).selections(__onBannerBettingSportEvent).build(),
    CompiledFragment.Builder(
      typeCondition = "BannerBettingTournament",
      possibleTypes = listOf("BannerBettingTournament")
    ).selections(__onBannerBettingTournament).build()
  )

  /**
   * For example, a zone holding one BannerCMS and one BannerBettingTournament returns two entries:
   * the first with type and id, the second with type, id and the tournament fields.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "banners",
      type = Banner.type.notNull().list().notNull()
    ).arguments(listOf(
        CompiledArgument(
          name = "zoneId",
          value = CompiledVariable("zoneId")
        )
      )).selections(__banners).build()
  )
}
