/*
 * Writes the key/value variables of ChangeGamblerSettingMutation as two JSON strings, key first.
 * fromJson always throws, because variables only travel outward.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.betting.ChangeGamblerSettingMutation

public object ChangeGamblerSettingMutation_VariablesAdapter : Adapter<ChangeGamblerSettingMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeGamblerSettingMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeGamblerSettingMutation,
  ): Unit {
    // Both fields are non-null strings and are always written. The order matches the property
    // order, so the JSON looks like {"key":...,"value":...} once the caller closes the object.
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
