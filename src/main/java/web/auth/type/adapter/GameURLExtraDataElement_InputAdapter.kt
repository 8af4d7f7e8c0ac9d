/*
 * Writes a GameURLExtraDataElement as a Key/Value pair of required strings; fromJson throws
 * because the type is only sent.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.GameURLExtraDataElement

public object GameURLExtraDataElement_InputAdapter : Adapter<GameURLExtraDataElement> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GameURLExtraDataElement {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GameURLExtraDataElement,
  ) {
    // The capitalized names go out exactly as written, and JSON keys are case-sensitive, so
    // changing them to lower case would change the keys sent.
    writer.name("Key")
    StringAdapter.toJson(writer, customScalarAdapters, value.Key)
    writer.name("Value")
    StringAdapter.toJson(writer, customScalarAdapters, value.Value)
  }
}
