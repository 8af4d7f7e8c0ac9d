/*
 * Exposes the schema object type DiiaRequestStatusResultType as an ObjectType constant.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class DiiaRequestStatusResultType {
  companion object {
    val type: ObjectType = ObjectType(
        name = "DiiaRequestStatusResultType"
    )
  }
}
