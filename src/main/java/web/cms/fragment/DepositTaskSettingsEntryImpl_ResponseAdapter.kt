/*
 * Converts DepositTaskSettingsEntry values to and from Apollo JSON. The outer adapter reads its
 * four fields in whatever order they arrive and passes each list to an element adapter wrapped
 * with obj(true).list(). Each element adapter reads __typename, rewinds the reader, and gives the
 * same object to SettingsCurrencyEntryImpl_ResponseAdapter. This means the nested entry's fields
 * sit at the same JSON level as __typename. Writing follows the same layout.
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

object DepositTaskSettingsEntryImpl_ResponseAdapter {
  object DepositTaskSettingsEntry : Adapter<web.cms.fragment.DepositTaskSettingsEntry> {
    /**
     * Order matters because selectName returns an index into this list, and the when branches 0 to
     * 3 in fromJson depend on that order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "depositCount",
      "totalDepositAmount",
      "amountPerDeposit"
    )

    /**
     * The loop runs until selectName returns an index outside 0 to 3. If a key appears twice, the
     * later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.DepositTaskSettingsEntry {
      var id: String? = null
      var depositCount: Int? = null
      var totalDepositAmount: List<web.cms.fragment.DepositTaskSettingsEntry.TotalDepositAmount>? =
          null
      var amountPerDeposit: List<web.cms.fragment.DepositTaskSettingsEntry.AmountPerDeposit>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> depositCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element object so that the element adapter can rewind over it.
          // list() applies that adapter to every array item.
          2 -> totalDepositAmount =
              web.cms.fragment.DepositTaskSettingsEntryImpl_ResponseAdapter.TotalDepositAmount.obj(true).list().fromJson(reader,
              customScalarAdapters)
          3 -> amountPerDeposit =
              web.cms.fragment.DepositTaskSettingsEntryImpl_ResponseAdapter.AmountPerDeposit.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A field that never appeared is still null here, so !! throws instead of returning a
      // partial entry.
      return web.cms.fragment.DepositTaskSettingsEntry(
        id = id!!,
        depositCount = depositCount!!,
        totalDepositAmount = totalDepositAmount!!,
        amountPerDeposit = amountPerDeposit!!
      )
    }

    /**
     * Writes only the four names and their values. The enclosing object's braces come from the
     * caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.cms.fragment.DepositTaskSettingsEntry,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("depositCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.depositCount)
      writer.name("totalDepositAmount")
      web.cms.fragment.DepositTaskSettingsEntryImpl_ResponseAdapter.TotalDepositAmount.obj(true).list().toJson(writer,
          customScalarAdapters, value.totalDepositAmount)
      writer.name("amountPerDeposit")
      web.cms.fragment.DepositTaskSettingsEntryImpl_ResponseAdapter.AmountPerDeposit.obj(true).list().toJson(writer,
          customScalarAdapters, value.amountPerDeposit)
    }
  }

  object TotalDepositAmount : Adapter<web.cms.fragment.DepositTaskSettingsEntry.TotalDepositAmount>
      {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * This first pass only captures __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.DepositTaskSettingsEntry.TotalDepositAmount {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Going back to the start of the object lets the nested adapter read all of its own fields,
      // including ones that came before or after __typename. This depends on the buffering from
      // obj(true).
      reader.rewind()
      val settingsCurrencyEntry =
          SettingsCurrencyEntryImpl_ResponseAdapter.SettingsCurrencyEntry.fromJson(reader, customScalarAdapters)
      return web.cms.fragment.DepositTaskSettingsEntry.TotalDepositAmount(
        typename!!,
        settingsCurrencyEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.cms.fragment.DepositTaskSettingsEntry.TotalDepositAmount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The nested entry is written into the same object as __typename, with no braces of its own,
      // which matches how fromJson reads it back.
      SettingsCurrencyEntryImpl_ResponseAdapter.SettingsCurrencyEntry.toJson(writer, customScalarAdapters, value.settingsCurrencyEntry)
    }
  }

  /**
   * Follows the same steps as TotalDepositAmount. Only the result type differs.
   */
  object AmountPerDeposit : Adapter<web.cms.fragment.DepositTaskSettingsEntry.AmountPerDeposit> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.DepositTaskSettingsEntry.AmountPerDeposit {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding here also depends on the element being buffered by obj(true).
      reader.rewind()
      val settingsCurrencyEntry =
          SettingsCurrencyEntryImpl_ResponseAdapter.SettingsCurrencyEntry.fromJson(reader, customScalarAdapters)
      return web.cms.fragment.DepositTaskSettingsEntry.AmountPerDeposit(
        typename!!,
        settingsCurrencyEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.cms.fragment.DepositTaskSettingsEntry.AmountPerDeposit,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Written flat beside __typename so that fromJson's rewind-and-delegate step can read it
      // again.
      SettingsCurrencyEntryImpl_ResponseAdapter.SettingsCurrencyEntry.toJson(writer, customScalarAdapters, value.settingsCurrencyEntry)
    }
  }
}
