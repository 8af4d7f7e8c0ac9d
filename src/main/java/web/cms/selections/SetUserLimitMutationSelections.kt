/*
 * Requests setPlayerLimits with the input variable; it returns a non-null Boolean scalar, so
 * unlike the SuccessResult mutations it has no nested selections or fragment.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import web.cms.type.GraphQLBoolean

object SetUserLimitMutationSelections {
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "setPlayerLimits",
            type = GraphQLBoolean.type.notNull()
        ).arguments(listOf(
            CompiledArgument(
                name = "input",
                value = CompiledVariable("input")
            )
        )).build()
    )
}
