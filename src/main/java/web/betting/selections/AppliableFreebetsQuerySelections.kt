/*
 * Describes the applicableFreebets query field. It passes the betType and selections variables
 * through as arguments of the same names and reads back a non-null list of Freebet items. Each
 * item's fields come from ApolloFreebetSelections.__root, which is applied through the fragment in
 * the private __applicableFreebets list.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.betting.fragment.selections.ApolloFreebetSelections
import web.betting.type.Freebet
import web.betting.type.GraphQLString

object AppliableFreebetsQuerySelections {
  /**
   * __typename is read for each list item so that the fragment can be matched against it. Freebet
   * is the fragment's only possible type.
   */
  private val __applicableFreebets: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Freebet",
      possibleTypes = listOf(
        "Freebet"
      )
    ).selections(ApolloFreebetSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("applicableFreebets",
        Freebet.type.notNull().list().notNull()).arguments(listOf(
        CompiledArgument(
          name = "betType",
          value = CompiledVariable("betType")
        ),
        CompiledArgument(
          name = "selections",
          value = CompiledVariable("selections")
        )
      )).selections(__applicableFreebets).build()
  )
}
