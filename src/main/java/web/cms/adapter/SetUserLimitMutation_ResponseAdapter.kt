/*
 * Reads and writes the setPlayerLimits mutation result, which is a single required boolean.
 * fromJson stops reading as soon as selectName returns anything but 0. toJson emits just that one
 * field.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.SetUserLimitMutation

public object SetUserLimitMutation_ResponseAdapter {
  public object Data : Adapter<SetUserLimitMutation.Data> {
    /**
     * The JSON field is setPlayerLimits, although the mutation class is named
     * SetUserLimitMutation.
     */
    public val RESPONSE_NAMES: List<String> = listOf("setPlayerLimits")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetUserLimitMutation.Data {
      var _setPlayerLimits: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _setPlayerLimits = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing or null setPlayerLimits value makes !! throw NullPointerException.
      return SetUserLimitMutation.Data(
          setPlayerLimits = _setPlayerLimits!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetUserLimitMutation.Data,
    ) {
      writer.name("setPlayerLimits")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.setPlayerLimits)
    }
  }
}
