/*
 * Describes the tournament-by-slug query as Apollo compiled selections, built as a tree of nested
 * lists. Each private list is the selection set of one field and is passed to its parent through
 * selections(). The leaves sit at the top, and __root at the bottom holds the single argument.
 * Kotlin initializes object properties in declaration order, so every list has to be declared
 * above the list that uses it. Otherwise the parent would capture a null reference during
 * initialization.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.type.DateTime
import web.cms.type.Decimal
import web.cms.type.GraphQLBoolean
import web.cms.type.GraphQLFloat
import web.cms.type.GraphQLInt
import web.cms.type.GraphQLString
import web.cms.type.TournamentLocalized
import web.cms.type.TournamentLocalizedText
import web.cms.type.TournamentMetadataCalculationMoney
import web.cms.type.TournamentParticipant
import web.cms.type.TournamentPrizePool
import web.cms.type.TournamentPrizePoolPlace
import web.cms.type.UnionTournamentPrizePoolPlaceSinglePrizeTournamentPrizePoolPlaceMultiPrize

public object GetTournamentBySlugQuerySelections {
  /**
   * Each localized text is a non-null pair: a type string and the text itself.
   */
  private val __texts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Here amount is a String, unlike the Float amount in the single-prize branch below. A reader of
   * these selections has to handle the two prize shapes with different amount types.
   */
  private val __monies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * This selection applies only when the prize resolves to the multi-prize union member. That
   * member holds a non-null list of non-null money entries.
   */
  private val __onTournamentPrizePoolPlaceMultiPrize: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "monies",
      type = TournamentMetadataCalculationMoney.type.notNull().list().notNull()
    ).selections(__monies).build()
  )

  /**
   * This selection applies only when the prize resolves to the single-prize union member. That
   * member holds one Float amount and a currency code.
   */
  private val __onTournamentPrizePoolPlaceSinglePrize: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Because prize is a union, __typename is selected so the concrete member can be identified.
   * Each fragment lists exactly one possible type, so at most one fragment's fields apply to a
   * given prize. For example, a prize whose __typename is TournamentPrizePoolPlaceSinglePrize uses
   * only the amount-and-currency branch.
   */
  private val __prize: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TournamentPrizePoolPlaceMultiPrize",
      possibleTypes = listOf(
        "TournamentPrizePoolPlaceMultiPrize"
      )
    ).selections(__onTournamentPrizePoolPlaceMultiPrize).build(),
    CompiledFragment.Builder(
      typeCondition = "TournamentPrizePoolPlaceSinglePrize",
      possibleTypes = listOf(
        "TournamentPrizePoolPlaceSinglePrize"
      )
    ).selections(__onTournamentPrizePoolPlaceSinglePrize).build()
  )

  /**
   * Each place pairs a non-null Int rank with a non-null prize from the union above.
   */
  private val __places: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rank",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "prize",
      type = UnionTournamentPrizePoolPlaceSinglePrizeTournamentPrizePoolPlaceMultiPrize.type.notNull()
    ).selections(__prize).build()
  )

  /**
   * The total fund is a single Float, and places is typed [TournamentPrizePoolPlace!]!.
   */
  private val __prizePool: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalFund",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "places",
      type = TournamentPrizePoolPlace.type.notNull().list().notNull()
    ).selections(__places).build()
  )

  /**
   * This lists the same six fields as __participants. It is attached to the nullable participant
   * field, so the whole object may be absent while its fields stay non-null whenever it is
   * present.
   */
  private val __participant: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "playerId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "points",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "qualified",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalBetAmount",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalWinAmount",
      type = Decimal.type.notNull()
    ).build()
  )

  /**
   * This is the per-element selection for the non-null participants list, and it repeats the six
   * fields of __participant.
   */
  private val __participants: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "playerId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "points",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "qualified",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalBetAmount",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalWinAmount",
      type = Decimal.type.notNull()
    ).build()
  )

  /**
   * Every scalar here is non-null. The only nullable child is participant, whose type carries no
   * notNull() wrapper, in contrast to the list-typed participants.
   */
  private val __tournamentBySlug: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "finishedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "active",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mobileImageId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "texts",
      type = TournamentLocalizedText.type.notNull().list().notNull()
    ).selections(__texts).build(),
    CompiledField.Builder(
      name = "prize",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "prizePool",
      type = TournamentPrizePool.type.notNull()
    ).selections(__prizePool).build(),
    CompiledField.Builder(
      name = "participationRequired",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "participant",
      type = TournamentParticipant.type
    ).selections(__participant).build(),
    CompiledField.Builder(
      name = "participants",
      type = TournamentParticipant.type.notNull().list().notNull()
    ).selections(__participants).build()
  )

  /**
   * The root type has no notNull(), so tournamentBySlug may resolve to null, and then none of the
   * nested selections apply. The slug argument reads the variable also named slug.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tournamentBySlug",
      type = TournamentLocalized.type
    ).arguments(listOf(
      CompiledArgument(
        name = "slug",
        value = CompiledVariable("slug")
      )
    )).selections(__tournamentBySlug).build()
  )
}
