/*
 * Reads and writes the bannedLocation query response: a top-level object holding one nested object
 * with a single boolean, locationBlocked. Data loops over the top-level keys and passes the nested
 * object to BannedLocation through obj(), which handles its braces. BannedLocation reads the
 * boolean with BooleanAdapter. Both levels need their key present, and toJson rebuilds the same
 * two-level shape.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.BannedLocationQuery

public object BannedLocationQuery_ResponseAdapter {
  public object Data : Adapter<BannedLocationQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("bannedLocation")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannedLocationQuery.Data {
      // Stays null unless bannedLocation appears; the loop exits on any selectName result other
      // than 0, and a missing key then fails at the !! below.
      var _bannedLocation: BannedLocationQuery.BannedLocation? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bannedLocation = BannedLocation.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BannedLocationQuery.Data(
        bannedLocation = _bannedLocation!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannedLocationQuery.Data
    ) {
      writer.name("bannedLocation")
      BannedLocation.obj().toJson(writer, customScalarAdapters, value.bannedLocation)
    }
  }

  public object BannedLocation : Adapter<BannedLocationQuery.BannedLocation> {
    public val RESPONSE_NAMES: List<String> = listOf("locationBlocked")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannedLocationQuery.BannedLocation {
      // Nullable so that an absent key can be told apart from false. A response with
      // locationBlocked set to false still builds an object, while one without the key throws at
      // the !!.
      var _locationBlocked: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _locationBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BannedLocationQuery.BannedLocation(
        locationBlocked = _locationBlocked!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannedLocationQuery.BannedLocation
    ) {
      writer.name("locationBlocked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.locationBlocked)
    }
  }
}
