/*
 * Describes the Apollo compiled selections for the bettingSettings query as a chain of nested
 * lists: bettingSettings holds a sports list, each sport carries id, name, type, iconId and a
 * matchTracker object, and matchTracker yields a single enabled flag. Every field is non-null and
 * none takes arguments. The lists are declared innermost first because each one is read when the
 * next is initialized.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.type.BettingMatchTracker
import web.cms.type.BettingSettings
import web.cms.type.BettingSport
import web.cms.type.GraphQLBoolean
import web.cms.type.GraphQLString

object BettingSettingQuerySelections {
  private val __matchTracker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  private val __sports: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "iconId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matchTracker",
      type = BettingMatchTracker.type.notNull()
    ).selections(__matchTracker).build()
  )

  /**
   * sports is typed [BettingSport!]!, so the list is required and no entry may be null, while an
   * empty list still fits.
   */
  private val __bettingSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sports",
      type =
          BettingSport.type.notNull().list().notNull()
    ).selections(__sports).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bettingSettings",
      type = BettingSettings.type.notNull()
    ).selections(__bettingSettings).build()
  )
}
