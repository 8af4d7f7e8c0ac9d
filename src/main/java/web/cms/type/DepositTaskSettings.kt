/*
 * Exposes the GraphQL interface DepositTaskSettings as an InterfaceType constant in its companion
 * object.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

class DepositTaskSettings {
  companion object {
    /**
     * Deposit task setting
     */
    val type: InterfaceType = InterfaceType(
        name = "DepositTaskSettings"
    )
  }
}
