/*
 * Converts the football period fragment between JSON and Kotlin objects with two adapters.
 * FootballPeriod reads and writes the period's score and an optional list of penalties, handing
 * each list element to Penalty. Neither fromJson nor toJson opens or closes the JSON object
 * itself, so the caller must already be inside it; for each penalty, the obj wrapper does that.
 */
package web.scoreboard.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "PrivatePropertyName",
    "UnusedImport")
public object FootballPeriodImpl_ResponseAdapter {
  public object FootballPeriod : Adapter<web.scoreboard.fragment.FootballPeriod> {
    /**
     * Order matters here: selectName reports the position of a matched key in this list, and the
     * branches of fromJson are keyed to those positions.
     */
    public val RESPONSE_NAMES: List<String> = listOf("score", "penalties")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.scoreboard.fragment.FootballPeriod {
      var score: Int? = null
      var penalties: List<web.scoreboard.fragment.FootballPeriod.Penalty>? = null
      // Keys may arrive in any order. A repeated key overwrites the earlier value, and any result
      // other than 0 or 1 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> penalties =
              Penalty.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // score!! throws if score never appeared, while a missing penalties key stays null; for
      // example, {"score":2} yields FootballPeriod(score = 2, penalties = null).
      return web.scoreboard.fragment.FootballPeriod(
        score = score!!,
        penalties = penalties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.scoreboard.fragment.FootballPeriod,
    ) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("penalties")
      // A null penalties is written as a JSON null, so the key is still present in the output.
      Penalty.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.penalties)
    }
  }

  public object Penalty : Adapter<web.scoreboard.fragment.FootballPeriod.Penalty> {
    public val RESPONSE_NAMES: List<String> = listOf("number", "matchTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.scoreboard.fragment.FootballPeriod.Penalty {
      var number: Int? = null
      var matchTime: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> matchTime = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a penalty lacking either one throws here: {"number":7} fails,
      // while {"number":7,"matchTime":85} gives Penalty(number = 7, matchTime = 85).
      return web.scoreboard.fragment.FootballPeriod.Penalty(
        number = number!!,
        matchTime = matchTime!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.scoreboard.fragment.FootballPeriod.Penalty,
    ) {
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("matchTime")
      IntAdapter.toJson(writer, customScalarAdapters, value.matchTime)
    }
  }
}
