/*
 * Exposes an Apollo ObjectType named "NewsLocalized" through the companion's type property.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class NewsLocalized {
  companion object {
    val type: ObjectType = ObjectType("NewsLocalized")
  }
}
