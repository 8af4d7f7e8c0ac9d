/*
 * Lays out the selection for the mutation that marks a bonus program active by id and reads back a
 * non-null SuccessResult through the SuccessResponseSelections fragment.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import web.cms.fragment.selections.SuccessResponseSelections
import web.cms.type.GraphQLString
import web.cms.type.SuccessResult

object SetBonusProgramActiveMutationSelections {
    /**
     * This is the same __typename-and-fragment pair as the other SuccessResult mutations, with
     * SuccessResult as the only possible type.
     */
    private val __setActiveBonusProgram: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SuccessResult",
            possibleTypes = listOf(
                "SuccessResult"
            )
        ).selections(SuccessResponseSelections.__root).build()
    )

    /**
     * setActiveBonusProgram receives the id variable as its id argument; the value is resolved
     * from the operation's variables at run time.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "setActiveBonusProgram",
            type = SuccessResult.type.notNull()
        ).arguments(listOf(
            CompiledArgument(
                name = "id",
                value = CompiledVariable("id")
            )
        )).selections(__setActiveBonusProgram).build()
    )
}
