/*
 * Exposes the Apollo object type descriptor for GraphQL type WithdrawCommissionDto.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class WithdrawCommissionDto {
  companion object {
    val type: ObjectType = ObjectType("WithdrawCommissionDto")
  }
}
