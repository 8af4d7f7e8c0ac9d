/*
 * Exposes the schema object type DocumentFileMetadata as an ObjectType constant.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class DocumentFileMetadata {
  companion object {
    val type: ObjectType = ObjectType(
        name = "DocumentFileMetadata"
    )
  }
}
