/*
 * Converts the JSON response of SuggestingBetsQuery into SuggestingBetsQuery.Data and back.
 * Data.fromJson hands the betStakeSuggest array to BetStakeSuggest, with list() reading the array
 * and obj() reading each element, and BetStakeSuggest reads that element's amount string. toJson
 * follows the same path in reverse.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.betting.SuggestingBetsQuery

object SuggestingBetsQuery_ResponseAdapter {
  object Data : Adapter<SuggestingBetsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "betStakeSuggest"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SuggestingBetsQuery.Data {
      var _betStakeSuggest: List<SuggestingBetsQuery.BetStakeSuggest>? = null
      while (true) {
        // selectName gives the position of the field's name in RESPONSE_NAMES, here 0 for
        // betStakeSuggest, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _betStakeSuggest = BetStakeSuggest.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If betStakeSuggest never appeared, the !! throws, so a response without it fails to parse;
      // an empty array gives an empty list.
      return SuggestingBetsQuery.Data(
        betStakeSuggest = _betStakeSuggest!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SuggestingBetsQuery.Data,
    ) {
      // Only the field name and value are written here; the enclosing object is opened and closed
      // by the caller of this adapter.
      writer.name("betStakeSuggest")
      BetStakeSuggest.obj().list().toJson(writer, customScalarAdapters,
          value.betStakeSuggest)
    }
  }

  object BetStakeSuggest : Adapter<SuggestingBetsQuery.BetStakeSuggest> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SuggestingBetsQuery.BetStakeSuggest {
      var _amount: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SuggestingBetsQuery.BetStakeSuggest(
        amount = _amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SuggestingBetsQuery.BetStakeSuggest,
    ) {
      writer.name("amount")
      StringAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
