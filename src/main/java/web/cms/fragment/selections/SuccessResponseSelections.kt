/*
 * Reads only a required message string from a success response object, with no nested selections
 * or fragments.
 */
package web.cms.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.cms.type.GraphQLString

public object SuccessResponseSelections {
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type.notNull()
        ).build()
  )
}
