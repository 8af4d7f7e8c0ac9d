/*
 * Converts the restricted sport-event subscription payload between JSON and its model. Data reads
 * the single onUpdateSportEvent object. That object's adapter reads __typename and disabled, then
 * rewinds and hands the whole object to the MatchOnUpdate fragment adapter, which reads its own
 * fields from it. Because of the rewind, the object is wrapped with obj(true) so that it is
 * buffered. Writing mirrors reading, and the fragment's fields go into the same JSON object.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.OnUpdateSportEventRestrictedSubscription
import web.betting.fragment.MatchOnUpdateImpl_ResponseAdapter

object OnUpdateSportEventRestrictedSubscription_ResponseAdapter {
  object Data : Adapter<OnUpdateSportEventRestrictedSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("onUpdateSportEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventRestrictedSubscription.Data {
      var _onUpdateSportEvent: OnUpdateSportEventRestrictedSubscription.OnUpdateSportEvent? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering is needed because OnUpdateSportEvent.fromJson calls reader.rewind() on this
          // object.
          0 -> _onUpdateSportEvent =
              OnUpdateSportEvent.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdateSportEventRestrictedSubscription.Data(
        _onUpdateSportEvent!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventRestrictedSubscription.Data
    ) {
      writer.name("onUpdateSportEvent")
      OnUpdateSportEvent.obj(true).toJson(writer, customScalarAdapters,
          value.onUpdateSportEvent)
    }
  }

  object OnUpdateSportEvent :
      Adapter<OnUpdateSportEventRestrictedSubscription.OnUpdateSportEvent> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "disabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventRestrictedSubscription.OnUpdateSportEvent {
      var __typename: String? = null
      var _disabled: Boolean? = null
      // Both fields of this adapter are collected in one pass. The loop ends once selectName
      // yields no listed name.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _disabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Resets to the first field of the buffered object, so the fragment adapter starts reading
      // from the beginning.
      reader.rewind()
      val __matchOnUpdate = MatchOnUpdateImpl_ResponseAdapter.MatchOnUpdate.fromJson(reader, customScalarAdapters)
      // A missing __typename or disabled makes its !! throw NullPointerException, which happens
      // only after the fragment has already been read.
      return OnUpdateSportEventRestrictedSubscription.OnUpdateSportEvent(
        __typename!!,
        _disabled!!,
        matchOnUpdate = __matchOnUpdate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventRestrictedSubscription.OnUpdateSportEvent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("disabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.disabled)
      val __matchOnUpdate = value.matchOnUpdate
      // The fragment adds its fields to the open object next to __typename and disabled.
      MatchOnUpdateImpl_ResponseAdapter.MatchOnUpdate.toJson(writer, customScalarAdapters, __matchOnUpdate)
    }
  }
}
