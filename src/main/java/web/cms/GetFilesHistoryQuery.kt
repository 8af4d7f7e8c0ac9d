/*
 * Defines a GraphQL query with no arguments that fetches each document's id, status, type, MIME
 * type, source, description, image URL, creation time and original file name. The Apollo runtime
 * sends the text from document(), and the response adapter decodes the JSON reply into the nested
 * Data, Documents and Document classes. rootField describes the same selections against the Query
 * root type.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.GetFilesHistoryQuery_ResponseAdapter
import web.cms.selections.GetFilesHistoryQuerySelections
import web.cms.type.DocumentSourceTypeEnum

class GetFilesHistoryQuery() : Query<GetFilesHistoryQuery.Data> {
  /**
   * Since there are no variables, two instances are equal whenever their classes match, and
   * hashCode agrees with this.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = GetFilesHistoryQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = web.cms.type.Query.type
  ).selections(
    selections = GetFilesHistoryQuerySelections.__root
  ).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  data class Data(
    val documents: Documents,
  ) : Query.Data

  /**
   * The list sits inside a documents field that is itself inside documents, mirroring the query's
   * nesting.
   */
  data class Documents(
    val documents: List<Document>,
  )

  /**
   * description is the only nullable field, so the reply may omit or null it.
   */
  data class Document(
    val id: String,
    val status: String,
    val type: String,
    val mimeType: String,
    val source: Source,
    val description: String?,
    val imageUrl: String,
    val createdAt: Any,
    val fileMetadata: FileMetadata,
  )

  data class Source(
    val id: String,
    val type: DocumentSourceTypeEnum,
  )

  data class FileMetadata(
    val fileNameOriginal: String,
  )

  companion object {
    const val OPERATION_ID: String = "d41fdabd2fe2b703ffb3535b62aeaae80f0a857a0cc352eda55db482dcb2eddc"

    const val OPERATION_NAME: String = "getFilesHistory"

    /**
     * The query text must select the same fields as these data classes for decoding to match.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getFilesHistory { documents { documents { id status type mimeType source { id type } description imageUrl createdAt fileMetadata { fileNameOriginal } } } }"
  }
}
