/*
 * Exposes the Apollo InterfaceType descriptor named "Banner" for schema-level type checks.
 */
package web.betting.type

import com.apollographql.apollo3.api.InterfaceType

class Banner {
  companion object {
    val type = InterfaceType("Banner")
  }
}
