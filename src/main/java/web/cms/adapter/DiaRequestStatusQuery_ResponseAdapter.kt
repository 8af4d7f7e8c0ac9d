/*
 * Converts the DiaRequestStatusQuery response between JSON and Kotlin objects. The Data adapter
 * reads the diiaDocumentRequestStatus object through obj(), and that object's adapter reads its
 * single status field through DiiaRequestStatusGraphqlEnum_ResponseAdapter. Writing follows the
 * same path, one key per level.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.DiaRequestStatusQuery
import web.cms.type.DiiaRequestStatusGraphqlEnum
import web.cms.type.adapter.DiiaRequestStatusGraphqlEnum_ResponseAdapter

object DiaRequestStatusQuery_ResponseAdapter {
  object Data : Adapter<DiaRequestStatusQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("diiaDocumentRequestStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiaRequestStatusQuery.Data {
      var _diiaDocumentRequestStatus: DiaRequestStatusQuery.DiiaDocumentRequestStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested object is required; if the key never appears, the !! below throws a
          // NullPointerException.
          0 -> _diiaDocumentRequestStatus =
              DiiaDocumentRequestStatus.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DiaRequestStatusQuery.Data(
        diiaDocumentRequestStatus = _diiaDocumentRequestStatus!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DiaRequestStatusQuery.Data,
    ) {
      writer.name("diiaDocumentRequestStatus")
      DiiaDocumentRequestStatus.obj().toJson(writer, customScalarAdapters,
          value.diiaDocumentRequestStatus)
    }
  }

  /**
   * Holds only the status field; conversion between the JSON value and
   * DiiaRequestStatusGraphqlEnum is left entirely to the enum's own adapter.
   */
  object DiiaDocumentRequestStatus : Adapter<DiaRequestStatusQuery.DiiaDocumentRequestStatus> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DiaRequestStatusQuery.DiiaDocumentRequestStatus {
      var _status: DiiaRequestStatusGraphqlEnum? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A status key seen more than once is read each time, and the last value read is kept.
          0 -> _status =
              DiiaRequestStatusGraphqlEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DiaRequestStatusQuery.DiiaDocumentRequestStatus(
        status = _status!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DiaRequestStatusQuery.DiiaDocumentRequestStatus,
    ) {
      writer.name("status")
      // No braces are written here; the caller's obj() wrapper around this adapter supplies them.
      DiiaRequestStatusGraphqlEnum_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.status)
    }
  }
}
