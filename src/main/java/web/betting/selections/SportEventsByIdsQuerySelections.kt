/*
 * Describes, as static data, the field tree that the sportEventsByIds query requests: which fields
 * are selected, their GraphQL types and nullability, the arguments on the root field, and the
 * nested selection list beneath each object field. Each private list describes one object level
 * and is attached to its parent through selections(). The chain ends in the public __root list
 * that the operation exposes, which Apollo's runtime can walk to match response JSON to types. The
 * object's properties initialize top to bottom, so every child list is declared above the parent
 * that uses it.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.betting.fragment.selections.MetaSelections
import web.betting.type.CompetitorHomeAway
import web.betting.type.CompetitorScore
import web.betting.type.CompetitorType
import web.betting.type.GraphQLBoolean
import web.betting.type.GraphQLInt
import web.betting.type.GraphQLString
import web.betting.type.Market
import web.betting.type.MarketStatus
import web.betting.type.Odd
import web.betting.type.OddStatus
import web.betting.type.Pair
import web.betting.type.SportEvent
import web.betting.type.SportEventCompetitor
import web.betting.type.SportEventFixture
import web.betting.type.SportEventStatus
import web.betting.type.SportEventType
import web.betting.type.Stream
import web.betting.type.Tournament

/**
 * A parent that referred to a child declared further down would read null while this object
 * initializes. So score comes before competitors, and streams, tournament and competitors all come
 * before fixture.
 */
public object SportEventsByIdsQuerySelections {
  /**
   * Selected on each Pair in a sport event's meta list. __typename is requested alongside the
   * fragment because the type name is what decides whether the fragment's type condition holds for
   * an item. possibleTypes lists only Pair, so the fragment applies exactly when __typename is
   * Pair, and its fields come from MetaSelections.__root instead of being repeated here.
   */
  private val meta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "Pair",
      possibleTypes = listOf("Pair")
    )
    .selections(MetaSelections.__root)
    .build()
  )

  /**
   * Used for each entry in a fixture's streams list. All four fields are scalars and non-null, so
   * none of them needs a nested selection.
   */
  private val streams: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "locale",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "priority",
      type = GraphQLInt.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Every field here is non-null except showTournamentInfo and isLocalizationOverridden. Those two
   * use the bare GraphQLBoolean.type without notNull(), so a response may carry null for them.
   */
  private val tournament: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "masterId",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "countryCode",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "logo",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "showTournamentInfo",
      type = GraphQLBoolean.type
    )
    .build(), 
    CompiledField.Builder(
      name = "prizePool",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "dateStart",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "dateEnd",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "isLocalizationOverridden",
      type = GraphQLBoolean.type
    )
    .build(), 
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Selection for each CompetitorScore in a competitor's score list. It is separate from the
   * fixture's own score field, which is a single non-null string.
   */
  private val score: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "points",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )

  /**
   * The score field's type reads from the inside out.
   * CompetitorScore.type.notNull().list().notNull() means [CompetitorScore!]!: the list is
   * required and so is each item. An empty list fits that type, but a null item does not.
   */
  private val competitors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "type",
      type = CompetitorType.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "homeAway",
      type = CompetitorHomeAway.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "logo",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "templatePosition",
      type = GraphQLInt.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "score",
      type = CompetitorScore.type.notNull().list().notNull()
    )
    .selections(score)
    .build()
  )

  /**
   * Groups the per-event details and forms the deepest branch of the tree: sportEventsByIds to
   * fixture to competitors to score is three object levels below the root field.
   */
  private val fixture: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "score",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "status",
      type = SportEventStatus.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "type",
      type = SportEventType.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "startTime",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "sportId",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "liveCoverage",
      type = GraphQLBoolean.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "streams",
      type = Stream.type.notNull().list().notNull()
    )
    .selections(streams)
    .build(), 
    CompiledField.Builder(
      name = "tournament",
      type = Tournament.type.notNull()
    )
    .selections(tournament)
    .build(), 
    CompiledField.Builder(
      name = "competitors",
      type = SportEventCompetitor.type.notNull().list().notNull()
    )
    .selections(competitors)
    .build()
  )

  /**
   * specifiers is also typed Pair, like meta, but selects name and value directly with no fragment
   * and no __typename. The same type is therefore read differently depending on which field it
   * sits under.
   */
  private val specifiers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * competitorIds is a list of string scalars, so it gets a type but no selections. Only
   * object-typed fields take a nested list.
   */
  private val odds: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "isActive",
      type = GraphQLBoolean.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "status",
      type = OddStatus.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "competitorIds",
      type = GraphQLString.type.notNull().list().notNull()
    )
    .build()
  )

  /**
   * tags is another scalar list. specifiers and odds attach the sub-lists defined above, each as a
   * required list of required items.
   */
  private val markets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "status",
      type = MarketStatus.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "typeId",
      type = GraphQLInt.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "priority",
      type = GraphQLInt.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "tags",
      type = GraphQLString.type.notNull().list().notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "specifiers",
      type = Pair.type.notNull().list().notNull()
    )
    .selections(specifiers)
    .build(), 
    CompiledField.Builder(
      name = "odds",
      type = Odd.type.notNull().list().notNull()
    )
    .selections(odds)
    .build()
  )

  /**
   * The fields read for each SportEvent the root field returns. marketsCount is a separate integer
   * field from the markets list and is requested on its own.
   */
  private val sportEventsByIds: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "disabled",
      type = GraphQLBoolean.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "betStop",
      type = GraphQLBoolean.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "providerId",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "hasMatchLog",
      type = GraphQLBoolean.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "meta",
      type = Pair.type.notNull().list().notNull()
    )
    .selections(meta)
    .build(), 
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "fixture",
      type = SportEventFixture.type.notNull()
    )
    .selections(fixture)
    .build(), 
    CompiledField.Builder(
      name = "markets",
      type = Market.type.notNull().list().notNull()
    )
    .selections(markets)
    .build(), 
    CompiledField.Builder(
      name = "marketsCount",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )

  /**
   * The only public entry point. Both arguments are bound to operation variables of the same names
   * rather than literal values, so their values are supplied from the operation's variables at
   * execution time. Renaming either CompiledVariable must match the variable the operation
   * declares. The result is a required list of required SportEvent objects.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sportEventsByIds",
      type = SportEvent.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument(
        name = "marketStatuses",
        value = CompiledVariable("marketStatuses")
      ),
      CompiledArgument(
        name = "sportEventsIds",
        value = CompiledVariable("sportEventsIds")
      )
    ))
    .selections(sportEventsByIds)
    .build()
  )
}
