/*
 * Describes the incoming-messages query as a three-level tree. getMessagesList returns a
 * MessageList object, whose messages field holds Message entries read through __messages. Lists
 * are declared child first, so each is initialized before the parent field that uses it.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLBoolean
import web.auth.type.GraphQLString
import web.auth.type.Message
import web.auth.type.MessageList

public object GetProfileIncomingMessagesListQuerySelections {
  /**
   * Every message field is required: five strings, including id and createdAt, plus the read flag
   * as a boolean.
   */
  private val __messages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "preview",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "read",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The messages field is [Message]!, so the list itself is never null but individual entries can
   * be.
   */
  private val __getMessagesList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "messages",
      type = Message.type.list().notNull()
    ).selections(__messages).build()
  )

  /**
   * The limit and offset arguments take operation variables of the same names, bound when the
   * query executes, so the page is not fixed here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getMessagesList",
      type = MessageList.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "limit",
        value = CompiledVariable("limit")
      ),
      CompiledArgument(
        name = "offset",
        value = CompiledVariable("offset")
      )
    )).selections(__getMessagesList).build()
  )
}
