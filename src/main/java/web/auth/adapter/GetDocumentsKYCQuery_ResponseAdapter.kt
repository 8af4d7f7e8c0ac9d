/*
 * Maps the JSON response of the documentsKYC query to GetDocumentsKYCQuery.Data and back. Data
 * reads documentsKYC as a JSON array and passes each element to the DocumentsKYC adapter. That
 * adapter fills five required fields, two of them through the KYC status and type enum adapters.
 * Writing repeats that path with the same field names.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.auth.GetDocumentsKYCQuery
import web.auth.type.KYCDocumentStatus
import web.auth.type.KYCDocumentType
import web.auth.type.adapter.KYCDocumentStatus_ResponseAdapter
import web.auth.type.adapter.KYCDocumentType_ResponseAdapter

object GetDocumentsKYCQuery_ResponseAdapter {
  object Data : Adapter<GetDocumentsKYCQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("documentsKYC")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDocumentsKYCQuery.Data {
      var _documentsKYC: List<GetDocumentsKYCQuery.DocumentsKYC>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the array, and obj() opens each element object before DocumentsKYC reads
          // its fields. An empty array gives an empty list.
          0 -> _documentsKYC = DocumentsKYC.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDocumentsKYCQuery.Data(
        documentsKYC = _documentsKYC!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDocumentsKYCQuery.Data) {
      writer.name("documentsKYC")
      DocumentsKYC.obj().list().toJson(writer, customScalarAdapters, value.documentsKYC)
    }
  }

  object DocumentsKYC : Adapter<GetDocumentsKYCQuery.DocumentsKYC> {
    /**
     * The when branches below depend on this order. "status" sits at position 2 and is read by
     * branch 2, so reordering this list without the branches would store values in the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "mimeType", "status", "type", "createdAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDocumentsKYCQuery.DocumentsKYC {
      var _id: String? = null
      var _mimeType: String? = null
      var _status: KYCDocumentStatus? = null
      var _type: KYCDocumentType? = null
      var _createdAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mimeType = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = KYCDocumentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = KYCDocumentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws if its field was absent from the element. The exception also leaves the
      // list read, so one incomplete document stops the whole Data read instead of being dropped.
      return GetDocumentsKYCQuery.DocumentsKYC(
        id = _id!!,
        mimeType = _mimeType!!,
        status = _status!!,
        type = _type!!,
        createdAt = _createdAt!!
      )
    }

    /**
     * Fields are written in the fixed RESPONSE_NAMES order. These names must match that list for
     * the output to read back through fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDocumentsKYCQuery.DocumentsKYC) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("mimeType")
      StringAdapter.toJson(writer, customScalarAdapters, value.mimeType)
      writer.name("status")
      KYCDocumentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("type")
      KYCDocumentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("createdAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }
}
