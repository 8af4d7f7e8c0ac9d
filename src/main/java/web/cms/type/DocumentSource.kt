/*
 * Exposes the schema object type DocumentSource as an ObjectType constant.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class DocumentSource {
  companion object {
    val type: ObjectType = ObjectType(
        name = "DocumentSource"
    )
  }
}
