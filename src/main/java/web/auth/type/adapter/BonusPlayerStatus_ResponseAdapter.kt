/*
 * Response adapter that maps a JSON string token onto BonusPlayerStatus through safeValueOf and
 * writes the constant's rawValue when encoding.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.BonusPlayerStatus

public object BonusPlayerStatus_ResponseAdapter : Adapter<BonusPlayerStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusPlayerStatus {
    // The reader is expected to be at a string token; a null result fails here through !!.
    val rawValue = reader.nextString()!!
    return BonusPlayerStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BonusPlayerStatus,
  ): Unit {
    writer.value(value.rawValue)
  }
}
