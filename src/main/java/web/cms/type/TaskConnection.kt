/*
 * Exposes the GraphQL interface type TaskConnection as Apollo type metadata.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

class TaskConnection {
  companion object {
    val type: InterfaceType = InterfaceType("TaskConnection")
  }
}
