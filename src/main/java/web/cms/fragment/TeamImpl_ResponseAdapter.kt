/*
 * Converts the Team fragment between JSON and Kotlin objects using Apollo adapters. Reading and
 * writing follow the same nesting: Team hands each element of rewards to Reward, and Reward hands
 * payload to Payload. Each fromJson loops on selectName against its own RESPONSE_NAMES list. The
 * position of a name in that list is the index its when branch expects. The loop stops as soon as
 * selectName returns an index with no branch. Fields read with non-null adapters are forced with
 * !! when the result is built, so a response that lacks one of them throws.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TeamImpl_ResponseAdapter {

  object Team : Adapter<web.cms.fragment.Team> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.Team {
      // Every local starts as null, so a key absent from the JSON leaves its field null. That is
      // fine for the nullable fields but fails later for multiplier and position.
      var teamId: String? = null
      var points: String? = null
      var participantCount: Int? = null
      var multiplier: String? = null
      var rewards: List<web.cms.fragment.Team.Reward>? = null
      var position: Int? = null

      while (true) {
        // selectName maps the current key to its index in RESPONSE_NAMES. For example, the key
        // "multiplier" gives 3 and is read by branch 3. Any index without a branch, such as the
        // end of the object, breaks out of the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> teamId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> points = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> participantCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> multiplier = StringAdapter.fromJson(reader, customScalarAdapters)
          // rewards may be null or a list. Each element is read by the Reward adapter, which obj()
          // wraps as a JSON object.
          4 -> rewards = Reward.obj().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // multiplier!! and position!! throw a NullPointerException when either key was missing from
      // the response.
      return web.cms.fragment.Team(
        teamId = teamId,
        points = points,
        participantCount = participantCount,
        multiplier = multiplier!!,
        rewards = rewards,
        position = position!!,
      )
    }

    /**
     * Only name/value pairs are written here, with no object braces; the enclosing object is
     * opened and closed by the caller. All six keys are always written in the same order, and
     * nulls are included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.cms.fragment.Team) {
      writer.name("teamId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teamId)

      writer.name("points")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.points)

      writer.name("participantCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.participantCount)

      writer.name("multiplier")
      StringAdapter.toJson(writer, customScalarAdapters, value.multiplier)

      writer.name("rewards")
      Reward.obj().list().nullable()
        .toJson(writer, customScalarAdapters, value.rewards)

      writer.name("position")
      IntAdapter.toJson(writer, customScalarAdapters, value.position)
    }

    /**
     * The order here must match the when branches in fromJson. Reordering or inserting a name
     * without renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "teamId",
      "points",
      "participantCount",
      "multiplier",
      "rewards",
      "position",
    )
  }

  object Reward : Adapter<web.cms.fragment.Team.Reward> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.Team.Reward {
      var type: String? = null
      var payload: web.cms.fragment.Team.Payload? = null
      var actionId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // payload may be JSON null, which gives null. Otherwise it is an object read by the
          // Payload adapter.
          1 -> payload = Payload.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> actionId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // type and actionId are required; if either key is absent, !! throws.
      return web.cms.fragment.Team.Reward(
        type = type!!,
        payload = payload,
        actionId = actionId!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.cms.fragment.Team.Reward) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("payload")
      Payload.obj().nullable()
        .toJson(writer, customScalarAdapters, value.payload)

      writer.name("actionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.actionId)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "payload",
      "actionId",
    )
  }

  /**
   * Reads and writes a single optional integer, pointsAmount, which may be null.
   */
  object Payload : Adapter<web.cms.fragment.Team.Payload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.Team.Payload {
      var pointsAmount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pointsAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return web.cms.fragment.Team.Payload(
        pointsAmount = pointsAmount,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.cms.fragment.Team.Payload) {
      writer.name("pointsAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pointsAmount)
    }

    /**
     * This list holds one name, so only index 0 has a branch and every other index ends the read
     * loop.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "pointsAmount",
    )
  }
}
