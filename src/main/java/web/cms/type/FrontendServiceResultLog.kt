/*
 * Exposes the GraphQL interface FrontendServiceResultLog as an InterfaceType constant, held in its
 * companion object.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

class FrontendServiceResultLog {
  companion object {
    /**
     * Frontend Service Result Log
     */
    val type: InterfaceType = InterfaceType(
        name = "FrontendServiceResultLog"
    )
  }
}
