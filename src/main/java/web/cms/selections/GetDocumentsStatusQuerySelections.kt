/*
 * Describes GetDocumentsStatus: a non-null requiredDocumentsStatus object whose only field,
 * status, is a non-null enum value. There are no arguments or conditions, so every call requests
 * the same fields.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.cms.type.RequiredDocumentStatusType
import web.cms.type.RequiredDocumentStatusTypeEnum

@Suppress(
  "RedundantVisibilityModifier",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "PrivatePropertyName",
  "unused",
  "ClassName",
  "REDUNDANT_PROJECTION",
  "DEPRECATION"
)
/**
 * Selections of GetDocumentsStatus: the status of the required documents.
 */
public object GetDocumentsStatusQuerySelections {
  /**
   * status is typed as RequiredDocumentStatusTypeEnum rather than a string, so its allowed values
   * come from that enum.
   */
  private val __requiredDocumentsStatus = listOf(
    CompiledField.Builder(
      name = "status",
      type = RequiredDocumentStatusTypeEnum.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requiredDocumentsStatus",
      type = RequiredDocumentStatusType.type.notNull()
    ).selections(__requiredDocumentsStatus).build()
  )
}
