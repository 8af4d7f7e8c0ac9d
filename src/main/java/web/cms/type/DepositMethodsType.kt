/*
 * Exposes the schema object type DepositMethodsType as an ObjectType constant.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class DepositMethodsType {
  companion object {
    val type: ObjectType = ObjectType(
        name = "DepositMethodsType"
    )
  }
}
