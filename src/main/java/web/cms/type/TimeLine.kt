/*
 * Exposes the Apollo InterfaceType descriptor for the GraphQL interface named TimeLine.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

class TimeLine {
  companion object {
    val type: InterfaceType = InterfaceType("TimeLine")
  }
}
