/*
 * Converts the Rounds fragment between JSON and its data classes, with one adapter object per
 * class. Rounds reads its list through Round, and Round reads its optional places through Place.
 * Place takes __typename itself, then passes the same JSON object to the Team adapter. Each
 * fromJson fills nullable locals while selectName gives a known index, then builds the class and
 * fails through !! on any missing required field. Each toJson writes the fields back in the fixed
 * order of RESPONSE_NAMES.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RoundsImpl_ResponseAdapter {
  object Rounds : Adapter<web.cms.fragment.Rounds> {
    /**
     * selectName returns a position in this list, so its order must match the when branches in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("rounds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.Rounds {
      var _rounds: List<web.cms.fragment.Rounds.Round>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads each round without buffering, since Round.fromJson never rewinds.
          0 -> _rounds = Round.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if the rounds key was absent or null, because the list is required.
      return web.cms.fragment.Rounds(
        rounds = _rounds!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.cms.fragment.Rounds) {
      writer.name("rounds")
      Round.obj(false).list().toJson(writer, customScalarAdapters, value.rounds)
    }
  }

  object Round : Adapter<web.cms.fragment.Rounds.Round> {
    val RESPONSE_NAMES: List<String> = listOf("id", "maxParticipantsCount", "startAt", "finishAt",
        "places")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.Rounds.Round {
      var _id: String? = null
      var _maxParticipantsCount: Int? = null
      var _startAt: Any? = null
      var _finishAt: Any? = null
      var _places: List<web.cms.fragment.Rounds.Place>? = null
      // Any result outside 0 to 4 ends the loop; matching is by name, so fields may arrive in any
      // order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _maxParticipantsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _startAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _finishAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each place so Place.fromJson can rewind it; a null places value
          // stays null.
          4 -> _places = Place.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only places may be missing; the other four fields throw through !! when absent.
      return web.cms.fragment.Rounds.Round(
        id = _id!!,
        maxParticipantsCount = _maxParticipantsCount!!,
        startAt = _startAt!!,
        finishAt = _finishAt!!,
        places = _places
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.cms.fragment.Rounds.Round) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("maxParticipantsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxParticipantsCount)
      writer.name("startAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startAt)
      writer.name("finishAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.finishAt)
      // Written even when places is null, through the nullable wrapper.
      writer.name("places")
      Place.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.places)
    }
  }

  object Place : Adapter<web.cms.fragment.Rounds.Place> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.Rounds.Place {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the buffered place object so the Team adapter reads its fields,
      // including __typename again, from the same object.
      reader.rewind()
      val team = TeamImpl_ResponseAdapter.Team.fromJson(reader, customScalarAdapters)
      return web.cms.fragment.Rounds.Place(
        __typename = __typename!!,
        team = team
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.cms.fragment.Rounds.Place) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Team fields go into the same object as __typename, with no key of their own, matching how
      // fromJson reads them.
      TeamImpl_ResponseAdapter.Team.toJson(writer, customScalarAdapters, value.team)
    }
  }
}
