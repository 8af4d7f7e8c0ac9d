/*
 * Describes, as an Apollo compiled selection tree, the requiredDocumentUploaded mutation field and
 * the message subfield read from its non-null SuccessResult. The lists are plain values built
 * once, when the object is first used. The child list sits above __root because object properties
 * initialize from top to bottom.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import web.cms.type.GraphQLString
import web.cms.type.SuccessResult

public object KycSetStatusProcessingMutationSelections {
  private val __requiredDocumentUploaded: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requiredDocumentUploaded",
      type = CompiledNotNullType(SuccessResult.type)
    )
    .arguments(listOf(
      CompiledArgument(
        name = "uploadedDocuments",
        value = CompiledVariable("uploadedDocuments")
      )
    ))
    .selections(__requiredDocumentUploaded)
    .build()
  )
}
