/*
 * Exposes the GraphQL object type name TagLocalized as Apollo type metadata.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class TagLocalized {
  companion object {
    val type: ObjectType = ObjectType("TagLocalized")
  }
}
