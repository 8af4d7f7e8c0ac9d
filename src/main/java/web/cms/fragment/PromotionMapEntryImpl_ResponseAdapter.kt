/*
 * Reads and writes the PromotionMapEntry fragment's three string fields as JSON. Besides being
 * used on its own, its adapter is called by the Image and Text adapters on a rewound reader. On
 * that path, the object it reads also carries __typename. Its toJson writes bare names without
 * opening an object, so those callers can merge these fields into their own object.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PromotionMapEntryImpl_ResponseAdapter {
  object PromotionMapEntry : Adapter<web.cms.fragment.PromotionMapEntry> {
    val RESPONSE_NAMES: List<String> = listOf(
        "valueCurrency",
        "key",
        "value"
    )

    /**
     * Key order does not matter here. A missing key leaves its local null, and the !! in the
     * constructor then throws. Reading stops at the first selectName result outside 0..2.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.PromotionMapEntry {
      var valueCurrency: String? = null
      var key: String? = null
      var `value`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> valueCurrency = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> `value` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.cms.fragment.PromotionMapEntry(
        valueCurrency = valueCurrency!!,
        key = key!!,
        value = `value`!!
      )
    }

    /**
     * Writes only the three names and no object braces, so Image and Text can append them after
     * their own __typename in one JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.cms.fragment.PromotionMapEntry
    ) {
      writer.name("valueCurrency")
      StringAdapter.toJson(writer, customScalarAdapters, value.valueCurrency)
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
