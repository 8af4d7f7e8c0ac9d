/*
 * Exposes the Apollo ObjectType descriptor named "BannerZoneAttributes" for schema-level type
 * checks.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

class BannerZoneAttributes {
  companion object {
    val type = ObjectType("BannerZoneAttributes")
  }
}
