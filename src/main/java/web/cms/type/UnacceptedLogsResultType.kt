/*
 * Exposes the Apollo object type descriptor for UnacceptedLogsResultType.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class UnacceptedLogsResultType {
  companion object {
    val type: ObjectType = ObjectType("UnacceptedLogsResultType")
  }
}
