/*
 * Exposes the GraphQL interface DiiaDeeplink as an InterfaceType constant.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

class DiiaDeeplink {
  companion object {
    val type: InterfaceType = InterfaceType(
        name = "DiiaDeeplink"
    )
  }
}
