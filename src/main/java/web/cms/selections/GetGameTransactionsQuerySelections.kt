/*
 * Describes, as Apollo compiled selections, the response shape of a query for game journal
 * entries. The nested field lists are built bottom-up, from the vendor name up to the root field,
 * and each list is passed to its parent through selections(). The root field binds four operation
 * variables, dateFrom, dateTo, limit and offset, to arguments of the same names. Only __root is
 * public, so other code reaches the whole tree through that one list.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.type.DateTime
import web.cms.type.Decimal
import web.cms.type.Game
import web.cms.type.GameJournalEntriesListType
import web.cms.type.GameJournalEntry
import web.cms.type.GameJournalEntryBalance
import web.cms.type.GameVendor
import web.cms.type.GraphQLInt
import web.cms.type.GraphQLString

/**
 * The suppressed inspections match how these objects are written: private properties with
 * double-underscore names, and members that may have no callers in this module.
 */
@Suppress(
  "RedundantVisibilityModifier",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "PrivatePropertyName",
  "unused",
  "ClassName",
  "REDUNDANT_PROJECTION",
  "DEPRECATION"
)
public object GetGameTransactionsQuerySelections {
  /**
   * Kotlin initialises object properties from top to bottom, so each child list must be declared
   * above the parent that passes it to selections(); here __vendor has to come before __game.
   */
  private val __vendor = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __game = listOf(
    CompiledField.Builder(
      name = "vendor",
      type = GameVendor.type
    ).selections(__vendor).build()
  )

  /**
   * Each balance row carries a required Int id and two required Decimal amounts.
   */
  private val __balances = listOf(
    CompiledField.Builder(
      name = "balanceTypeId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "beforeAmount",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "afterAmount",
      type = Decimal.type.notNull()
    ).build()
  )

  /**
   * Among the entry fields only game is nullable (Game.type without notNull()), so an entry may
   * come back with no game object while every scalar here is required; balances is
   * [GameJournalEntryBalance!]!, a required list whose items are also required.
   */
  private val __entries = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "gameName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "providerId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "roundId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "game",
      type = Game.type
    ).selections(__game).build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "realAmount",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalAmount",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bonusAmount",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "balances",
      type = GameJournalEntryBalance.type.notNull().list().notNull()
    ).selections(__balances).build()
  )

  private val __gameJournalEntriesList = listOf(
    CompiledField.Builder(
      name = "entries",
      type = GameJournalEntry.type.notNull().list().notNull()
    ).selections(__entries).build()
  )

  /**
   * Every argument is a CompiledVariable reference, so its value is taken from the operation's
   * variables when the request is made rather than being fixed here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gameJournalEntriesList",
      type = GameJournalEntriesListType.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "dateFrom",
        value = CompiledVariable("dateFrom")
      ),
      CompiledArgument(
        name = "dateTo",
        value = CompiledVariable("dateTo")
      ),
      CompiledArgument(
        name = "limit",
        value = CompiledVariable("limit")
      ),
      CompiledArgument(
        name = "offset",
        value = CompiledVariable("offset")
      )
    )).selections(__gameJournalEntriesList).build()
  )
}
