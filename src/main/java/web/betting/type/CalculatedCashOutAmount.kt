/*
 * Exposes the ObjectType descriptor for the GraphQL CalculatedCashOutAmount type.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

class CalculatedCashOutAmount {
  companion object {
    val type: ObjectType = ObjectType("CalculatedCashOutAmount")
  }
}
