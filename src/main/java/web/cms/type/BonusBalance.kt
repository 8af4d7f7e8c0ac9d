/*
 * Exposes the BonusBalance schema interface through an Apollo InterfaceType descriptor.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

class BonusBalance {
  companion object {
    val type = InterfaceType(name = "BonusBalance")
  }
}
