/*
 * Reads and writes CurrencyMinMaxEntry as a flat JSON object with three nullable string keys; a
 * key absent from the input simply stays null instead of failing.
 */
package web.auth.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CurrencyMinMaxEntryImpl_ResponseAdapter {
  object CurrencyMinMaxEntry : Adapter<web.auth.fragment.CurrencyMinMaxEntry> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.CurrencyMinMaxEntry {
      var currencyCode: String? = null
      var max: String? = null
      var min: String? = null
      // Each key is matched by its RESPONSE_NAMES index, unknown keys are skipped by selectName,
      // and the loop ends once no key is left; a repeated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currencyCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> max = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> min = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.auth.fragment.CurrencyMinMaxEntry(
        currencyCode = currencyCode,
        max = max,
        min = min
      )
    }

    /**
     * Writes all three keys every time, emitting JSON null for null fields, so reading and writing
     * back turns an absent key into an explicit null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.auth.fragment.CurrencyMinMaxEntry,
    ) {
      writer.name("currencyCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("max")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.max)
      writer.name("min")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.min)
    }

    /**
     * Order must match the 0, 1 and 2 branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("currencyCode", "max", "min")
  }
}
