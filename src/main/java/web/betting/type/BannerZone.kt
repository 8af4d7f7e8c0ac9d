/*
 * Exposes the Apollo ObjectType descriptor named "BannerZone" for schema-level type checks.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

class BannerZone {
  companion object {
    val type = ObjectType("BannerZone")
  }
}
