/*
 * Converts the mutation's JSON result into its Data object and back. The result is one required
 * boolean. fromJson matches the object's names against RESPONSE_NAMES, and toJson writes that same
 * name, so the two must stay in step.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.ActivateAvailableProgramMutation

public object ActivateAvailableProgramMutation_ResponseAdapter {
  public object Data : Adapter<ActivateAvailableProgramMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("activateAvailableProgram")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActivateAvailableProgramMutation.Data {
      var _activateAvailableProgram: Boolean? = null
      // Loops until selectName returns something other than index 0. If the field is repeated, the
      // later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _activateAvailableProgram = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the field never appeared, this throws, so a missing result fails the whole parse
      // instead of defaulting to false.
      val activateAvailableProgram_ = _activateAvailableProgram!!
      return ActivateAvailableProgramMutation.Data(
        activateAvailableProgram = activateAvailableProgram_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ActivateAvailableProgramMutation.Data,
    ) {
      writer.name("activateAvailableProgram")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.activateAvailableProgram)
    }
  }
}
