/*
 * Maps the tournaments-by-filters query response between JSON and its Kotlin model. Data reads the
 * tournamentsByFilters array and passes each element to TournamentsByFilter, which collects slug
 * and finished by name before building the item. toJson retraces the same path in the same order.
 * The array and both item fields are required, so any gap stops the read with a
 * NullPointerException.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.cms.GetTournamentByFiltersQuery

object GetTournamentByFiltersQuery_ResponseAdapter {
  object Data : Adapter<GetTournamentByFiltersQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("tournamentsByFilters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTournamentByFiltersQuery.Data {
      // This stays null until the array field is seen; an empty array still yields a non-null
      // empty list.
      var _tournamentsByFilters: List<GetTournamentByFiltersQuery.TournamentsByFilter>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tournamentsByFilters =
            TournamentsByFilter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTournamentByFiltersQuery.Data(
        tournamentsByFilters = _tournamentsByFilters!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTournamentByFiltersQuery.Data
    ) {
      writer.name("tournamentsByFilters")
      TournamentsByFilter.obj().list().toJson(writer, customScalarAdapters,
          value.tournamentsByFilters)
    }
  }

  object TournamentsByFilter : Adapter<GetTournamentByFiltersQuery.TournamentsByFilter> {
    /**
     * selectName returns 0 for slug and 1 for finished, matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("slug", "finished")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTournamentByFiltersQuery.TournamentsByFilter {
      var _slug: String? = null
      var _finished: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _finished = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"slug":"a"} with no finished ends the loop with _finished still null, and the
      // assertion here throws.
      return GetTournamentByFiltersQuery.TournamentsByFilter(
        slug = _slug!!,
        finished = _finished!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTournamentByFiltersQuery.TournamentsByFilter
    ) {
      // Both fields are always written, in read order, and this method emits no braces itself.
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("finished")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.finished)
    }
  }
}
