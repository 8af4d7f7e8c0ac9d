/*
 * Exposes an Apollo ObjectType named "PageLocalized" through the companion's type property.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class PageLocalized {
  companion object {
    val type: ObjectType = ObjectType("PageLocalized")
  }
}
