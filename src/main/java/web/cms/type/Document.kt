/*
 * Exposes the GraphQL interface Document as an InterfaceType constant.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

class Document {
  companion object {
    val type: InterfaceType = InterfaceType(
        name = "Document"
    )
  }
}
