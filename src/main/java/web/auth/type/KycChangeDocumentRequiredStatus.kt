/*
 * Holds the Apollo object-type descriptor named kycChangeDocumentRequiredStatus.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class KycChangeDocumentRequiredStatus {
  companion object {
    val type = ObjectType(
          "kycChangeDocumentRequiredStatus")
  }
}
