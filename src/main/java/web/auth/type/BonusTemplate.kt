/*
 * Holds the Apollo ObjectType descriptor naming the GraphQL BonusTemplate object type.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class BonusTemplate {
  companion object {
    val type = ObjectType("BonusTemplate")
  }
}
