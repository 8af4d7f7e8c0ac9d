/*
 * Exposes an Apollo ObjectType named "PayoutCommissionForSystemType" through the companion's type
 * property.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class PayoutCommissionForSystemType {
  companion object {
    val type: ObjectType = ObjectType("PayoutCommissionForSystemType")
  }
}
