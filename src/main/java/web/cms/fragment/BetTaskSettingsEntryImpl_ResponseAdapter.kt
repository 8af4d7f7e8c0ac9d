/*
 * Converts BetTaskSettingsEntry fragments between JSON and Kotlin objects. The outer adapter reads
 * and writes the five fields, and hands each element of amountPerBet and totalBetAmount to the
 * AmountPerBet or TotalBetAmount adapter. Those two adapters work the same way. Each reads
 * __typename, rewinds the same element object, and passes it to the SettingsCurrencyEntry fragment
 * adapter, so every element must be buffered before they run.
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

object BetTaskSettingsEntryImpl_ResponseAdapter {
  object BetTaskSettingsEntry : Adapter<web.cms.fragment.BetTaskSettingsEntry> {
    /**
     * The position of a name in this list is the index selectName returns, so the order must match
     * the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "betCount", "amountPerBet",
        "totalBetAmount", "gameIds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.BetTaskSettingsEntry {
      // Each field starts as null, so a field missing from the JSON makes its !! below throw
      // NullPointerException when the result is built.
      var id: String? = null
      var betCount: Int? = null
      var amountPerBet: List<web.cms.fragment.BetTaskSettingsEntry.AmountPerBet>? = null
      var totalBetAmount: List<web.cms.fragment.BetTaskSettingsEntry.TotalBetAmount>? = null
      var gameIds: List<String>? = null
      // Fields may arrive in any order, for example betCount before id, because each branch sets
      // only its own variable; the loop ends when selectName yields an index outside 0..4.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> betCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element object so that the element adapter can rewind over it,
          // and list() turns the JSON array into a List, so two objects give two AmountPerBet
          // values.
          2 -> amountPerBet = AmountPerBet.obj(true).list()
                .fromJson(reader, customScalarAdapters)
          3 -> totalBetAmount =
                TotalBetAmount.obj(true).list()
                .fromJson(reader, customScalarAdapters)
          // For example, ["x","y"] becomes listOf("x", "y").
          4 -> gameIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.cms.fragment.BetTaskSettingsEntry(
        id = id!!,
        betCount = betCount!!,
        amountPerBet = amountPerBet!!,
        totalBetAmount = totalBetAmount!!,
        gameIds = gameIds!!
      )
    }

    /**
     * Writes the names in the same order as RESPONSE_NAMES; no object braces are opened or closed
     * here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BetTaskSettingsEntry,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("betCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.betCount)
      writer.name("amountPerBet")
      // Uses the same buffered list adapter as fromJson, so each element goes through
      // AmountPerBet.toJson.
      AmountPerBet.obj(true).list().toJson(writer,
          customScalarAdapters, value.amountPerBet)
      writer.name("totalBetAmount")
      TotalBetAmount.obj(true).list().toJson(writer,
          customScalarAdapters, value.totalBetAmount)
      writer.name("gameIds")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.gameIds)
    }
  }

  object AmountPerBet : Adapter<web.cms.fragment.BetTaskSettingsEntry.AmountPerBet> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.BetTaskSettingsEntry.AmountPerBet {
      var __typename: String? = null
      while (true) {
        // The loop ends once selectName returns anything but 0, and the rewind then lets the
        // fragment adapter read the whole element, including names this loop passed over.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The nested fragment reads its fields from the start of the object again.
      reader.rewind()
      val settingsCurrencyEntry =
          SettingsCurrencyEntryImpl_ResponseAdapter.SettingsCurrencyEntry.fromJson(reader,
          customScalarAdapters)
      return web.cms.fragment.BetTaskSettingsEntry.AmountPerBet(
        __typename = __typename!!,
        settingsCurrencyEntry = settingsCurrencyEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BetTaskSettingsEntry.AmountPerBet,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Adds the fragment's fields after __typename, so both end up in the same element object.
      SettingsCurrencyEntryImpl_ResponseAdapter.SettingsCurrencyEntry.toJson(writer,
          customScalarAdapters, value.settingsCurrencyEntry)
    }
  }

  object TotalBetAmount : Adapter<web.cms.fragment.BetTaskSettingsEntry.TotalBetAmount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Follows the same steps as AmountPerBet.fromJson, wrapping the SettingsCurrencyEntry fragment
     * in a TotalBetAmount instead.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.BetTaskSettingsEntry.TotalBetAmount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The nested fragment reads its fields from the start of the object again.
      reader.rewind()
      val settingsCurrencyEntry =
          SettingsCurrencyEntryImpl_ResponseAdapter.SettingsCurrencyEntry.fromJson(reader,
          customScalarAdapters)
      return web.cms.fragment.BetTaskSettingsEntry.TotalBetAmount(
        __typename = __typename!!,
        settingsCurrencyEntry = settingsCurrencyEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BetTaskSettingsEntry.TotalBetAmount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in AmountPerBet, the fragment's fields follow __typename in the same element object.
      SettingsCurrencyEntryImpl_ResponseAdapter.SettingsCurrencyEntry.toJson(writer,
          customScalarAdapters, value.settingsCurrencyEntry)
    }
  }
}
