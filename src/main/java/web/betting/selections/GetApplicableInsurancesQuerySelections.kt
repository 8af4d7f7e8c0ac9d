/*
 * Describes the applicableInsurances query, which sends betStake, betType and selections, each
 * bound to the variable of the same name. It returns a non-null list of non-null Insurance values,
 * each read through __typename and the InsuranceSelections fragment.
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

public object GetApplicableInsurancesQuerySelections {
  private val __applicableInsurances: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Insurance",
      possibleTypes = listOf("Insurance")
    ).selections(InsuranceSelections.__root).build()
  )

  /**
   * Here selections is a GraphQL argument name carried by a variable, not a CompiledSelection
   * list. The type [Insurance!]! allows an empty result but neither a null list nor a null entry.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "applicableInsurances",
      type = Insurance.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "betStake",
        value = CompiledVariable("betStake")
      ),
      CompiledArgument(
        name = "betType",
        value = CompiledVariable("betType")
      ),
      CompiledArgument(
        name = "selections",
        value = CompiledVariable("selections")
      )
    )).selections(__applicableInsurances).build()
  )
}
