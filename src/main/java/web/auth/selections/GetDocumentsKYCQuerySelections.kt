/*
 * Lists the fields read for each KYC document by the documents query: a flat object per document,
 * with no arguments and no nested objects.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.auth.type.GraphQLString
import web.auth.type.KYCDocumentInfo
import web.auth.type.KYCDocumentStatus
import web.auth.type.KYCDocumentType

object GetDocumentsKYCQuerySelections {
  /**
   * documentsKYC is [KYCDocumentInfo!]!, so neither the list nor any entry may be null, and having
   * no documents can only show up as an empty list. All five fields are required, and createdAt is
   * typed as a plain string rather than a time type.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "documentsKYC",
      type = KYCDocumentInfo.type.notNull().list().notNull()
    ).selections(
      selections = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "mimeType",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "status",
          type = KYCDocumentStatus.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "type",
          type = KYCDocumentType.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "createdAt",
          type = GraphQLString.type.notNull()
        ).build()
      )
    ).build()
  )
}
