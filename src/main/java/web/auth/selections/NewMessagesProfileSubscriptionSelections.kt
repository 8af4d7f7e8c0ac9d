/*
 * Describes the fields requested by the unread-message subscription: an onUnreadMessageIdsUpdated
 * object holding a message id and a creation time, both as Strings.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLString
import web.auth.type.MessageNotification

public object NewMessagesProfileSubscriptionSelections {
  private val __onUnreadMessageIdsUpdated: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * This is the only nullable root among these selections, so an event may carry no object, but id
   * and createdAt are required whenever it is present.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onUnreadMessageIdsUpdated",
      type = MessageNotification.type
    ).selections(__onUnreadMessageIdsUpdated)
    .build()
  )
}
