/*
 * Describes the response shape of a message-count query: messagesInfo is asked for two required
 * Int counts, total and unread, and takes no operation variables.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.cms.type.GraphQLInt
import web.cms.type.MessagesInfoResult

@Suppress(
  "RedundantVisibilityModifier",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "PrivatePropertyName",
  "unused",
  "ClassName",
  "REDUNDANT_PROJECTION",
  "DEPRECATION"
)
public object GetMessageCountQuerySelections {
  private val __messagesInfo = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "unread",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * targetPlatform is a literal string, not a CompiledVariable, so every request built on these
   * selections asks for MOBILE_ANDROID and callers cannot change it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "messagesInfo",
      type = MessagesInfoResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "targetPlatform",
        value = "MOBILE_ANDROID"
      )
    )).selections(__messagesInfo).build()
  )
}
