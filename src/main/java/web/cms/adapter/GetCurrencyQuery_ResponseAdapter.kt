/*
 * Converts the GetCurrencyQuery response between JSON and its model. Data holds an optional
 * playerBalances, PlayerBalances holds a required currency, and Currency combines its own
 * __typename with the fields of a shared currency fragment. Currency is read through a buffered
 * obj(true) adapter, so its fromJson can read __typename, rewind, and pass the same object to
 * CurrencyFragmentImpl_ResponseAdapter. When writing, the fragment's fields are placed in the
 * currency object right after __typename.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import web.cms.GetCurrencyQuery
import web.cms.fragment.CurrencyFragmentImpl_ResponseAdapter

object GetCurrencyQuery_ResponseAdapter {
  object Data : Adapter<GetCurrencyQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("playerBalances")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrencyQuery.Data {
      var playerBalances: GetCurrencyQuery.PlayerBalances? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for playerBalances becomes a null property rather than an error.
          0 -> playerBalances = PlayerBalances.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCurrencyQuery.Data(
        playerBalances = playerBalances
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCurrencyQuery.Data) {
      writer.name("playerBalances")
      PlayerBalances.obj().nullable().toJson(writer, customScalarAdapters, value.playerBalances)
    }
  }

  object PlayerBalances : Adapter<GetCurrencyQuery.PlayerBalances> {
    val RESPONSE_NAMES: List<String> = listOf("currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrencyQuery.PlayerBalances {
      var currency: GetCurrencyQuery.Currency? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) is what allows Currency.fromJson to call reader.rewind();
          // without it the object could not be read a second time.
          0 -> currency = Currency.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // currency!! throws NullPointerException if currency is absent or null.
      return GetCurrencyQuery.PlayerBalances(
        currency = currency!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCurrencyQuery.PlayerBalances) {
      writer.name("currency")
      Currency.obj(true).toJson(writer, customScalarAdapters, value.currency)
    }
  }

  object Currency : Adapter<GetCurrencyQuery.Currency> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrencyQuery.Currency {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the currency object so the fragment adapter reads all of its
      // fields from the beginning, including ones the first pass did not keep.
      reader.rewind()
      val currencyFragment = CurrencyFragmentImpl_ResponseAdapter.CurrencyFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException if the first pass found no __typename.
      return GetCurrencyQuery.Currency(
        currencyFragment = currencyFragment,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCurrencyQuery.Currency) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields without opening a new object, so they sit beside
      // __typename in the same JSON object.
      CurrencyFragmentImpl_ResponseAdapter.CurrencyFragment.toJson(writer, customScalarAdapters, value.currencyFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
