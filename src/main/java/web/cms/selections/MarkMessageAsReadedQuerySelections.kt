/*
 * Describes a query that fetches one message by id and reads only its non-null isRead flag.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import web.cms.type.GraphQLBoolean
import web.cms.type.Message

public object MarkMessageAsReadedQuerySelections {
  private val __message: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isRead",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build()
  )

  /**
   * The message type has no not-null wrapper, so a null message is an accepted result. The id
   * argument is fed from a variable named messageId, not id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = Message.type
    )
    .arguments(listOf(
      CompiledArgument(
        name = "id",
        value = CompiledVariable("messageId")
      )
    ))
    .selections(__message)
    .build()
  )
}
