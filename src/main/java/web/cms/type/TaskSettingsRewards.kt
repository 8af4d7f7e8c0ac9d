/*
 * Exposes the GraphQL interface type TaskSettingsRewards as Apollo type metadata.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

class TaskSettingsRewards {
  companion object {
    val type: InterfaceType = InterfaceType("TaskSettingsRewards")
  }
}
