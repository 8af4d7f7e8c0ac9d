/*
 * Reads a gambler's non-null id and a settings list of name/value string pairs.
 */
package web.betting.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.betting.type.GraphQLString
import web.betting.type.Pair

@Suppress("RemoveRedundantQualifierName", "UnusedImport")
internal object GamblerSelections {
  /**
   * Each setting must carry both its name and its value.
   */
  private val __settings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Pair.type.notNull().list() is [Pair!]. The settings list itself may be null, but any list
   * returned holds no null entries.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "settings",
      type = Pair.type.notNull().list()
    ).selections(__settings)
    .build()
  )
}
