/*
 * Describes a mutation whose single root field, deleteMessage, returns a non-null Boolean scalar
 * and so has no subselections; its messageID argument is taken from the operation variable of the
 * same name.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLBoolean

public object DeleteMsgProfileMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteMessage",
      type = GraphQLBoolean.type.notNull()
    )
      .arguments(listOf(
        CompiledArgument(
          name = "messageID",
          value = CompiledVariable("messageID")
        )
      ))
      .build()
  )
}
