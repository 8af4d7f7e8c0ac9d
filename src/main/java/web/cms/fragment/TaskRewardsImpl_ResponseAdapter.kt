/*
 * Reads and writes the task rewards fragment as JSON through three nested adapters. TaskRewards
 * delegates its settings object to Settings, wrapped with obj(). Settings decodes currencyMap as a
 * list of CurrencyMap objects through obj().list(). Each level uses the same pattern: it matches
 * keys to their index and fills nullable locals. Writing follows the same top-down order and emits
 * each name before its value.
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

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object TaskRewardsImpl_ResponseAdapter {
  object TaskRewards : Adapter<web.cms.fragment.TaskRewards> {
    /**
     * These indices drive the when branches in fromJson, so the list order and the branch numbers
     * must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "rewardType",
      "settings"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.TaskRewards {
      var rewardType: String? = null
      var settings: web.cms.fragment.TaskRewards.Settings? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rewardType = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested JSON object around Settings.fromJson, which itself
          // only reads keys.
          1 -> settings = Settings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both keys are required. A missing one leaves its local null, and the !! throws.
      return web.cms.fragment.TaskRewards(
        rewardType = rewardType!!,
        settings = settings!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.cms.fragment.TaskRewards) {
      writer.name("rewardType")
      StringAdapter.toJson(writer, customScalarAdapters, value.rewardType)
      writer.name("settings")
      Settings.obj().toJson(writer, customScalarAdapters, value.settings)
    }
  }

  object Settings : Adapter<web.cms.fragment.TaskRewards.Settings> {
    val RESPONSE_NAMES: List<String> = listOf(
      "currencyMap",
      "rewardType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.TaskRewards.Settings {
      var currencyMap: List<web.cms.fragment.TaskRewards.CurrencyMap>? = null
      var rewardType: RewardTypeEnumType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is read as its own object, and an empty array gives an empty list.
          0 -> currencyMap = CurrencyMap.obj().list().fromJson(reader, customScalarAdapters)
          // The enum is decoded by its own adapter rather than as a plain string, unlike the outer
          // rewardType.
          1 -> rewardType = RewardTypeEnumType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.cms.fragment.TaskRewards.Settings(
        currencyMap = currencyMap!!,
        rewardType = rewardType!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.cms.fragment.TaskRewards.Settings) {
      writer.name("currencyMap")
      CurrencyMap.obj().list().toJson(writer, customScalarAdapters, value.currencyMap)
      writer.name("rewardType")
      RewardTypeEnumType_ResponseAdapter.toJson(writer, customScalarAdapters, value.rewardType)
    }
  }

  object CurrencyMap : Adapter<web.cms.fragment.TaskRewards.CurrencyMap> {
    val RESPONSE_NAMES: List<String> = listOf(
      "currencyCode",
      "max",
      "min"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.TaskRewards.CurrencyMap {
      var currencyCode: String? = null
      var max: Any? = null
      var min: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter accepts any JSON value, such as a number, string, object, array or
          // null, so max and min stay untyped for callers to inspect.
          1 -> max = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> min = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only currencyCode is enforced with !!. A missing max or min key simply stays null, the
      // same as an explicit JSON null.
      return web.cms.fragment.TaskRewards.CurrencyMap(
        currencyCode = currencyCode!!,
        max = max,
        min = min
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.cms.fragment.TaskRewards.CurrencyMap) {
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("max")
      // A null max is written as JSON null rather than left out, so a round trip turns a missing
      // key into an explicit null.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.max)
      writer.name("min")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.min)
    }
  }
}
