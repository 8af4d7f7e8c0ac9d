/*
 * Response adapter for BonusTaskType that stores the enum in JSON as its rawValue string and
 * resolves incoming strings with BonusTaskType.safeValueOf.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.BonusTaskType

public object BonusTaskType_ResponseAdapter : Adapter<BonusTaskType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusTaskType {
    // Fails with an exception if the reader yields null.
    val rawValue = reader.nextString()!!
    return BonusTaskType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BonusTaskType,
  ): Unit {
    writer.value(value.rawValue)
  }
}
