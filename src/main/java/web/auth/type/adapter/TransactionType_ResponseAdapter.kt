/*
 * Converts TransactionType to and from its JSON string, matching incoming text through
 * TransactionType.safeValueOf and emitting rawValue.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.TransactionType

public object TransactionType_ResponseAdapter : Adapter<TransactionType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionType {
    // The !! fails on a null string, so a call either returns a TransactionType or throws.
    val rawValue = reader.nextString()!!
    return TransactionType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TransactionType,
  ): Unit {
    writer.value(value.rawValue)
  }
}
