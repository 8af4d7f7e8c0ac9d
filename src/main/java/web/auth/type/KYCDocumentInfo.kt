/*
 * Holds the Apollo ObjectType descriptor for the KYCDocumentInfo GraphQL type.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class KYCDocumentInfo {
  companion object {
    val type = ObjectType("KYCDocumentInfo")
  }
}
