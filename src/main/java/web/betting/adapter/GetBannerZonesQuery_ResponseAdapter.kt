/*
 * Converts the JSON result of the banner-zones query to and from GetBannerZonesQuery objects. Data
 * reads a list of zones, BannerZone reads each zone's __typename, id and nested attributes object,
 * and Attributes reads that object's __typename and platform. Each reader fills nullable locals in
 * whatever key order the JSON uses and checks for missing keys only when it builds the result.
 * Each writer emits the keys in RESPONSE_NAMES order.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import web.betting.GetBannerZonesQuery

object GetBannerZonesQuery_ResponseAdapter {
  object Data : Adapter<GetBannerZonesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("bannerZones")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBannerZonesQuery.Data {
      var bannerZones: List<GetBannerZonesQuery.BannerZone>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough here because none of these adapters rewinds.
          0 -> bannerZones = BannerZone.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetBannerZonesQuery.Data(
          bannerZones = bannerZones!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBannerZonesQuery.Data
    ) {
      writer.name("bannerZones")
      BannerZone.obj().list().toJson(writer, customScalarAdapters, value.bannerZones)
    }
  }

  object BannerZone : Adapter<GetBannerZonesQuery.BannerZone> {
    /**
     * selectName returns a key's position in this list, so the when branches 0, 1 and 2 must stay
     * in the same order as these names.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "attributes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBannerZonesQuery.BannerZone {
      var __typename: String? = null
      var id: String? = null
      var attributes: GetBannerZonesQuery.Attributes? = null
      while (true) {
        // Keys may arrive in any order. For {"id":"7","__typename":"BannerZone",...}, selectName
        // returns 1 and then 0, so id is filled before __typename. A repeated key overwrites the
        // earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> attributes = Attributes.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A zone missing any of the three keys, such as one without attributes, fails here with a
      // NullPointerException from !!.
      return GetBannerZonesQuery.BannerZone(
          __typename = __typename!!,
          id = id!!,
          attributes = attributes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBannerZonesQuery.BannerZone
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("attributes")
      // obj() wraps the Attributes fields in their own nested object, so platform is written
      // inside attributes rather than beside id.
      Attributes.obj().toJson(writer, customScalarAdapters, value.attributes)
    }
  }

  object Attributes : Adapter<GetBannerZonesQuery.Attributes> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "platform")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBannerZonesQuery.Attributes {
      var __typename: String? = null
      var platform: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> platform = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so an attributes object without platform throws here.
      return GetBannerZonesQuery.Attributes(
          __typename = __typename!!,
          platform = platform!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBannerZonesQuery.Attributes
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("platform")
      StringAdapter.toJson(writer, customScalarAdapters, value.platform)
    }
  }
}
