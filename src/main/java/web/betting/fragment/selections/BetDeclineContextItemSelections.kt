/*
 * Selects only the non-null type string of a bet decline context item.
 */
package web.betting.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.betting.type.GraphQLString

@Suppress("RemoveRedundantQualifierName", "UnusedImport")
internal object BetDeclineContextItemSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
