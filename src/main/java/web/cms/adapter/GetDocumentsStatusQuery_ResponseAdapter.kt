/*
 * Converts the documents-status query response between JSON and GetDocumentsStatusQuery.Data. The
 * response is a top-level object containing one object with a single status field of type
 * RequiredDocumentStatusTypeEnum. Data reaches RequiredDocumentsStatus through obj(). The status
 * value itself goes to RequiredDocumentStatusTypeEnum_ResponseAdapter, which owns the mapping
 * between status text and enum constants.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.GetDocumentsStatusQuery
import web.cms.type.RequiredDocumentStatusTypeEnum
import web.cms.type.adapter.RequiredDocumentStatusTypeEnum_ResponseAdapter

object GetDocumentsStatusQuery_ResponseAdapter {
  object Data : Adapter<GetDocumentsStatusQuery.Data> {
    val RESPONSE_NAMES = listOf("requiredDocumentsStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDocumentsStatusQuery.Data {
      var _requiredDocumentsStatus: GetDocumentsStatusQuery.RequiredDocumentsStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of the nested object, so RequiredDocumentsStatus.fromJson
          // only selects names inside it.
          0 -> _requiredDocumentsStatus = RequiredDocumentsStatus.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDocumentsStatusQuery.Data(
        requiredDocumentsStatus = _requiredDocumentsStatus!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDocumentsStatusQuery.Data) {
      writer.name("requiredDocumentsStatus")
      RequiredDocumentsStatus.obj().toJson(writer, customScalarAdapters, value.requiredDocumentsStatus)
    }
  }

  object RequiredDocumentsStatus : Adapter<GetDocumentsStatusQuery.RequiredDocumentsStatus> {
    val RESPONSE_NAMES = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDocumentsStatusQuery.RequiredDocumentsStatus {
      var _status: RequiredDocumentStatusTypeEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is called directly, without obj(), because status is a single JSON
          // value rather than an object.
          0 -> _status = RequiredDocumentStatusTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "status" makes the !! throw, and the whole parse fails.
      return GetDocumentsStatusQuery.RequiredDocumentsStatus(
        status = _status!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDocumentsStatusQuery.RequiredDocumentsStatus) {
      writer.name("status")
      // Writing uses the same enum adapter as reading, so any change to the status mapping there
      // affects both directions.
      RequiredDocumentStatusTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
