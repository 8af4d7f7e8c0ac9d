/*
 * Converts the WinTaskSettingsEntry fragment between JSON and its Kotlin model through Apollo's
 * Adapter interface. The outer adapter collects five named fields in whatever order the reader
 * supplies them, then builds the model, and it hands each element of the amountPerWin and
 * totalWinAmount lists to a nested adapter. Each nested element is read in two passes over one
 * JSON object: first its __typename, then, after a rewind, the SettingsCurrencyEntry fragment
 * fields. Writing mirrors this in a fixed field order, with the fragment adapter adding its fields
 * into the same object.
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

public object WinTaskSettingsEntryImpl_ResponseAdapter {
  public object WinTaskSettingsEntry : Adapter<web.cms.fragment.WinTaskSettingsEntry> {
    /**
     * selectName returns the position of the matched key in this list, so each when branch below
     * depends on it: 0 is "id" and 4 is "gameIds". Reordering entries without renumbering the
     * branches would store values in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "winCount",
      "amountPerWin",
      "totalWinAmount",
      "gameIds",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.WinTaskSettingsEntry {
      // Every field starts as null, so a key that never appears in the object can be detected when
      // the model is built.
      var id: String? = null
      var winCount: Int? = null
      var amountPerWin: List<web.cms.fragment.WinTaskSettingsEntry.AmountPerWin>? = null
      var totalWinAmount: List<web.cms.fragment.WinTaskSettingsEntry.TotalWinAmount>? = null
      var gameIds: List<String>? = null
      while(true) {
        // A result from 0 to 4 stores the value for that key and reads on; any other result ends
        // the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> winCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads each element as a buffered object, so the nested adapter's rewind can
          // replay it. list() applies this to every element of the JSON array.
          2 -> amountPerWin = AmountPerWin.obj(true).list().fromJson(reader, customScalarAdapters)
          3 -> totalWinAmount = TotalWinAmount.obj(true).list().fromJson(reader, customScalarAdapters)
          4 -> gameIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any of the five keys was never matched, its variable is still null and the matching !!
      // throws NullPointerException, so all five fields are required in the response.
      return web.cms.fragment.WinTaskSettingsEntry(
        id = id!!,
        winCount = winCount!!,
        amountPerWin = amountPerWin!!,
        totalWinAmount = totalWinAmount!!,
        gameIds = gameIds!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.WinTaskSettingsEntry,
    ) {
      // Each key is written just before its value, in a fixed order that does not depend on
      // RESPONSE_NAMES, and the same list adapters as in fromJson handle the nested lists.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("winCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.winCount)
      writer.name("amountPerWin")
      AmountPerWin.obj(true).list().toJson(writer, customScalarAdapters, value.amountPerWin)
      writer.name("totalWinAmount")
      TotalWinAmount.obj(true).list().toJson(writer, customScalarAdapters,
          value.totalWinAmount)
      writer.name("gameIds")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.gameIds)
    }
  }

  /**
   * Reads and writes one amountPerWin element, which is a typename plus the SettingsCurrencyEntry
   * fragment taken from the same JSON object.
   */
  public object AmountPerWin : Adapter<web.cms.fragment.WinTaskSettingsEntry.AmountPerWin> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.WinTaskSettingsEntry.AmountPerWin {
      var __typename: String? = null
      while(true) {
        // Only __typename is taken here; the reader skips past the element's other keys, which the
        // fragment adapter reads after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object, so start over
      reader.rewind()
      // The fragment adapter reads the whole element again from its start and takes the keys it
      // knows; the rewind works only because obj(true) buffered the element.
      val settingsCurrencyEntry =
          SettingsCurrencyEntryImpl_ResponseAdapter.SettingsCurrencyEntry.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws NullPointerException if the element had no __typename key.
      return web.cms.fragment.WinTaskSettingsEntry.AmountPerWin(__typename!!,
          settingsCurrencyEntry)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.WinTaskSettingsEntry.AmountPerWin,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields follow __typename directly inside the same JSON object, with no nested
      // object, which matches the single-object read in fromJson.
      SettingsCurrencyEntryImpl_ResponseAdapter.SettingsCurrencyEntry.toJson(writer,
          customScalarAdapters, value.settingsCurrencyEntry)
    }
  }

  /**
   * Same two-pass read and flat write as AmountPerWin, for the elements of totalWinAmount.
   */
  public object TotalWinAmount : Adapter<web.cms.fragment.WinTaskSettingsEntry.TotalWinAmount> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.WinTaskSettingsEntry.TotalWinAmount {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object, so start over
      reader.rewind()
      val settingsCurrencyEntry =
          SettingsCurrencyEntryImpl_ResponseAdapter.SettingsCurrencyEntry.fromJson(reader,
          customScalarAdapters)
      return web.cms.fragment.WinTaskSettingsEntry.TotalWinAmount(__typename!!,
          settingsCurrencyEntry)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.WinTaskSettingsEntry.TotalWinAmount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SettingsCurrencyEntryImpl_ResponseAdapter.SettingsCurrencyEntry.toJson(writer,
          customScalarAdapters, value.settingsCurrencyEntry)
    }
  }
}
