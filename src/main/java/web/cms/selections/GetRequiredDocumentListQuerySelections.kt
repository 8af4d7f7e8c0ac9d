/*
 * Describes what the required documents query selects: a non-null requiredDocuments object holding
 * a non-null list of non-null documents, each with four non-null fields. The query takes no
 * variables, and the lists are built bottom-up so that __root sees initialized children.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.type.GraphQLString
import web.cms.type.RequiredDocument
import web.cms.type.RequiredDocumentKycTypeEnum
import web.cms.type.RequiredDocumentListType

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveEmptyParenthesesFromLambdaCall",
  "RemoveExplicitTypeArguments",
  "RemoveRedundantQualifierName",
)
internal object GetRequiredDocumentListQuerySelections {
  /**
   * kycDocumentType is typed with the RequiredDocumentKycTypeEnum schema type rather than a plain
   * string, while the other three fields are strings.
   */
  private val __documents = listOf(
        CompiledField.Builder(
            name = "documentType",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "kycDocumentType",
      type = RequiredDocumentKycTypeEnum.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "groupTitleKey",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "group",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __requiredDocuments = listOf(
        CompiledField.Builder(
            name = "documents",
      type = RequiredDocument.type.notNull().list().notNull()
    ).selections(
      selections = __documents
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "requiredDocuments",
      type = RequiredDocumentListType.type.notNull()
    ).selections(
      selections = __requiredDocuments
    ).build()
  )
}
