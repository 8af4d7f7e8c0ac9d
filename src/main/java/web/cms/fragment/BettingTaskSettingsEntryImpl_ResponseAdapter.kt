/*
 * Converts BettingTaskSettingsEntry to and from Apollo JSON. The outer adapter reads keys in any
 * order into nullable locals, builds the data class once the object is done, and writes fields
 * back in a fixed order. Each of the three list fields goes through an element adapter wrapped in
 * obj(true). That wrapper buffers the element, so the element adapter can read __typename, rewind,
 * and pass the whole object to the SettingsCurrencyEntry fragment adapter. The three element
 * adapters differ only in their result type.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object BettingTaskSettingsEntryImpl_ResponseAdapter {
  object BettingTaskSettingsEntry : Adapter<web.cms.fragment.BettingTaskSettingsEntry> {
    /**
     * selectName returns a position in this list, and the when branches below are keyed to those
     * positions, so reordering names without reordering the branches would put values into the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "betCount", "totalBetAmount",
        "winCount", "totalWinAmount", "lossCount", "totalLossAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.BettingTaskSettingsEntry {
      // Every local starts null so that an absent key is still detectable when the object is
      // built.
      var id: String? = null
      var betCount: Int? = null
      var totalBetAmount: List<web.cms.fragment.BettingTaskSettingsEntry.TotalBetAmount>? = null
      var winCount: Int? = null
      var totalWinAmount: List<web.cms.fragment.BettingTaskSettingsEntry.TotalWinAmount>? = null
      var lossCount: Int? = null
      var totalLossAmount: List<web.cms.fragment.BettingTaskSettingsEntry.TotalLossAmount>? = null

      // Keys may come in any order; for example, {"winCount":2,"id":"t1",...} yields index 3 and
      // then 0. A repeated key overwrites the earlier value. Any result other than 0 to 6 reaches
      // else and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> betCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element, which TotalBetAmount needs because it calls
          // reader.rewind(); list() reads the surrounding JSON array.
          2 -> totalBetAmount = TotalBetAmount.obj(true).list().fromJson(reader,
              customScalarAdapters)
          3 -> winCount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> totalWinAmount = TotalWinAmount.obj(true).list().fromJson(reader,
              customScalarAdapters)
          5 -> lossCount = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> totalLossAmount = TotalLossAmount.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // All seven fields are required: if a key never appeared, its local is still null and !!
      // throws NullPointerException, so no partial entry is returned.
      return web.cms.fragment.BettingTaskSettingsEntry(
        id = id!!,
        betCount = betCount!!,
        totalBetAmount = totalBetAmount!!,
        winCount = winCount!!,
        totalWinAmount = totalWinAmount!!,
        lossCount = lossCount!!,
        totalLossAmount = totalLossAmount!!
      )
    }

    /**
     * Writes only name/value pairs, in RESPONSE_NAMES order; the caller begins and ends the
     * enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BettingTaskSettingsEntry
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("betCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.betCount)
      writer.name("totalBetAmount")
      // Uses the same obj(true).list() chain as fromJson, so every element gets its own object
      // before the element adapter adds fields.
      TotalBetAmount.obj(true).list().toJson(writer, customScalarAdapters, value.totalBetAmount)
      writer.name("winCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.winCount)
      writer.name("totalWinAmount")
      TotalWinAmount.obj(true).list().toJson(writer, customScalarAdapters, value.totalWinAmount)
      writer.name("lossCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.lossCount)
      writer.name("totalLossAmount")
      TotalLossAmount.obj(true).list().toJson(writer, customScalarAdapters,
          value.totalLossAmount)
    }
  }

  object TotalBetAmount : Adapter<web.cms.fragment.BettingTaskSettingsEntry.TotalBetAmount> {
    /**
     * Only __typename is read here; all other keys are left for the SettingsCurrencyEntry fragment
     * adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.BettingTaskSettingsEntry.TotalBetAmount {
      var __typename: String? = null

      // This pass consumes the element's keys while looking for __typename, which is why the
      // reader has to be rewound afterwards.
      while (true) {
      	when (reader.selectName(RESPONSE_NAMES)) {
      	  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      	  else -> break
      	}
      }

      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // After rewind() the fragment adapter sees the whole element from its first key, __typename
      // included; rewinding relies on the buffered reader that obj(true) supplies.
      val settingsCurrencyEntry = SettingsCurrencyEntryImpl_ResponseAdapter.SettingsCurrencyEntry.fromJson(reader, customScalarAdapters)

      // An element without __typename throws here through !!.
      return web.cms.fragment.BettingTaskSettingsEntry.TotalBetAmount(
        __typename = __typename!!,
        settingsCurrencyEntry = settingsCurrencyEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BettingTaskSettingsEntry.TotalBetAmount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written first, so the fragment's fields go into the same element object, right
      // after __typename.
      SettingsCurrencyEntryImpl_ResponseAdapter.SettingsCurrencyEntry.toJson(writer, customScalarAdapters, value.settingsCurrencyEntry)
    }
  }

  /**
   * Follows the same steps as TotalBetAmount (read __typename, rewind, delegate), applied to
   * totalWinAmount elements.
   */
  object TotalWinAmount : Adapter<web.cms.fragment.BettingTaskSettingsEntry.TotalWinAmount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.BettingTaskSettingsEntry.TotalWinAmount {
      var __typename: String? = null

      while (true) {
      	when (reader.selectName(RESPONSE_NAMES)) {
      	  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      	  else -> break
      	}
      }

      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val settingsCurrencyEntry = SettingsCurrencyEntryImpl_ResponseAdapter.SettingsCurrencyEntry.fromJson(reader, customScalarAdapters)

      return web.cms.fragment.BettingTaskSettingsEntry.TotalWinAmount(
        __typename = __typename!!,
        settingsCurrencyEntry = settingsCurrencyEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BettingTaskSettingsEntry.TotalWinAmount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SettingsCurrencyEntryImpl_ResponseAdapter.SettingsCurrencyEntry.toJson(writer, customScalarAdapters, value.settingsCurrencyEntry)
    }
  }

  /**
   * Follows the same steps again, here for totalLossAmount elements.
   */
  object TotalLossAmount : Adapter<web.cms.fragment.BettingTaskSettingsEntry.TotalLossAmount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.BettingTaskSettingsEntry.TotalLossAmount {
      var __typename: String? = null

      while (true) {
      	when (reader.selectName(RESPONSE_NAMES)) {
      	  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      	  else -> break
      	}
      }

      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val settingsCurrencyEntry = SettingsCurrencyEntryImpl_ResponseAdapter.SettingsCurrencyEntry.fromJson(reader, customScalarAdapters)

      return web.cms.fragment.BettingTaskSettingsEntry.TotalLossAmount(
        __typename = __typename!!,
        settingsCurrencyEntry = settingsCurrencyEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BettingTaskSettingsEntry.TotalLossAmount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields share the element object with __typename, which matches the way
      // fromJson read them.
      SettingsCurrencyEntryImpl_ResponseAdapter.SettingsCurrencyEntry.toJson(writer, customScalarAdapters, value.settingsCurrencyEntry)
    }
  }
}
