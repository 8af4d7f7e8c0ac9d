/*
 * Describes a GraphQL query with no variables that fetches the id, group and document type of each
 * document in the required-document upload history. An Apollo client sends the query text or
 * identifier from the companion object and writes no variables. It then parses the JSON reply
 * through the response adapter into Data, whose nested classes mirror the selection set.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.GetUploadedFilesInfoQuery_ResponseAdapter
import web.cms.selections.GetUploadedFilesInfoQuerySelections

@Suppress("NAME_SHADOWING", "UNUSED_EXPRESSION")
class GetUploadedFilesInfoQuery : Query<GetUploadedFilesInfoQuery.Data> {
  /**
   * Instances hold no state, so any two instances of this class compare equal and share one hash
   * code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  /**
   * obj() wraps the generated Data adapter so that it reads a whole JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = GetUploadedFilesInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = web.cms.type.Query.type
      ).selections(
        selections = GetUploadedFilesInfoQuerySelections.__root
      ).build()

  data class Data(
    val requiredDocumentUploadedHistory: RequiredDocumentUploadedHistory
  ) : Query.Data

  data class RequiredDocumentUploadedHistory(
    val documents: List<Document>
  )

  data class Document(
    val id: String,
    val group: String,
    val documentType: String
  )

  companion object {
    const val OPERATION_ID: String =
        "b6768d5e450da42c6479ab27a20318872011b14a1ee55863c8e73bda0d70d338"

    val OPERATION_DOCUMENT: String =
        "query GetUploadedFilesInfo { requiredDocumentUploadedHistory { documents { id group documentType } } }"

    const val OPERATION_NAME: String = "GetUploadedFilesInfo"
  }
}
