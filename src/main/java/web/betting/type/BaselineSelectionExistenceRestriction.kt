/*
 * Exposes the Apollo ObjectType descriptor named "BaselineSelectionExistenceRestriction" for
 * schema type checks.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

class BaselineSelectionExistenceRestriction {
  companion object {
    val type = ObjectType("BaselineSelectionExistenceRestriction")
  }
}
