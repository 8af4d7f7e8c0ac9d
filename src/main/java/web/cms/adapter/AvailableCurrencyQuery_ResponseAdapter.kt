/*
 * Maps the availableCurrency query response between JSON and AvailableCurrencyQuery types. Data
 * reads one key whose value is a JSON array. obj().list() wraps the AvailableCurrency adapter so
 * that each array element is opened as an object and decoded by AvailableCurrency.fromJson, giving
 * a list in array order. Each currency needs all five fields, four strings and an integer id, and
 * toJson writes them back in the fixed order of RESPONSE_NAMES.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.cms.AvailableCurrencyQuery

public object AvailableCurrencyQuery_ResponseAdapter {
  public object Data : Adapter<AvailableCurrencyQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("availableCurrency")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvailableCurrencyQuery.Data {
      // Null until the array key is read; an empty array yields an empty list and passes the
      // check, while an absent key makes the !! throw.
      var _availableCurrency: List<AvailableCurrencyQuery.AvailableCurrency>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _availableCurrency =
              AvailableCurrency.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AvailableCurrencyQuery.Data(
        availableCurrency = _availableCurrency!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AvailableCurrencyQuery.Data
    ) {
      writer.name("availableCurrency")
      AvailableCurrency.obj().list().toJson(writer, customScalarAdapters,
          value.availableCurrency)
    }
  }

  public object AvailableCurrency : Adapter<AvailableCurrencyQuery.AvailableCurrency> {
    /**
     * The order of this list sets the indices used in fromJson: code is 0, title 1, id 2, isoCode
     * 3 and symbol 4. Reordering it without changing the when branches would store values in the
     * wrong fields.
     */
    public val RESPONSE_NAMES: List<String> =
        listOf("code", "title", "id", "isoCode", "symbol")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvailableCurrencyQuery.AvailableCurrency {
      var _code: String? = null
      var _title: String? = null
      var _id: Int? = null
      var _isoCode: String? = null
      var _symbol: String? = null

      // Keys may arrive in any order: for an object whose keys are symbol then code, the loop
      // first gets index 4 and then 0, filling each variable as its key appears.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // id is the only field read with IntAdapter; the other four go through StringAdapter.
          2 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isoCode = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _symbol = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is required; if any of the five keys was missing, the matching !! throws and
      // no currency is built.
      return AvailableCurrencyQuery.AvailableCurrency(
        code = _code!!,
        title = _title!!,
        id = _id!!,
        isoCode = _isoCode!!,
        symbol = _symbol!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AvailableCurrencyQuery.AvailableCurrency
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("isoCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.isoCode)

      writer.name("symbol")
      StringAdapter.toJson(writer, customScalarAdapters, value.symbol)
    }
  }
}
