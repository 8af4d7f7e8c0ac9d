/*
 * Exposes an Apollo ObjectType named "OwnFeatureFlag" through the companion's type property.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class OwnFeatureFlag {
  companion object {
    val type: ObjectType = ObjectType("OwnFeatureFlag")
  }
}
