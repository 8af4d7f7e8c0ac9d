/*
 * Exposes the schema object type DocumentListType as an ObjectType constant.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class DocumentListType {
  companion object {
    val type: ObjectType = ObjectType(
        name = "DocumentListType"
    )
  }
}
