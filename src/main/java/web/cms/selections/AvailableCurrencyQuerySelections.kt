/*
 * Describes the Apollo compiled selections for the availableCurrency query: a non-null list of
 * non-null Currency objects, each with code, title, id, isoCode and symbol. The field takes no
 * arguments, so the selection depends on no variables.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.type.Currency
import web.cms.type.GraphQLInt
import web.cms.type.GraphQLString

object AvailableCurrencyQuerySelections {
  private val __availableCurrency: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isoCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "symbol",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The type chain reads inside out: notNull on Currency makes each element non-null, list wraps
   * them, and the outer notNull makes the list itself non-null, giving [Currency!]!.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "availableCurrency",
      type =
          Currency.type.notNull().list().notNull()
    ).selections(__availableCurrency).build()
  )
}
