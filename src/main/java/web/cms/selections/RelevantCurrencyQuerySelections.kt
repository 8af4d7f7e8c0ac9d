/*
 * Requests the single relevantCurrency field, which takes no arguments and returns a non-null
 * string with no nested selection.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import web.cms.type.GraphQLString

object RelevantCurrencyQuerySelections {
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "relevantCurrency",
            type = GraphQLString.type.notNull()
        ).build()
    )
}
