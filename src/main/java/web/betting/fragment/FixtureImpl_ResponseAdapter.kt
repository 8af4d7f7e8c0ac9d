/*
 * Converts the Fixture fragment between JSON and its Kotlin data class. Fixture's adapter reads
 * sportId and a nested tournament object. The tournament object is buffered, so the Tournament
 * adapter can read its __typename, rewind, and pass the same object to the TournamentFragment
 * adapter. Writing mirrors reading, and the Tournament fields share one JSON object with the
 * fragment's fields.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object FixtureImpl_ResponseAdapter {
  /**
   * fromJson accepts the fields in any order, and any selectName result that is not an index into
   * RESPONSE_NAMES ends the loop. The `!!` in the constructor call throws when sportId or
   * tournament never appeared.
   */
  object Fixture : Adapter<web.betting.fragment.Fixture> {
    val RESPONSE_NAMES: List<String> = listOf(
        "sportId",
        "tournament"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.betting.fragment.Fixture {
      var sportId: String? = null
      var tournament: web.betting.fragment.Fixture.Tournament? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sportId = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which the rewind() in Tournament.fromJson relies
          // on.
          1 -> tournament = Tournament.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.betting.fragment.Fixture(
          sportId = sportId!!,
          tournament = tournament!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.Fixture
    ) {
      writer.name("sportId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sportId)
      writer.name("tournament")
      Tournament.obj(true).toJson(writer, customScalarAdapters, value.tournament)
    }
  }

  object Tournament : Adapter<web.betting.fragment.Fixture.Tournament> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.betting.fragment.Fixture.Tournament {
      var __typename: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Going back to the object's start lets the fragment adapter see every field, including any
      // that came before __typename.
      reader.rewind()
      val __fragment = TournamentFragmentImpl_ResponseAdapter.TournamentFragment.fromJson(reader, customScalarAdapters)

      return web.betting.fragment.Fixture.Tournament(
          __typename = __typename!!,
          tournamentFragment = __fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.Fixture.Tournament
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object as __typename, not into a
      // nested object.
      TournamentFragmentImpl_ResponseAdapter.TournamentFragment.toJson(writer,customScalarAdapters, value.tournamentFragment)
    }
  }
}
