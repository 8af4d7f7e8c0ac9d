/*
 * Holds the Apollo schema descriptor for the GraphQL object type
 * KYCRequiredDocumentStatusUpdatedPayload.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class KYCRequiredDocumentStatusUpdatedPayload {

  companion object {

    val type: ObjectType = ObjectType("KYCRequiredDocumentStatusUpdatedPayload")

  }

}
