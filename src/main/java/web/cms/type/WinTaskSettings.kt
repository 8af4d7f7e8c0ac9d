/*
 * Exposes the Apollo interface type descriptor for the GraphQL WinTaskSettings interface.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

class WinTaskSettings {
  companion object {
    val type: InterfaceType = InterfaceType("WinTaskSettings")
  }
}
