/*
 * Converts the MatchFixture fragment between Apollo JSON and Kotlin objects, using one nested
 * adapter per level of the object. MatchFixture reads its scalar and enum fields itself. It hands
 * the tournament object to Tournament and each element of competitors to Competitor, which in turn
 * hands each of its score elements to Score. Tournament reads only __typename, then rewinds the
 * reader so that MatchTournamentImpl_ResponseAdapter can parse the same object again. That rewind
 * works because MatchFixture wraps Tournament with obj(true). Writing mirrors reading, and each
 * adapter emits its fields in RESPONSE_NAMES order.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.betting.type.CompetitorHomeAway
import web.betting.type.CompetitorType
import web.betting.type.SportEventStatus
import web.betting.type.SportEventType
import web.betting.type.adapter.CompetitorHomeAway_ResponseAdapter
import web.betting.type.adapter.CompetitorType_ResponseAdapter
import web.betting.type.adapter.SportEventStatus_ResponseAdapter
import web.betting.type.adapter.SportEventType_ResponseAdapter

object MatchFixtureImpl_ResponseAdapter {
  object MatchFixture : Adapter<web.betting.fragment.MatchFixture> {
    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * depend on this order; reordering or inserting a name means renumbering those branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf("score", "title", "status", "type",
        "startTime", "sportId", "liveCoverage", "tournament", "competitors")


    /**
     * Fields are matched by name, not position, so they may arrive in any order, and a name seen
     * twice overwrites the earlier value; for example, the key "status" yields index 2 and is
     * decoded by SportEventStatus_ResponseAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.MatchFixture {
      // Every local starts null so the non-null assertions below can tell a field that never
      // appeared from one that did.
      var score: String? = null
      var title: String? = null
      var status: SportEventStatus? = null
      var type: SportEventType? = null
      var startTime: String? = null
      var sportId: String? = null
      var liveCoverage: Boolean? = null
      var tournament: web.betting.fragment.MatchFixture.Tournament? = null
      var competitors: List<web.betting.fragment.MatchFixture.Competitor>? = null
      // The loop runs until selectName gives a result other than 0 to 8, which leaves it through
      // the else branch.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> score = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> status = SportEventStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = SportEventType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> startTime = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> sportId = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> liveCoverage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole tournament object, which Tournament.fromJson needs because
          // it rewinds the reader to read that object a second time.
          7 -> tournament = Tournament.obj(true).fromJson(reader, customScalarAdapters)
          // Plain obj() is enough here because Competitor.fromJson never rewinds; list applies it
          // to each array element in turn, so an empty array gives an empty list.
          8 -> competitors = Competitor.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each field is asserted non-null, so a response missing any of the nine fields fails here
      // with a NullPointerException instead of building a partial fixture.
      return web.betting.fragment.MatchFixture(
        score = score!!,
        title = title!!,
        status = status!!,
        type = type!!,
        startTime = startTime!!,
        sportId = sportId!!,
        liveCoverage = liveCoverage!!,
        tournament = tournament!!,
        competitors = competitors!!
      )
    }

    /**
     * Writes the nine fields in RESPONSE_NAMES order; opening and closing the object is left to
     * whoever invokes this adapter, as in every toJson in this file.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.betting.fragment.MatchFixture,
    ) {
      writer.name("score")
      StringAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("status")
      SportEventStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("type")
      SportEventType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("startTime")
      StringAdapter.toJson(writer, customScalarAdapters, value.startTime)
      writer.name("sportId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sportId)
      writer.name("liveCoverage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.liveCoverage)
      writer.name("tournament")
      // Tournament.toJson writes __typename and then the MatchTournament fields, all into this one
      // tournament object.
      Tournament.obj(true).toJson(writer, customScalarAdapters, value.tournament)
      writer.name("competitors")
      Competitor.obj().list().toJson(writer, customScalarAdapters, value.competitors)
    }
  }

  /**
   * Adapts the tournament object, whose content other than __typename is read by the
   * MatchTournament adapter; its fromJson relies on being handed a reader that can rewind.
   */
  object Tournament : Adapter<web.betting.fragment.MatchFixture.Tournament> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.MatchFixture.Tournament {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves the reader back to the start of this object, so MatchTournament can read all
      // of its own fields, including any the loop above passed over.
      reader.rewind()
      val matchTournament = MatchTournamentImpl_ResponseAdapter.MatchTournament.fromJson(reader, customScalarAdapters)
      // __typename must have been present, and matchTournament is used as returned.
      return web.betting.fragment.MatchFixture.Tournament(
        __typename = __typename!!,
        matchTournament = matchTournament
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.betting.fragment.MatchFixture.Tournament,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first, so the MatchTournament fields go directly into the same object
      // that already holds __typename.
      MatchTournamentImpl_ResponseAdapter.MatchTournament.toJson(writer, customScalarAdapters, value.matchTournament)
    }
  }

  /**
   * Adapts one element of the competitors array; it reads straight through without rewinding,
   * which is why MatchFixture wraps it with plain obj().
   */
  object Competitor : Adapter<web.betting.fragment.MatchFixture.Competitor> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "type", "homeAway", "logo",
        "templatePosition", "score")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.MatchFixture.Competitor {
      var id: String? = null
      var name: String? = null
      var type: CompetitorType? = null
      var homeAway: CompetitorHomeAway? = null
      var logo: String? = null
      var templatePosition: Int? = null
      // Each competitor carries its own score list, decoded element by element through the Score
      // adapter.
      var score: List<web.betting.fragment.MatchFixture.Score>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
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
      // All seven fields are required, and a missing one throws here.
      return web.betting.fragment.MatchFixture.Competitor(
        id = id!!,
        name = name!!,
        type = type!!,
        homeAway = homeAway!!,
        logo = logo!!,
        templatePosition = templatePosition!!,
        score = score!!
      )
    }

    /**
     * Output order matches RESPONSE_NAMES, and score is written as an array with one object per
     * Score.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.betting.fragment.MatchFixture.Competitor,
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
      Score.obj().list().toJson(writer, customScalarAdapters, value.score)
    }
  }

  /**
   * Adapts one score entry; points is kept as a String while number is an Int, so each uses a
   * different scalar adapter in both directions.
   */
  object Score : Adapter<web.betting.fragment.MatchFixture.Score> {
    val RESPONSE_NAMES: List<String> = listOf("id", "type", "points", "number")


    /**
     * Follows the same pattern as the other adapters: names 0 to 3 fill the locals, anything else
     * ends the loop, and every field is then required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.MatchFixture.Score {
      var id: String? = null
      var type: String? = null
      var points: String? = null
      var number: Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> points = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.betting.fragment.MatchFixture.Score(
        id = id!!,
        type = type!!,
        points = points!!,
        number = number!!
      )
    }

    /**
     * Writes id, type, points and number in that order, inside the object opened by the obj
     * wrapper that the list applies.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.betting.fragment.MatchFixture.Score,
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
