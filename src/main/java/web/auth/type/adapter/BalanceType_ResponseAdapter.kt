/*
 * Converts BalanceType to and from its JSON string form, delegating the string-to-constant mapping
 * to BalanceType.safeValueOf and writing rawValue back out.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.BalanceType

public object BalanceType_ResponseAdapter : Adapter<BalanceType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BalanceType {
    // The !! makes a null string throw instead of reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return BalanceType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BalanceType,
  ): Unit {
    writer.value(value.rawValue)
  }
}
