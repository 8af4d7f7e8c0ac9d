/*
 * Converts the ManualTaskSettingsEntry fragment between JSON and its Kotlin data classes, with one
 * adapter object per nesting level. Reading starts at the top adapter. It hands the rewards array
 * to Reward, each reward's settings to Settings, and each currencyMap array to CurrencyMap. obj()
 * and list() wrap the element adapters for objects and arrays. Each fromJson collects fields into
 * nullable locals in any key order, then builds the data class. Each toJson writes only names and
 * values; opening and closing the object is left to the caller or the obj() wrapper.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.cms.type.RewardTypeEnumType
import web.cms.type.adapter.RewardTypeEnumType_ResponseAdapter

object ManualTaskSettingsEntryImpl_ResponseAdapter {
  object ManualTaskSettingsEntry : Adapter<web.cms.fragment.ManualTaskSettingsEntry> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.ManualTaskSettingsEntry {
      // Locals start as null so that a field missing from the response can be detected when the
      // object is built.
      var __id: String? = null
      var __rewards: List<web.cms.fragment.ManualTaskSettingsEntry.Reward>? = null
      while (true) {
        // selectName returns the position of the current key in RESPONSE_NAMES, so the when
        // branches must follow that list's order. A result outside the listed indices ends the
        // loop, which happens once no keys remain. For example, {"id":"a","rewards":[]} yields 0,
        // then 1, then the ending result.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __rewards = Reward.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field absent from the JSON leaves its local null, so !! throws here instead of
      // building a partial entry.
      return web.cms.fragment.ManualTaskSettingsEntry(
        id = __id!!,
        rewards = __rewards!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.cms.fragment.ManualTaskSettingsEntry
    ) {
      // No beginObject or endObject call appears here, so the caller must have opened the
      // enclosing object.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("rewards")
      Reward.obj().list().toJson(writer, customScalarAdapters, value.rewards)
    }

    /**
     * The order of this list defines the indices matched in fromJson. Reordering it without
     * changing the when branches would assign values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "rewards"
    )
  }

  object Reward : Adapter<web.cms.fragment.ManualTaskSettingsEntry.Reward> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.ManualTaskSettingsEntry.Reward {
      var __id: String? = null
      var __rewardType: String? = null
      var __settings: web.cms.fragment.ManualTaskSettingsEntry.Settings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __rewardType = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps Settings so that the nested JSON object is opened and closed around the
          // field reads.
          2 -> __settings = Settings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.cms.fragment.ManualTaskSettingsEntry.Reward(
        id = __id!!,
        rewardType = __rewardType!!,
        settings = __settings!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.cms.fragment.ManualTaskSettingsEntry.Reward
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("rewardType")
      StringAdapter.toJson(writer, customScalarAdapters, value.rewardType)
      writer.name("settings")
      Settings.obj().toJson(writer, customScalarAdapters, value.settings)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "rewardType",
      "settings"
    )
  }

  object Settings : Adapter<web.cms.fragment.ManualTaskSettingsEntry.Settings> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.ManualTaskSettingsEntry.Settings {
      var __rewardType: RewardTypeEnumType? = null
      var __currencyMap: List<web.cms.fragment.ManualTaskSettingsEntry.CurrencyMap>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter turns the rewardType string into a RewardTypeEnumType.
          0 -> __rewardType = RewardTypeEnumType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> __currencyMap = CurrencyMap.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.cms.fragment.ManualTaskSettingsEntry.Settings(
        rewardType = __rewardType!!,
        currencyMap = __currencyMap!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.cms.fragment.ManualTaskSettingsEntry.Settings
    ) {
      writer.name("rewardType")
      RewardTypeEnumType_ResponseAdapter.toJson(writer, customScalarAdapters, value.rewardType)
      writer.name("currencyMap")
      CurrencyMap.obj().list().toJson(writer, customScalarAdapters, value.currencyMap)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "rewardType",
      "currencyMap"
    )
  }

  object CurrencyMap : Adapter<web.cms.fragment.ManualTaskSettingsEntry.CurrencyMap> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.ManualTaskSettingsEntry.CurrencyMap {
      var __max: Any? = null
      var __currencyCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // max is read as an untyped value, so any JSON scalar, list, object or null is kept as
          // it is.
          0 -> __max = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> __currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // max is the only field here without !!, so a missing or null max simply stays null.
      return web.cms.fragment.ManualTaskSettingsEntry.CurrencyMap(
        max = __max,
        currencyCode = __currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.cms.fragment.ManualTaskSettingsEntry.CurrencyMap
    ) {
      writer.name("max")
      // NullableAnyAdapter writes back whatever value max holds, including null.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.max)
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "max",
      "currencyCode"
    )
  }
}
