/*
 * Describes the result of deleting one message by id. deleteMessage returns a SuccessResult from
 * which only its message string is selected, directly and without the shared success fragment.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.cms.type.GraphQLString
import web.cms.type.SuccessResult

object DeleteMessageMutationSelections {
  private val deleteMessage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The id argument resolves from the variable messageId, so the variable map needs that key
   * rather than id.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteMessage",
      type = SuccessResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "id",
        value = CompiledVariable("messageId")
      )
    )).selections(
      selections = deleteMessage
    ).build()
  )
}
