/*
 * Converts the payload of the sport-event odds subscription between JSON and its Kotlin model,
 * with one adapter object for each nested level. Data reads the onUpdateSportEvent object, which
 * reads id, disabled and a list of markets. Each market reads its __typename, then rewinds and
 * passes the same JSON object to the MiniMarket fragment adapter. Because of that rewind, markets
 * are wrapped with obj(true), which buffers each one so it can be read twice. The outer levels
 * read each field only once and use plain obj().
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.betting.OnUpdateSportEventOddSubscription
import web.betting.fragment.MiniMarketImpl_ResponseAdapter

object OnUpdateSportEventOddSubscription_ResponseAdapter {
  object Data : Adapter<OnUpdateSportEventOddSubscription.Data> {
    /**
     * selectName returns a position in this list, so reordering the names changes which branch of
     * the when runs.
     */
    val RESPONSE_NAMES: List<String> = listOf("onUpdateSportEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOddSubscription.Data {
      var _onUpdateSportEvent: OnUpdateSportEventOddSubscription.OnUpdateSportEvent? = null

      // Reads fields until selectName returns an index outside the list, which falls to the else
      // branch and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _onUpdateSportEvent =
              OnUpdateSportEvent.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, the !! throws NullPointerException and the whole parse fails.
      return OnUpdateSportEventOddSubscription.Data(
        _onUpdateSportEvent!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOddSubscription.Data
    ) {
      writer.name("onUpdateSportEvent")
      // obj() makes the nested adapter write its fields inside their own pair of braces.
      OnUpdateSportEvent.obj().toJson(writer, customScalarAdapters,
          value.onUpdateSportEvent)
    }
  }

  object OnUpdateSportEvent : Adapter<OnUpdateSportEventOddSubscription.OnUpdateSportEvent> {
    val RESPONSE_NAMES: List<String> = listOf("id", "disabled", "markets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOddSubscription.OnUpdateSportEvent {
      var _id: String? = null
      var _disabled: Boolean? = null
      var _markets: List<OnUpdateSportEventOddSubscription.Market>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _disabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each market object is buffered with obj(true) because Market.fromJson rewinds it.
          // list() keeps the order of the JSON array.
          2 -> _markets =
              Market.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, so any absent key makes its !! throw and no partial object
      // is built.
      return OnUpdateSportEventOddSubscription.OnUpdateSportEvent(
        _id!!,
        _disabled!!,
        _markets!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOddSubscription.OnUpdateSportEvent
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("disabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.disabled)
      writer.name("markets")
      Market.obj(true).list().toJson(writer, customScalarAdapters,
          value.markets)
    }
  }

  object Market : Adapter<OnUpdateSportEventOddSubscription.Market> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOddSubscription.Market {
      var __typename: String? = null
      // The labelled break leaves the while loop itself, not just the when.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the start of the buffered market object, so the fragment adapter sees every
      // field, including those skipped above.
      reader.rewind()
      val __miniMarket = MiniMarketImpl_ResponseAdapter.MiniMarket.fromJson(reader, customScalarAdapters)
      return OnUpdateSportEventOddSubscription.Market(
        __typename!!,
        miniMarket = __miniMarket
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOddSubscription.Market
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val __miniMarket = value.miniMarket
      // The fragment writes its fields into the same JSON object after __typename, not into a
      // nested object.
      MiniMarketImpl_ResponseAdapter.MiniMarket.toJson(writer, customScalarAdapters, __miniMarket)
    }
  }
}
