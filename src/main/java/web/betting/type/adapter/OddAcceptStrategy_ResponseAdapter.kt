/*
 * Maps OddAcceptStrategy to and from a bare JSON string, reading the token through safeValueOf and
 * writing the constant's rawValue.
 */
package web.betting.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.betting.type.OddAcceptStrategy

public object OddAcceptStrategy_ResponseAdapter : Adapter<OddAcceptStrategy> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OddAcceptStrategy {
    // The !! turns a null from nextString into a NullPointerException, so safeValueOf only ever
    // receives a string.
    val rawValue = reader.nextString()!!
    return OddAcceptStrategy.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OddAcceptStrategy,
  ): Unit {
    writer.value(value.rawValue)
  }
}
