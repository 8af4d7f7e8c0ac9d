/*
 * Reads and writes the FootballTeam fragment as a JSON object of four integer fields: score,
 * yellowCards, redCards and cornerKicks. fromJson collects whichever keys appear into nullable
 * locals and then builds the data class. toJson always writes all four keys in that fixed order.
 * Both expect the caller to open and close the enclosing object.
 */
package web.scoreboard.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "PrivatePropertyName",
    "UnusedImport")
public object FootballTeamImpl_ResponseAdapter {
  public object FootballTeam : Adapter<web.scoreboard.fragment.FootballTeam> {
    /**
     * Each index in this list matches a branch in fromJson, so reordering the list without
     * changing the branches would swap fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("score", "yellowCards", "redCards",
        "cornerKicks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.scoreboard.fragment.FootballTeam {
      var score: Int? = null
      var yellowCards: Int? = null
      var redCards: Int? = null
      var cornerKicks: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> yellowCards = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> redCards = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> cornerKicks = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four counts are required; if any key was absent, its !! throws, so
      // {"score":1,"yellowCards":0,"redCards":0} fails for lack of cornerKicks.
      return web.scoreboard.fragment.FootballTeam(
        score = score!!,
        yellowCards = yellowCards!!,
        redCards = redCards!!,
        cornerKicks = cornerKicks!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.scoreboard.fragment.FootballTeam,
    ) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("yellowCards")
      IntAdapter.toJson(writer, customScalarAdapters, value.yellowCards)
      writer.name("redCards")
      IntAdapter.toJson(writer, customScalarAdapters, value.redCards)
      writer.name("cornerKicks")
      IntAdapter.toJson(writer, customScalarAdapters, value.cornerKicks)
    }
  }
}
