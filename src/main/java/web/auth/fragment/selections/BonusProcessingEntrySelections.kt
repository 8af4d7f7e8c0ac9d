/*
 * Declares, as data, which fields a bonus processing entry selects: a non-null player and a
 * non-null template. Each asks for __typename and spreads the matching type's own entry
 * selections. The nested lists are built first and only referenced by __root.
 */
package web.auth.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.auth.type.BonusPlayer
import web.auth.type.BonusTemplate
import web.auth.type.GraphQLString

object BonusProcessingEntrySelections {
  private val __player: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BonusPlayer",
      possibleTypes = listOf("BonusPlayer")
    ).selections(BonusPlayerEntrySelections.__root).build()
  )

  private val __template: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BonusTemplate",
      possibleTypes = listOf("BonusTemplate")
    ).selections(BonusTemplateEntrySelections.__root).build()
  )

  /**
   * Must stay after __player and __template, since object properties initialize top to bottom and
   * an earlier __root would capture null lists.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "player",
      type = BonusPlayer.type.notNull()
    ).selections(__player).build(),
    CompiledField.Builder(
      name = "template",
      type = BonusTemplate.type.notNull()
    ).selections(__template).build()
  )
}
