/*
 * Lays out the selection for the phone credentials recovery mutation, which passes the phone
 * variable to credentialsRecoveryByPhone and reads back a non-null SuccessResult.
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

object RecoveryByPhoneMutationSelections {
    /**
     * This mirrors the email recovery selection: __typename plus a SuccessResult fragment whose
     * fields are defined by SuccessResponseSelections, so changes there reach this mutation as
     * well.
     */
    private val __credentialsRecoveryByPhone: List<CompiledSelection> = listOf(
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
     * phone is the only argument; no callback URL is sent on this path.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "credentialsRecoveryByPhone",
            type = SuccessResult.type.notNull()
        ).arguments(listOf(
            CompiledArgument(
                name = "phone",
                value = CompiledVariable("phone")
            )
        )).selections(__credentialsRecoveryByPhone).build()
    )
}
