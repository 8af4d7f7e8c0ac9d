/*
 * Reads and writes the relevantCurrency query result, a single required string field. fromJson
 * loops over field names until selectName reports no further match. toJson writes the one
 * name-value pair.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.RelevantCurrencyQuery

public object RelevantCurrencyQuery_ResponseAdapter {
  public object Data : Adapter<RelevantCurrencyQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("relevantCurrency")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelevantCurrencyQuery.Data {
      var _relevantCurrency: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // 0 is the position of relevantCurrency in RESPONSE_NAMES.
          0 -> _relevantCurrency = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without relevantCurrency, or with it set to null, makes !! throw
      // NullPointerException.
      return RelevantCurrencyQuery.Data(
        relevantCurrency = _relevantCurrency!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RelevantCurrencyQuery.Data
    ) {
      writer.name("relevantCurrency")
      StringAdapter.toJson(writer, customScalarAdapters, value.relevantCurrency)
    }
  }
}
