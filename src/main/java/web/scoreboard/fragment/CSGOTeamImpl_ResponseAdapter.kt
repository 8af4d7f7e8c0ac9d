/*
 * Reads and writes CSGOTeam fragment JSON. fromJson walks the object's keys and maps each one
 * through RESPONSE_NAMES to a field. It then builds the data class, failing if either field never
 * appeared. toJson writes the same two keys back without braces.
 */
package web.scoreboard.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.scoreboard.type.CSGOTeamSide
import web.scoreboard.type.adapter.CSGOTeamSide_ResponseAdapter

object CSGOTeamImpl_ResponseAdapter {
  object CSGOTeam : Adapter<web.scoreboard.fragment.CSGOTeam> {
    /**
     * The list order fixes the indices used below: selectName returning 0 means currentSide, and
     * returning 1 means score.
     */
    val RESPONSE_NAMES: List<String> = listOf("currentSide", "score")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.scoreboard.fragment.CSGOTeam {
      // These nulls mark fields not yet seen. If a key repeats, the later value overwrites the
      // earlier one.
      var _currentSide: CSGOTeamSide? = null
      var _score: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currentSide = CSGOTeamSide_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _score = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException when the JSON lacked currentSide or score, for
      // example {"score": 3}.
      return web.scoreboard.fragment.CSGOTeam(
        currentSide = _currentSide!!,
        score = _score!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.scoreboard.fragment.CSGOTeam,
    ) {
      // The keys are written in the same order as RESPONSE_NAMES, so fromJson can read the output
      // back.
      writer.name("currentSide")
      CSGOTeamSide_ResponseAdapter.toJson(writer, customScalarAdapters, value.currentSide)
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
    }
  }
}
