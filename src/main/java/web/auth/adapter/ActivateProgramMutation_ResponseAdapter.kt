/*
 * Reads and writes the mutation's Data, whose only field is a boolean named setActiveProgram, a
 * name unlike the adapter's own. The same string appears in RESPONSE_NAMES and in toJson, so a
 * rename must change both.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.ActivateProgramMutation

public object ActivateProgramMutation_ResponseAdapter {
  public object Data : Adapter<ActivateProgramMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("setActiveProgram")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActivateProgramMutation.Data {
      var _setActiveProgram: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _setActiveProgram = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws when the response has no setActiveProgram field, so callers never get a Data with
      // an absent result.
      val setActiveProgram_ = _setActiveProgram!!
      return ActivateProgramMutation.Data(
        setActiveProgram = setActiveProgram_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ActivateProgramMutation.Data,
    ) {
      // Writes only a name and a value, so the writer must already be inside an open object when
      // toJson is called.
      writer.name("setActiveProgram")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.setActiveProgram)
    }
  }
}
