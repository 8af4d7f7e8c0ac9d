/*
 * Converts the mutation's response between JSON and the generated types: a required addDocumentKYC
 * object holding a required string id. Data handles the outer field and hands the nested value to
 * AddDocumentKYC through obj(), which opens and closes the JSON object around it. AddDocumentKYC
 * then reads or writes only the id inside. The two adapters share no state and run nested, outer
 * first.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.AddDocumentKYCMutation

public object AddDocumentKYCMutation_ResponseAdapter {
  public object Data : Adapter<AddDocumentKYCMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("addDocumentKYC")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddDocumentKYCMutation.Data {
      var _addDocumentKYC: AddDocumentKYCMutation.AddDocumentKYC? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the reader step into the nested object before AddDocumentKYC reads its
          // names, and step out again afterwards.
          0 -> _addDocumentKYC = AddDocumentKYC.obj()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both levels use !!, so a response lacking either addDocumentKYC or its id throws rather
      // than producing a partial result.
      val addDocumentKYC_ = _addDocumentKYC!!
      return AddDocumentKYCMutation.Data(
        addDocumentKYC = addDocumentKYC_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddDocumentKYCMutation.Data,
    ) {
      writer.name("addDocumentKYC")
      AddDocumentKYC.obj()
          .toJson(writer, customScalarAdapters, value.addDocumentKYC)
    }
  }

  public object AddDocumentKYC : Adapter<AddDocumentKYCMutation.AddDocumentKYC> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddDocumentKYCMutation.AddDocumentKYC {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val id_ = _id!!
      return AddDocumentKYCMutation.AddDocumentKYC(
        id = id_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddDocumentKYCMutation.AddDocumentKYC,
    ) {
      // Writes id without opening an object itself; the surrounding braces come from the obj()
      // wrapper in Data.toJson.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
