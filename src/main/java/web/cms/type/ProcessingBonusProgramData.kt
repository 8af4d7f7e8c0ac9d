/*
 * Holds an InterfaceType descriptor, not an ObjectType one, for ProcessingBonusProgramData.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

class ProcessingBonusProgramData {
  companion object {
    val type: InterfaceType = InterfaceType("ProcessingBonusProgramData")
  }
}
