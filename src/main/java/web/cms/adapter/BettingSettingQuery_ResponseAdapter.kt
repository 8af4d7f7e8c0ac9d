/*
 * Converts the JSON response of BettingSettingQuery to nested Kotlin data classes and back, with
 * one adapter object per level: Data holds bettingSettings, BettingSettings holds a list of Sport,
 * and each Sport holds a MatchTracker. When reading, each parent passes the same reader to the
 * child adapter, wrapped by obj() for a nested object and by list() for the sports array. Writing
 * follows the same path in the same order. Every field at every level is required.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.cms.BettingSettingQuery

public object BettingSettingQuery_ResponseAdapter {
  public object Data : Adapter<BettingSettingQuery.Data> {
    /**
     * selectName returns a position in this list, so the 0 branch in fromJson must stay in step
     * with where bettingSettings sits here.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "bettingSettings",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BettingSettingQuery.Data {
      var bettingSettings: BettingSettingQuery.BettingSettings? = null

      // Loops over the object's keys until selectName returns anything other than 0. If a key
      // appears twice, the later value overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bettingSettings = BettingSettings.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // If bettingSettings never appeared, bettingSettings!! throws NullPointerException, so a
      // response without this key fails instead of building partial data.
      return BettingSettingQuery.Data(
        bettingSettings!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BettingSettingQuery.Data,
    ) {
      // Writes only the key and its value into a JSON object that must already be open.
      writer.name("bettingSettings")
      BettingSettings.obj().toJson(writer, customScalarAdapters,
          value.bettingSettings)
    }
  }

  public object BettingSettings : Adapter<BettingSettingQuery.BettingSettings> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "sports",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BettingSettingQuery.BettingSettings {
      var sports: List<BettingSettingQuery.Sport>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and runs the Sport adapter on each element. An empty array
          // gives an empty list, which still passes the !! check below.
          0 -> sports = Sport.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return BettingSettingQuery.BettingSettings(
        sports!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BettingSettingQuery.BettingSettings,
    ) {
      writer.name("sports")
      Sport.obj().list().toJson(writer, customScalarAdapters,
          value.sports)
    }
  }

  public object Sport : Adapter<BettingSettingQuery.Sport> {
    /**
     * Positions 0 to 4 match the when branches in fromJson, so adding or reordering a name here
     * needs the same change there.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "type",
      "iconId",
      "matchTracker",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BettingSettingQuery.Sport {
      var id: String? = null
      var name: String? = null
      var type: String? = null
      var iconId: String? = null
      var matchTracker: BettingSettingQuery.MatchTracker? = null

      while(true) {
        // Keys are matched by name, not by position. A body that lists name before id still fills
        // each variable correctly, because selectName returns 1 and then 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> iconId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> matchTracker = MatchTracker.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // All five values must have been read. A missing matchTracker or iconId throws
      // NullPointerException at its !!.
      return BettingSettingQuery.Sport(
        id!!,
        name!!,
        type!!,
        iconId!!,
        matchTracker!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BettingSettingQuery.Sport,
    ) {
      // Writes the five keys in the order of RESPONSE_NAMES, so reading this output back takes
      // branches 0 to 4 in turn.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("iconId")
      StringAdapter.toJson(writer, customScalarAdapters, value.iconId)
      writer.name("matchTracker")
      MatchTracker.obj().toJson(writer, customScalarAdapters, value.matchTracker)
    }
  }

  public object MatchTracker : Adapter<BettingSettingQuery.MatchTracker> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "enabled",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BettingSettingQuery.MatchTracker {
      var enabled: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BettingSettingQuery.MatchTracker(
        enabled!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BettingSettingQuery.MatchTracker,
    ) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }
}
