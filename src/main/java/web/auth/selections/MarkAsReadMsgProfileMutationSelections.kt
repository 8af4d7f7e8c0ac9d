/*
 * Describes the mark-as-read mutation as one non-null boolean field, markMsgAsRead, with no
 * subselection. Its messageID argument is bound to the operation variable of the same name, so the
 * value comes from the variables supplied when the mutation runs.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLBoolean

object MarkAsReadMsgProfileMutationSelections {
  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "markMsgAsRead",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "messageID",
        value = CompiledVariable("messageID")
      )
    )
    ).build()
  )

  val __root: List<CompiledSelection>
    get() = root
}
