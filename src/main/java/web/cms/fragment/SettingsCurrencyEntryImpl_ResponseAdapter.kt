/*
 * Converts SettingsCurrencyEntry to and from JSON. fromJson fills locals by matching names against
 * RESPONSE_NAMES until selectName gives no known index. It then requires currencyCode but lets min
 * and max stay null. toJson writes the three keys in a fixed order.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SettingsCurrencyEntryImpl_ResponseAdapter {
  object SettingsCurrencyEntry : Adapter<web.cms.fragment.SettingsCurrencyEntry> {
    val RESPONSE_NAMES: List<String> = listOf("currencyCode", "min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.SettingsCurrencyEntry {
      var _currencyCode: String? = null
      var _min: Any? = null
      var _max: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter accepts JSON null, so min and max need no !! below.
          1 -> _min = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _max = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only currencyCode throws when missing; an absent min or max becomes null.
      return web.cms.fragment.SettingsCurrencyEntry(
        currencyCode = _currencyCode!!,
        min = _min,
        max = _max
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.cms.fragment.SettingsCurrencyEntry) {
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("min")
      // A null min is written as JSON null rather than skipped.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.min)
      writer.name("max")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }
}
