/*
 * Reads and writes CurrencyFragment as JSON. fromJson collects the five keys into nullable locals
 * in whatever order they arrive and builds the data class once no listed key remains. toJson
 * writes the same keys back in list order. RESPONSE_NAMES positions must match the when branches.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CurrencyFragmentImpl_ResponseAdapter {
	object CurrencyFragment : Adapter<web.cms.fragment.CurrencyFragment> {
		override fun fromJson(
			reader: JsonReader,
			customScalarAdapters: CustomScalarAdapters,
		): web.cms.fragment.CurrencyFragment {
			var id: Int? = null
			var title: String? = null
			var code: String? = null
			var isoCode: String? = null
			var symbol: String? = null
			while (true) {
				// For example, the key "isoCode" is at position 3, so its value goes into isoCode;
				// a repeated key keeps its last value.
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
					1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
					2 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
					3 -> isoCode = StringAdapter.fromJson(reader, customScalarAdapters)
					4 -> symbol = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// All five fields are required; any missing key makes its !! throw a
			// NullPointerException.
			return web.cms.fragment.CurrencyFragment(
				id = id!!,
				title = title!!,
				code = code!!,
				isoCode = isoCode!!,
				symbol = symbol!!,
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: web.cms.fragment.CurrencyFragment,
		) {
			// Writes bare name and value pairs, leaving beginObject and endObject to the caller.
			writer.name("id")
			IntAdapter.toJson(writer, customScalarAdapters, value.id)
			writer.name("title")
			StringAdapter.toJson(writer, customScalarAdapters, value.title)
			writer.name("code")
			StringAdapter.toJson(writer, customScalarAdapters, value.code)
			writer.name("isoCode")
			StringAdapter.toJson(writer, customScalarAdapters, value.isoCode)
			writer.name("symbol")
			StringAdapter.toJson(writer, customScalarAdapters, value.symbol)
		}

		val RESPONSE_NAMES: List<String> = listOf("id", "title", "code", "isoCode", "symbol")
	}
}
