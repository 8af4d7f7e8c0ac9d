/*
 * Holds the GraphQL ObjectType descriptor for PlayerBalancesResultType in its companion.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class PlayerBalancesResultType {
  companion object {
    val type: ObjectType = ObjectType("PlayerBalancesResultType")
  }
}
