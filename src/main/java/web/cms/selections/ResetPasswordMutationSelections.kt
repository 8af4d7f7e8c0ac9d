/*
 * Lays out the selection for the password reset mutation: resetPassword returns a non-null
 * SuccessResult, read through the shared SuccessResponseSelections fragment.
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

object ResetPasswordMutationSelections {
    /**
     * __typename is requested so the response's type can be matched to the SuccessResult fragment
     * condition.
     */
    private val __resetPassword: List<CompiledSelection> = listOf(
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
     * The field argument and the variable have different names: the operation variable input is
     * sent as the changePassword argument, so callers supply input.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "resetPassword",
            type = SuccessResult.type.notNull()
        ).arguments(listOf(
            CompiledArgument(
                name = "changePassword",
                value = CompiledVariable("input")
            )
        )).selections(__resetPassword).build()
    )
}
