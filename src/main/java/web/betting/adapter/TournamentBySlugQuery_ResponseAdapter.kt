/*
 * Maps the JSON response of TournamentBySlugQuery to TournamentBySlugQuery.Data and back. Data
 * reads tournamentBySlug, which may be JSON null, through TournamentBySlug. That adapter reads
 * __typename, rewinds the reader to the start of the same object and lets
 * TournamentFragmentImpl_ResponseAdapter read the fragment's fields from it. Writing mirrors this,
 * putting the type name and the fragment fields into one object.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import web.betting.TournamentBySlugQuery
import web.betting.fragment.TournamentFragmentImpl_ResponseAdapter

object TournamentBySlugQuery_ResponseAdapter {
  object Data : Adapter<TournamentBySlugQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "tournamentBySlug"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TournamentBySlugQuery.Data {
      var _tournamentBySlug: TournamentBySlugQuery.TournamentBySlug? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so the rewind inside TournamentBySlug can replay it, and
          // nullable() turns a JSON null into a null tournamentBySlug instead of failing.
          0 -> _tournamentBySlug =
              TournamentBySlug.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, so a missing field and a JSON null both leave tournamentBySlug null.
      return TournamentBySlugQuery.Data(
        tournamentBySlug = _tournamentBySlug
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TournamentBySlugQuery.Data,
    ) {
      writer.name("tournamentBySlug")
      TournamentBySlug.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.tournamentBySlug)
    }
  }

  object TournamentBySlug : Adapter<TournamentBySlugQuery.TournamentBySlug> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TournamentBySlugQuery.TournamentBySlug {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val tournamentFragment =
          TournamentFragmentImpl_ResponseAdapter.TournamentFragment.fromJson(reader,
          customScalarAdapters)
      // __typename is required, so an object without it throws at the !! even after the fragment
      // adapter has read its fields.
      return TournamentBySlugQuery.TournamentBySlug( 
        __typename = _typename!!,
        tournamentFragment = tournamentFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TournamentBySlugQuery.TournamentBySlug,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields right after __typename into the same open object,
      // matching how fromJson reads both from one object.
      TournamentFragmentImpl_ResponseAdapter.TournamentFragment.toJson(writer, customScalarAdapters,
          value.tournamentFragment)
    }
  }
}
