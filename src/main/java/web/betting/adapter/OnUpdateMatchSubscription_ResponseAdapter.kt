/*
 * Reads and writes the OnUpdateMatchSubscription payload. Data wraps a single onUpdateSportEvent
 * object. OnUpdateSportEvent pulls __typename, disabled and marketsCount from that object, then
 * rewinds and parses the same object again with the MatchOnUpdate fragment adapter. Data reads the
 * object through obj(true) so that the rewind has a buffered copy to return to. toJson writes the
 * direct fields first and then lets the fragment add its own fields to the same object.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.OnUpdateMatchSubscription
import web.betting.fragment.MatchOnUpdateImpl_ResponseAdapter

object OnUpdateMatchSubscription_ResponseAdapter {
  object Data: Adapter<OnUpdateMatchSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "onUpdateSportEvent"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateMatchSubscription.Data {
      var _onUpdateSportEvent_onUpdateSportEvent: OnUpdateMatchSubscription.OnUpdateSportEvent? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The rewind inside OnUpdateSportEvent.fromJson relies on the buffered reader that
          // obj(true) provides, so this argument has to stay true.
          0 -> _onUpdateSportEvent_onUpdateSportEvent = OnUpdateSportEvent.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return OnUpdateMatchSubscription.Data(
        onUpdateSportEvent = _onUpdateSportEvent_onUpdateSportEvent!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateMatchSubscription.Data) {
      writer.name("onUpdateSportEvent")
      OnUpdateSportEvent.obj(true).toJson(writer, customScalarAdapters, value.onUpdateSportEvent)
    }
  }

  object OnUpdateSportEvent: Adapter<OnUpdateMatchSubscription.OnUpdateSportEvent> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "disabled",
      "marketsCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateMatchSubscription.OnUpdateSportEvent {
      var _typename: String? = null
      var _disabled: Boolean? = null
      var _marketsCount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // disabled and marketsCount are read with the non-null Boolean and Int adapters, so the
          // JSON must carry real values for both.
          1 -> _disabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _marketsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment parse restarts from the beginning of this object, so fields already consumed
      // above are also visible to it.
      reader.rewind()
      val _matchOnUpdate = MatchOnUpdateImpl_ResponseAdapter.MatchOnUpdate.fromJson(reader, customScalarAdapters)

      // All three direct fields are required, and each !! throws if its key never appeared in the
      // object.
      return OnUpdateMatchSubscription.OnUpdateSportEvent(
        __typename = _typename!!,
        disabled = _disabled!!,
        marketsCount = _marketsCount!!,
        matchOnUpdate = _matchOnUpdate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateMatchSubscription.OnUpdateSportEvent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("disabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.disabled)
      writer.name("marketsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.marketsCount)
      // The fragment's fields are appended to the same JSON object after marketsCount, without a
      // wrapping key.
      MatchOnUpdateImpl_ResponseAdapter.MatchOnUpdate.toJson(writer, customScalarAdapters, value.matchOnUpdate)
    }
  }
}
