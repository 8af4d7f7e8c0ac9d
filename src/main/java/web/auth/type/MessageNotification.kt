/*
 * Holds the Apollo schema descriptor for the GraphQL object type MessageNotification.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class MessageNotification {

  companion object {

    val type: ObjectType = ObjectType("MessageNotification")

  }

}
