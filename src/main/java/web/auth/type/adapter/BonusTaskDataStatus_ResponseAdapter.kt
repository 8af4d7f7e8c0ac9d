/*
 * Moves BonusTaskDataStatus between JSON and Kotlin as a plain string, letting
 * BonusTaskDataStatus.safeValueOf pick the constant on the way in.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.BonusTaskDataStatus

public object BonusTaskDataStatus_ResponseAdapter : Adapter<BonusTaskDataStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusTaskDataStatus {
    val rawValue = reader.nextString()!!
    return BonusTaskDataStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BonusTaskDataStatus,
  ): Unit {
    // Writes only a value, so whoever calls it must already have written the field name.
    writer.value(value.rawValue)
  }
}
