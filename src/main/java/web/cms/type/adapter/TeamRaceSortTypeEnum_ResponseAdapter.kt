/*
 * Converts TeamRaceSortTypeEnum to and from a JSON string; both tournament round info input
 * adapters write their sort field through it, so what they send is rawValue.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.TeamRaceSortTypeEnum

object TeamRaceSortTypeEnum_ResponseAdapter : Adapter<TeamRaceSortTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRaceSortTypeEnum {
    // A null token fails at the !! with NullPointerException.
    val rawValue = reader.nextString()!!
    return TeamRaceSortTypeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamRaceSortTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
