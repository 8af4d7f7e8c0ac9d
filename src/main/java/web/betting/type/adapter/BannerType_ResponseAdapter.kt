/*
 * Maps BannerType to and from a bare JSON string. Reading goes through safeValueOf, and writing
 * emits the constant's rawValue.
 */
package web.betting.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.betting.type.BannerType

public object BannerType_ResponseAdapter : Adapter<BannerType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerType {
    // nextString is typed as nullable; the !! turns a null into a NullPointerException, so
    // safeValueOf always gets a string.
    val rawValue = reader.nextString()!!
    return BannerType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BannerType,
  ): Unit {
    writer.value(value.rawValue)
  }
}
