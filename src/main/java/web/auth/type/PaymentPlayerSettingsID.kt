/*
 * Holds only the Apollo ObjectType named PaymentPlayerSettingsID, as a companion constant.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class PaymentPlayerSettingsID {
  companion object {
    val type: ObjectType = ObjectType("PaymentPlayerSettingsID")
  }
}
