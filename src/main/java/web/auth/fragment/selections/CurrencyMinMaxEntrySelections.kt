/*
 * Lists the fields requested for a currency range: currencyCode, max and min, each a nullable
 * String, the same shape as the amount lists nested in the bonus template selections.
 */
package web.auth.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import web.auth.type.GraphQLString

object CurrencyMinMaxEntrySelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "min",
      type = GraphQLString.type
    )
    .build()
  )
}
