/*
 * Turns the mutation's JSON answer into Data and back. The answer is one required boolean stored
 * under cancelProgram, a name unlike the mutation's. fromJson gathers the value by name, and
 * toJson writes it under the same name.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.CancelProgramBonusMutation

public object CancelProgramBonusMutation_ResponseAdapter {
  public object Data : Adapter<CancelProgramBonusMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("cancelProgram")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelProgramBonusMutation.Data {
      var _cancelProgram: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cancelProgram = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if cancelProgram never appeared in the object, so false is never assumed.
      val cancelProgram_ = _cancelProgram!!
      return CancelProgramBonusMutation.Data(
        cancelProgram = cancelProgram_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CancelProgramBonusMutation.Data,
    ) {
      // The key written here must match RESPONSE_NAMES so that fromJson can read the output back.
      writer.name("cancelProgram")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.cancelProgram)
    }
  }
}
