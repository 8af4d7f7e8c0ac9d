/*
 * Exposes the schema object type DocumentCreateType as an ObjectType constant.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class DocumentCreateType {
  companion object {
    val type: ObjectType = ObjectType(
        name = "DocumentCreateType"
    )
  }
}
