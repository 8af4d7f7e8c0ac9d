/*
 * Converts LiveContactSchema between its enum constant and its rawValue string; besides responses,
 * ProfileUpdateLiveContact_InputAdapter reuses toJson to send the system field.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.LiveContactSchema

public object LiveContactSchema_ResponseAdapter : Adapter<LiveContactSchema> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveContactSchema {
    val rawValue = reader.nextString()!!
    // Incoming text is resolved by LiveContactSchema.safeValueOf, and a null string throws first.
    return LiveContactSchema.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LiveContactSchema,
  ): Unit {
    writer.value(value.rawValue)
  }
}
