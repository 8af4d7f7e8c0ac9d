/*
 * Describes the insurances query response for the Apollo runtime: one root field filtered by a
 * single variable, returning a non-null list of non-null Insurance objects. Each item's own fields
 * come from the shared InsuranceSelections fragment, applied after the __typename check.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.betting.fragment.selections.InsuranceSelections
import web.betting.type.GraphQLString
import web.betting.type.Insurance

public object GetInsurancesQuerySelections {
  /**
   * Per-item selection list. It must stay declared above __root, which reads it during object
   * initialisation.
   */
  private val __insurances: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Insurance",
      possibleTypes = listOf("Insurance")
    )
    .selections(InsuranceSelections.__root)
    .build()
  )

  /**
   * The filter argument is bound to the operation variable insurancesFilter, and the variable name
   * is what the operation must declare.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "insurances",
      type = Insurance.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument(
        name = "filter",
        value = CompiledVariable("insurancesFilter")
      )
    ))
    .selections(__insurances)
    .build()
  )
}
