/*
 * Defines a GraphQL query with no variables that fetches a single status value for the required
 * documents, typed as RequiredDocumentStatusTypeEnum. Apollo's runtime sends the text from
 * document() or the hash from id(), then parses the reply through adapter() into Data, which holds
 * RequiredDocumentsStatus.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.GetDocumentsStatusQuery_ResponseAdapter
import web.cms.selections.GetDocumentsStatusQuerySelections
import web.cms.type.RequiredDocumentStatusTypeEnum

class GetDocumentsStatusQuery : com.apollographql.apollo3.api.Query<GetDocumentsStatusQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetDocumentsStatusQuery_ResponseAdapter.Data.obj()

  /**
   * Left empty because the query declares no variables to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun equals(other: Any?): Boolean = other != null && other.javaClass == this.javaClass

  /**
   * Hashes only the class, which matches equals, since equals compares only the runtime class.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Pairs the root name data and the schema's Query type with the generated selections for this
   * query.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = web.cms.type.Query.Companion.type
  )
  .selections(GetDocumentsStatusQuerySelections.__root)
  .build()

  data class Data(
    val requiredDocumentsStatus: RequiredDocumentsStatus
  ) : Query.Data

  data class RequiredDocumentsStatus(
    val status: RequiredDocumentStatusTypeEnum
  )

  companion object {
    const val OPERATION_ID: String = "6c78005e6470e679c1ea51ef0fe7d2a12b266f4fb0e20af509f68b6642c5470c"

    val OPERATION_DOCUMENT: String =
        "query GetDocumentsStatus { requiredDocumentsStatus { status } }"

    const val OPERATION_NAME: String = "GetDocumentsStatus"
  }
}
