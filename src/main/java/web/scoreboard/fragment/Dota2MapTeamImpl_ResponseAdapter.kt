/*
 * Converts Dota2MapTeam fragment JSON to the data class and back. fromJson loops over the keys,
 * collecting side and kills into nullable locals until selectName stops matching. It then requires
 * both to be set. toJson emits the two pairs in list order, and the caller supplies the braces.
 */
package web.scoreboard.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.scoreboard.type.Dota2TeamSide
import web.scoreboard.type.adapter.Dota2TeamSide_ResponseAdapter

object Dota2MapTeamImpl_ResponseAdapter {
  object Dota2MapTeam : Adapter<web.scoreboard.fragment.Dota2MapTeam> {
    /**
     * Index 0 maps to side and index 1 maps to kills, matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("side", "kills")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.scoreboard.fragment.Dota2MapTeam {
      // Both locals start as null so that a missing key can be detected after the loop.
      var _side: Dota2TeamSide? = null
      var _kills: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _side = Dota2TeamSide_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _kills = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The JSON {"side": …} without kills reaches here with _kills still null, and the !! throws.
      return web.scoreboard.fragment.Dota2MapTeam(
        side = _side!!,
        kills = _kills!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.scoreboard.fragment.Dota2MapTeam,
    ) {
      // The key names must match RESPONSE_NAMES exactly so that written JSON parses back into the
      // same values.
      writer.name("side")
      Dota2TeamSide_ResponseAdapter.toJson(writer, customScalarAdapters, value.side)
      writer.name("kills")
      IntAdapter.toJson(writer, customScalarAdapters, value.kills)
    }
  }
}
