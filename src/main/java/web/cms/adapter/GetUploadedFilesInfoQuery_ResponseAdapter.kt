/*
 * Converts the uploaded-files query response between JSON and Kotlin. Data holds
 * requiredDocumentUploadedHistory, which holds a list of Document entries with id, group and
 * documentType strings. Reading descends through the three adapters; each gathers fields by the
 * index selectName returns and then asserts that every field was present. Writing emits the same
 * names in the same order, so fromJson can read the output back. A missing field at any level ends
 * the read with a NullPointerException.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.cms.GetUploadedFilesInfoQuery

object GetUploadedFilesInfoQuery_ResponseAdapter {
  object Data : Adapter<GetUploadedFilesInfoQuery.Data> {
    /**
     * This is the only name, so index 0 is the sole branch of the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("requiredDocumentUploadedHistory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUploadedFilesInfoQuery.Data {
      var _requiredDocumentUploadedHistory:
          GetUploadedFilesInfoQuery.RequiredDocumentUploadedHistory? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes RequiredDocumentUploadedHistory read this value as a nested JSON object.
          0 -> _requiredDocumentUploadedHistory =
            RequiredDocumentUploadedHistory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails with a NullPointerException when the history object is absent from the response.
      return GetUploadedFilesInfoQuery.Data(
        requiredDocumentUploadedHistory = _requiredDocumentUploadedHistory!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUploadedFilesInfoQuery.Data
    ) {
      writer.name("requiredDocumentUploadedHistory")
      RequiredDocumentUploadedHistory.obj().toJson(writer, customScalarAdapters,
          value.requiredDocumentUploadedHistory)
    }
  }

  object RequiredDocumentUploadedHistory :
      Adapter<GetUploadedFilesInfoQuery.RequiredDocumentUploadedHistory> {
    val RESPONSE_NAMES: List<String> = listOf("documents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUploadedFilesInfoQuery.RequiredDocumentUploadedHistory {
      var _documents: List<GetUploadedFilesInfoQuery.Document>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the JSON array and decodes each element as a Document object; zero
          // elements give an empty, non-null list.
          0 -> _documents = Document.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUploadedFilesInfoQuery.RequiredDocumentUploadedHistory(documents = _documents!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUploadedFilesInfoQuery.RequiredDocumentUploadedHistory
    ) {
      writer.name("documents")
      Document.obj().list().toJson(writer, customScalarAdapters, value.documents)
    }
  }

  object Document : Adapter<GetUploadedFilesInfoQuery.Document> {
    /**
     * Indices 0, 1 and 2 map to id, group and documentType in the when below, and all three are
     * read as strings.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "group", "documentType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUploadedFilesInfoQuery.Document {
      var _id: String? = null
      var _group: String? = null
      var _documentType: String? = null

      // Example: {"group":"g","id":"1","documentType":"d"} makes selectName return 1, then 0, then
      // 2, so the field order in the JSON does not matter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _group = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _documentType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each assertion rejects an element that lacks that field, so one incomplete element fails
      // the whole list.
      return GetUploadedFilesInfoQuery.Document(
        id = _id!!,
        group = _group!!,
        documentType = _documentType!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUploadedFilesInfoQuery.Document
    ) {
      // Writes id first, then group and documentType, with no braces written here.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("group")
      StringAdapter.toJson(writer, customScalarAdapters, value.group)
      writer.name("documentType")
      StringAdapter.toJson(writer, customScalarAdapters, value.documentType)
    }
  }
}
