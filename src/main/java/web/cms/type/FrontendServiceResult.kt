/*
 * Exposes the GraphQL interface FrontendServiceResult as an InterfaceType constant in its
 * companion object.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

class FrontendServiceResult {
  companion object {
    /**
     * Frontend Service Result
     */
    val type: InterfaceType = InterfaceType(
        name = "FrontendServiceResult"
    )
  }
}
