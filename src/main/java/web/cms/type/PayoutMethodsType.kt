/*
 * Holds the GraphQL ObjectType descriptor for PayoutMethodsType in its companion.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class PayoutMethodsType {
  companion object {
    val type: ObjectType = ObjectType("PayoutMethodsType")
  }
}
