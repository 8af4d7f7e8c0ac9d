/*
 * Serializes the variables of ActivateProgramMutation as one programID string field and refuses to
 * deserialize them.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.ActivateProgramMutation

public object ActivateProgramMutation_VariablesAdapter : Adapter<ActivateProgramMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ActivateProgramMutation {
    // Any attempt to read with this adapter throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ActivateProgramMutation,
  ) {
    // The name is written before the value, as JsonWriter requires for object members.
    writer.name("programID")
    StringAdapter.toJson(writer, customScalarAdapters, value.programID)
  }
}
