/*
 * Converts the JSON response of KycSetStatusProcessingMutation to and from its Kotlin data
 * classes. Data handles the top-level object and passes the nested "requiredDocumentUploaded"
 * object to RequiredDocumentUploaded through obj(), which begins and ends that JSON object around
 * the nested adapter's calls. Each fromJson collects fields into nullable locals while selectName
 * keeps matching listed names, then builds the result. Each toJson writes the fields back in the
 * same nesting.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.KycSetStatusProcessingMutation

public object KycSetStatusProcessingMutation_ResponseAdapter {
  public object Data : Adapter<KycSetStatusProcessingMutation.Data> {
    /**
     * selectName returns a name's position in this list, and the when branches below match on that
     * number. The order of the names and the branch numbers must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
    "requiredDocumentUploaded"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KycSetStatusProcessingMutation.Data {
      var _requiredDocumentUploaded: KycSetStatusProcessingMutation.RequiredDocumentUploaded? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _requiredDocumentUploaded = RequiredDocumentUploaded.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "requiredDocumentUploaded" never matched, the local is still null, so `!!` throws
      // NullPointerException instead of returning partial data.
      return KycSetStatusProcessingMutation.Data(
        requiredDocumentUploaded = _requiredDocumentUploaded!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KycSetStatusProcessingMutation.Data
    ) {
      writer.name("requiredDocumentUploaded")
      RequiredDocumentUploaded.obj().toJson(writer, customScalarAdapters, value.requiredDocumentUploaded)
    }
  }

  public object RequiredDocumentUploaded :
      Adapter<KycSetStatusProcessingMutation.RequiredDocumentUploaded> {
    public val RESPONSE_NAMES: List<String> = listOf(
    "message"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KycSetStatusProcessingMutation.RequiredDocumentUploaded {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return KycSetStatusProcessingMutation.RequiredDocumentUploaded(
        message = _message!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KycSetStatusProcessingMutation.RequiredDocumentUploaded
    ) {
      // Only the name and value are written here. The enclosing object is begun and ended by the
      // obj() wrapper that Data.toJson uses.
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
