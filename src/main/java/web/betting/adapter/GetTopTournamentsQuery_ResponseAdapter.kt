/*
 * converts the JSON response of GetTopTournamentsQuery into its data classes and back. Data reads
 * the topTournaments array and hands each element to TopTournament, which hands its tournament
 * object to Tournament; Tournament reads __typename itself and then lets the TournamentTop
 * fragment adapter read the same object again. Each fromJson gathers fields into nullable locals
 * while the reader walks the current object, so key order in the JSON does not matter, but every
 * listed key must be present. Each toJson writes the keys in RESPONSE_NAMES order.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.betting.GetTopTournamentsQuery
import web.betting.fragment.TournamentTopImpl_ResponseAdapter

object GetTopTournamentsQuery_ResponseAdapter {
    object Data : Adapter<GetTopTournamentsQuery.Data> {
        /**
         * the position of a key in this list is the number selectName returns for it, so the list
         * order must match the when branches below
         */
        val RESPONSE_NAMES = listOf("topTournaments")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopTournamentsQuery.Data {
          var topTournaments: List<GetTopTournamentsQuery.TopTournament>? = null
          // selectName skips keys that are not in RESPONSE_NAMES and returns -1 once the object
          // has no keys left, which reaches else and ends the loop
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj() opens and closes each element's braces around TopTournament.fromJson, and
              // list() collects the elements in array order; an empty array gives an empty list
              0 -> topTournaments = TopTournament.obj().list().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // a response without topTournaments leaves the local null, so !! throws
          // NullPointerException instead of returning a partial Data
          return GetTopTournamentsQuery.Data(
            topTournaments = topTournaments!!
          )
        }
        
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GetTopTournamentsQuery.Data,
        ) {
          writer.name("topTournaments")
          TopTournament.obj().list().toJson(writer, customScalarAdapters, value.topTournaments)
        }
      }
    
    object TopTournament : Adapter<GetTopTournamentsQuery.TopTournament> {
      val RESPONSE_NAMES = listOf("endedAt", "id", "priority", "startedAt", "tournament")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopTournamentsQuery.TopTournament {
        var endedAt: String? = null
        var id: String? = null
        var priority: Int? = null
        var startedAt: String? = null
        var tournament: GetTopTournamentsQuery.Tournament? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> endedAt = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> priority = IntAdapter.fromJson(reader, customScalarAdapters)
            3 -> startedAt = StringAdapter.fromJson(reader, customScalarAdapters)
            // obj(true) buffers the object, which Tournament.fromJson needs because it rewinds to
            // read the object a second time
            4 -> tournament = Tournament.obj(true).fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return GetTopTournamentsQuery.TopTournament(
          endedAt = endedAt!!,
          id = id!!,
          priority = priority!!,
          startedAt = startedAt!!,
          tournament = tournament!!
        )
      }
      
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTopTournamentsQuery.TopTournament,
      ) {
        writer.name("endedAt")
        StringAdapter.toJson(writer, customScalarAdapters, value.endedAt)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("priority")
        IntAdapter.toJson(writer, customScalarAdapters, value.priority)
        writer.name("startedAt")
        StringAdapter.toJson(writer, customScalarAdapters, value.startedAt)
        writer.name("tournament")
        Tournament.obj(true).toJson(writer, customScalarAdapters, value.tournament)
      }
    }
    
    object Tournament : Adapter<GetTopTournamentsQuery.Tournament> {
      /**
       * only __typename is read in this pass; every other key is skipped by selectName and left
       * for the fragment
       */
      val RESPONSE_NAMES = listOf("__typename")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopTournamentsQuery.Tournament {
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // the fragment reads the same object again from its start
        reader.rewind()
        val tournamentTop = TournamentTopImpl_ResponseAdapter.TournamentTop.fromJson(reader, customScalarAdapters)
        return GetTopTournamentsQuery.Tournament(
          __typename = __typename!!,
          tournamentTop = tournamentTop
        )
      }
      
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTopTournamentsQuery.Tournament,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // the fragment writes its fields into the same object right after __typename, not under a
        // nested key, matching how fromJson reads both from one object
        TournamentTopImpl_ResponseAdapter.TournamentTop.toJson(writer, customScalarAdapters, value.tournamentTop)
      }
    }
  }
