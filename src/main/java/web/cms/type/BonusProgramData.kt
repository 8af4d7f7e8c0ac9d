/*
 * Exposes the BonusProgramData schema interface through an Apollo InterfaceType descriptor.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

class BonusProgramData {
  companion object {
    val type = InterfaceType(name = "BonusProgramData")
  }
}
