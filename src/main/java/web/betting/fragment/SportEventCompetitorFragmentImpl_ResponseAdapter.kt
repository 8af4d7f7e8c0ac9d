/*
 * Converts SportEventCompetitorFragment and its nested Score between the data classes and Apollo
 * JSON, field by field. Each fromJson reads names through RESPONSE_NAMES and stores each value in
 * a nullable local. It builds the data class only after the loop ends, so every field must have
 * arrived by then. The parent adapter reads the score array by wrapping the Score adapter in obj()
 * and list(), which handle the braces and brackets around each entry. Each toJson writes the same
 * fields in RESPONSE_NAMES order and leaves the enclosing object braces to its caller.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.betting.type.CompetitorHomeAway
import web.betting.type.CompetitorType
import web.betting.type.adapter.CompetitorHomeAway_ResponseAdapter
import web.betting.type.adapter.CompetitorType_ResponseAdapter

object SportEventCompetitorFragmentImpl_ResponseAdapter {
  object SportEventCompetitorFragment : Adapter<web.betting.fragment.SportEventCompetitorFragment> {
    /**
     * A name's position in this list is the index that selectName returns, so the when branches in
     * fromJson must keep the same numbering; inserting a name here shifts every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("id",
        "name",
        "type",
        "homeAway",
        "logo",
        "templatePosition",
        "score"
        )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): web.betting.fragment.SportEventCompetitorFragment {
      var id: String? = null
      var name: String? = null
      var type: CompetitorType? = null
      var homeAway: CompetitorHomeAway? = null
      var logo: String? = null
      var templatePosition: Int? = null
      var score: List<web.betting.fragment.SportEventCompetitorFragment.Score>? = null
      // Fields are matched by name, so input order does not matter: for {"name":"A","id":"1"}
      // selectName yields 1 and then 0. A repeated field overwrites the earlier value, and any
      // result outside 0..6 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = CompetitorType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> homeAway = CompetitorHomeAway_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> logo = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> templatePosition = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> score = Score.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field absent from the input leaves its local null, and the !! here throws
      // NullPointerException only at this point, after the whole object has been read.
      return web.betting.fragment.SportEventCompetitorFragment(
        id = id!!,
        name = name!!,
        type = type!!,
        homeAway = homeAway!!,
        logo = logo!!,
        templatePosition = templatePosition!!,
        score = score!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.SportEventCompetitorFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      CompetitorType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("homeAway")
      CompetitorHomeAway_ResponseAdapter.toJson(writer, customScalarAdapters, value.homeAway)
      writer.name("logo")
      StringAdapter.toJson(writer, customScalarAdapters, value.logo)
      writer.name("templatePosition")
      IntAdapter.toJson(writer, customScalarAdapters, value.templatePosition)
      writer.name("score")
      // The list is written as a JSON array, with each entry wrapped in its own object by obj()
      // before Score.toJson writes its four fields.
      Score.obj().list()
          .toJson(writer, customScalarAdapters, value.score)
    }
  }

  object Score : Adapter<web.betting.fragment.SportEventCompetitorFragment.Score> {
    val RESPONSE_NAMES: List<String> = listOf("id", "type", "points", "number")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.betting.fragment.SportEventCompetitorFragment.Score {
      var id: String? = null
      var type: String? = null
      var points: String? = null
      var number: Int? = null
      while (true) {
        // The same index rule as the parent applies: 0 to 3 follow RESPONSE_NAMES, and points is
        // read as a string, not a number.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> points = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.betting.fragment.SportEventCompetitorFragment.Score(
        id = id!!,
        type = type!!,
        points = points!!,
        number = number!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.SportEventCompetitorFragment.Score
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("points")
      StringAdapter.toJson(writer, customScalarAdapters, value.points)
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
    }
  }
}
