/*
 * Converts the payload of the sport-event subscription to and from JSON, in two steps. Data holds
 * one onUpdateSportEvent object. The adapter for that object takes __typename and disabled, then
 * rewinds so the MatchOnUpdate fragment adapter can read the same fields again alongside its own.
 * obj(true) buffers the object so that the second read is possible. On output, the two fields are
 * written first and the fragment fills the rest of the same object.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.OnUpdateSportEventSubscription
import web.betting.fragment.MatchOnUpdateImpl_ResponseAdapter

object OnUpdateSportEventSubscription_ResponseAdapter {
  object Data : Adapter<OnUpdateSportEventSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("onUpdateSportEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventSubscription.Data {
      var _onUpdateSportEvent: OnUpdateSportEventSubscription.OnUpdateSportEvent? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is required here, since the inner fromJson rewinds the reader. An unbuffered
          // reader could not be read twice.
          0 -> _onUpdateSportEvent =
              OnUpdateSportEvent.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdateSportEventSubscription.Data(
        _onUpdateSportEvent!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventSubscription.Data
    ) {
      writer.name("onUpdateSportEvent")
      OnUpdateSportEvent.obj(true).toJson(writer, customScalarAdapters,
          value.onUpdateSportEvent)
    }
  }

  object OnUpdateSportEvent : Adapter<OnUpdateSportEventSubscription.OnUpdateSportEvent> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "disabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventSubscription.OnUpdateSportEvent {
      var __typename: String? = null
      var _disabled: Boolean? = null
      // Only __typename and disabled are taken in this pass. Other keys are left for the fragment
      // adapter.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _disabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without this rewind, the fragment adapter would start at the end of the object and find
      // none of its fields.
      reader.rewind()
      val __matchOnUpdate = MatchOnUpdateImpl_ResponseAdapter.MatchOnUpdate.fromJson(reader, customScalarAdapters)
      // Both !! checks throw if the payload lacked __typename or disabled.
      return OnUpdateSportEventSubscription.OnUpdateSportEvent(
        __typename!!,
        _disabled!!,
        matchOnUpdate = __matchOnUpdate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventSubscription.OnUpdateSportEvent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("disabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.disabled)
      val __matchOnUpdate = value.matchOnUpdate
      // The fragment writes into the object that was opened by obj(true) in Data.toJson.
      MatchOnUpdateImpl_ResponseAdapter.MatchOnUpdate.toJson(writer, customScalarAdapters, __matchOnUpdate)
    }
  }
}
