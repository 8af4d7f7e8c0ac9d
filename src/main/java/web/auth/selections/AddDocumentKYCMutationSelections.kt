/*
 * Describes the `addDocumentKYC` mutation, which passes the `documentType` and `image` variables
 * as same-named arguments. It reads back a required `KYCDocumentInfo` object.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import web.auth.type.GraphQLString
import web.auth.type.KYCDocumentInfo

public object AddDocumentKYCMutationSelections {
  /**
   * Only the document's `id` is selected, and it is required, so a returned object without an `id`
   * does not match this shape.
   */
  private val __addDocumentKYC = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLString.type.notNull()
      ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "addDocumentKYC",
          type = KYCDocumentInfo.type.notNull()
      ).arguments(listOf(
          CompiledArgument(
              name = "documentType",
              value = CompiledVariable("documentType")
          ),
          CompiledArgument(
              name = "image",
              value = CompiledVariable("image")
          )
      )).selections(__addDocumentKYC).build()
  )
}
