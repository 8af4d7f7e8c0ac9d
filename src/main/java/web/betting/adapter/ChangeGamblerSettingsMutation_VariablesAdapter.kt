/*
 * Writes the variables of ChangeGamblerSettingsMutation, a keys array of GamblerSetting input
 * objects. Decoding is refused with IllegalStateException, because this adapter only serializes.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.betting.ChangeGamblerSettingsMutation
import web.betting.type.adapter.GamblerSetting_InputAdapter

public object ChangeGamblerSettingsMutation_VariablesAdapter : Adapter<ChangeGamblerSettingsMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeGamblerSettingsMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeGamblerSettingsMutation,
  ): Unit {
    writer.name("keys")
    // Despite the name keys, each element is a full GamblerSetting input object. obj() writes each
    // one as a JSON object, and list() wraps them in an array.
    GamblerSetting_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.keys)
  }
}
