/*
 * Holds only the Apollo ObjectType named PaymentPlayerSettingsMain, as a companion constant.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class PaymentPlayerSettingsMain {
  companion object {
    val type: ObjectType = ObjectType("PaymentPlayerSettingsMain")
  }
}
