/*
 * Lays out the selection for the email credentials recovery mutation: credentialsRecoveryByEmail
 * takes the callbackUrl and email variables and returns a SuccessResult whose fields come from the
 * shared SuccessResponseSelections fragment.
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

object RecoveryByEmailMutationSelections {
    /**
     * __typename accompanies the fragment so the returned type can be checked against the
     * condition; SuccessResult is both the condition and the only possible type.
     */
    private val __credentialsRecoveryByEmail: List<CompiledSelection> = listOf(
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
     * Each argument name matches its variable name, so the operation must supply both callbackUrl
     * and email.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "credentialsRecoveryByEmail",
            type = SuccessResult.type.notNull()
        ).arguments(listOf(
            CompiledArgument(
                name = "callbackUrl",
                value = CompiledVariable("callbackUrl")
            ),
            CompiledArgument(
                name = "email",
                value = CompiledVariable("email")
            )
        )).selections(__credentialsRecoveryByEmail).build()
    )
}
