/*
 * Exposes the schema object type FeatureAvailableResult as an ObjectType constant.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class FeatureAvailableResult {
  companion object {
    val type: ObjectType = ObjectType(
        name = "FeatureAvailableResult"
    )
  }
}
