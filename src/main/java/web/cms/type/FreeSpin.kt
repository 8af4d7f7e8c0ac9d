/*
 * Exposes the GraphQL interface FreeSpin as an InterfaceType constant.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

class FreeSpin {
  companion object {
    /**
     * Freespin
     */
    val type: InterfaceType = InterfaceType(
        name = "FreeSpin"
    )
  }
}
