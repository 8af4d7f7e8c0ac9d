/*
 * Converts the JSON response of SportEventsByIdsQuery into its Kotlin model classes and back, with
 * one Adapter object for each nested object shape. Reading starts at Data, which passes the
 * sportEventsByIds array to SportEventsById. That adapter delegates to Metum, Fixture and Market,
 * and those delegate to Stream, Tournament, Competitor, Score, Specifier and Odd, using obj() for
 * each object's braces and list() for arrays. Every fromJson fills nullable locals from keys in
 * whatever order they arrive, then builds the model with !!, so a missing required key fails the
 * whole read. Every toJson writes its keys in RESPONSE_NAMES order, and Metum relies on its parent
 * buffering each element so it can rewind.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import web.betting.SportEventsByIdsQuery
import web.betting.fragment.MetaImpl_ResponseAdapter
import web.betting.type.CompetitorHomeAway
import web.betting.type.CompetitorType
import web.betting.type.MarketStatus
import web.betting.type.OddStatus
import web.betting.type.SportEventStatus
import web.betting.type.SportEventType
import web.betting.type.adapter.CompetitorHomeAway_ResponseAdapter
import web.betting.type.adapter.CompetitorType_ResponseAdapter
import web.betting.type.adapter.MarketStatus_ResponseAdapter
import web.betting.type.adapter.OddStatus_ResponseAdapter
import web.betting.type.adapter.SportEventStatus_ResponseAdapter
import web.betting.type.adapter.SportEventType_ResponseAdapter

/**
 * Groups the adapters. Each nested object keeps no state between calls, so one instance serves
 * every read and write.
 */
object SportEventsByIdsQuery_ResponseAdapter {
  /**
   * Top-level adapter for the response data object, whose only field is the list of events.
   */
  object Data: Adapter<SportEventsByIdsQuery.Data> {
    /**
     * Loops over the keys of the current object until selectName yields an index not handled
     * below. For {"sportEventsByIds":[...]} it takes branch 0 once and then stops at the object's
     * end.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :SportEventsByIdsQuery.Data {
      // Stays null if the key never appears, and the !! below then throws instead of yielding an
      // empty list.
      var _sportEventsByIds:List<SportEventsByIdsQuery.SportEventsById>? = null
      loop@while(true){
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps each element's read in the object braces and list() wraps the whole read
          // in the array brackets, so an empty JSON array gives an empty list.
          0 -> _sportEventsByIds=SportEventsById.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // If the key appeared twice, the value read last is kept, since each match simply reassigns
      // the local.
      return SportEventsByIdsQuery.Data(
        sportEventsByIds = _sportEventsByIds!!
      )
    }

    /**
     * None of the toJson methods here call beginObject or endObject. The obj() wrappers supply the
     * braces for nested objects, and the caller supplies them for this one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SportEventsByIdsQuery.Data,
    ) {
      writer.name("sportEventsByIds")
      SportEventsById.obj().list().toJson(writer, customScalarAdapters,
          value.sportEventsByIds)
    }

    /**
     * The when branches are positions in this list, so reordering or inserting a name without
     * renumbering the branches would route values into the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("sportEventsByIds")
  }

  /**
   * Reads one sport event: scalar ids and flags, plus nested meta, fixture and markets.
   */
  object SportEventsById: Adapter<SportEventsByIdsQuery.SportEventsById> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :SportEventsByIdsQuery.SportEventsById
        {
      // All ten locals start as null so that an absent key can be detected, and each one is
      // required by the !! checks at the end.
      var _id:String? = null
      var _disabled:Boolean? = null
      var _betStop:Boolean? = null
      var _providerId:String? = null
      var _hasMatchLog:Boolean? = null
      var _meta:List<SportEventsByIdsQuery.Metum>? = null
      var _slug:String? = null
      var _fixture:SportEventsByIdsQuery.Fixture? = null
      var _markets:List<SportEventsByIdsQuery.Market>? = null
      var _marketsCount:Int? = null
      loop@while(true){
        // Keys may arrive in any order. For {"slug":"a","id":"b"}, selectName returns 6 and then
        // 0, filling _slug first and then _id.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id=StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _disabled=BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _betStop=BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _providerId=StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _hasMatchLog=BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each meta element so that Metum.fromJson can rewind over it and read
          // it a second time for the fragment fields. Metum depends on this buffering.
          5 -> _meta=Metum.obj(true).list().fromJson(reader, customScalarAdapters)
          6 -> _slug=StringAdapter.fromJson(reader, customScalarAdapters)
          // A single nested object rather than a list, so only obj() wraps the Fixture adapter.
          7 -> _fixture=Fixture.obj().fromJson(reader, customScalarAdapters)
          // Each market brings its own specifiers and odds arrays, which are read recursively
          // through Market.
          8 -> _markets=Market.obj().list().fromJson(reader, customScalarAdapters)
          // marketsCount is kept as sent and is not checked against the size of the markets list.
          9 -> _marketsCount=IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A required key missing from the JSON leaves its local null, and the first !! reached
      // throws, so no partly filled SportEventsById is ever returned.
      return SportEventsByIdsQuery.SportEventsById(
        id = _id!!,
        disabled = _disabled!!,
        betStop = _betStop!!,
        providerId = _providerId!!,
        hasMatchLog = _hasMatchLog!!,
        meta = _meta!!,
        slug = _slug!!,
        fixture = _fixture!!,
        markets = _markets!!,
        marketsCount = _marketsCount!!)
    }

    /**
     * Writes fields in RESPONSE_NAMES order whatever order they were read in. The output reads
     * back through fromJson because the keys match.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SportEventsByIdsQuery.SportEventsById,
    ) {
      // Each name call is followed by exactly one value write, and the pairs below keep that
      // pattern for every field.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("disabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.disabled)
      writer.name("betStop")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.betStop)
      writer.name("providerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.providerId)
      writer.name("hasMatchLog")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMatchLog)
      writer.name("meta")
      // Each meta element is written as a single object that holds __typename and the fragment
      // fields together.
      Metum.obj(true).list().toJson(writer, customScalarAdapters, value.meta)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("fixture")
      Fixture.obj().toJson(writer, customScalarAdapters, value.fixture)
      writer.name("markets")
      Market.obj().list().toJson(writer, customScalarAdapters, value.markets)
      writer.name("marketsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.marketsCount)
    }

    /**
     * Each name's position is its branch number in fromJson, from 0 for id up to 9 for
     * marketsCount.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "disabled",
      "betStop",
      "providerId",
      "hasMatchLog",
      "meta",
      "slug",
      "fixture",
      "markets",
      "marketsCount"
    )
  }

  /**
   * Reads one meta entry in two passes: first its __typename, then the whole object again through
   * the Meta fragment adapter.
   */
  object Metum: Adapter<SportEventsByIdsQuery.Metum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :SportEventsByIdsQuery.Metum
        {
      // Only __typename is matched in the first pass. The remaining keys belong to the fragment
      // and are left for the second pass.
      var _typename:String? = null
      loop@while(true){
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename=StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Re-read the same object for the fragment fields
      reader.rewind()
      // The fragment adapter starts from the rewound position at the start of the same object, so
      // __typename and meta both come from one JSON object. Without the rewind it would begin
      // after the keys already consumed.
      val _meta = MetaImpl_ResponseAdapter.Meta.fromJson(reader, customScalarAdapters)
      // __typename is required, while meta is passed straight through from the fragment adapter
      // without a !! check.
      return SportEventsByIdsQuery.Metum(
        __typename = _typename!!,
        meta = _meta
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter add its keys to the same open object,
     * so the fragment comes out flattened rather than nested under a meta key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SportEventsByIdsQuery.Metum,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MetaImpl_ResponseAdapter.Meta.toJson(writer, customScalarAdapters, value.meta)
    }

    /**
     * Holds only __typename. The fragment's own names are matched by MetaImpl_ResponseAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads an event's fixture: score, title, status, type and timing, plus streams, tournament and
   * competitors.
   */
  object Fixture: Adapter<SportEventsByIdsQuery.Fixture> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :SportEventsByIdsQuery.Fixture
        {
      // score and startTime are kept exactly as the strings sent, and nothing here parses them.
      var _score:String? = null
      var _title:String? = null
      var _status:SportEventStatus? = null
      var _type:SportEventType? = null
      var _startTime:String? = null
      var _sportId:String? = null
      var _liveCoverage:Boolean? = null
      var _streams:List<SportEventsByIdsQuery.Stream>? = null
      var _tournament:SportEventsByIdsQuery.Tournament? = null
      var _competitors:List<SportEventsByIdsQuery.Competitor>? = null
      loop@while(true){
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _score=StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title=StringAdapter.fromJson(reader, customScalarAdapters)
          // Enum values are decoded by their own type adapters. What an unrecognised value becomes
          // is decided there, not here.
          2 -> _status=SportEventStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type=SportEventType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _startTime=StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _sportId=StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _liveCoverage=BooleanAdapter.fromJson(reader, customScalarAdapters)
          // streams and competitors are arrays of objects and tournament is a single object, each
          // delegated to the adapters further down.
          7 -> _streams=Stream.obj().list().fromJson(reader,
              customScalarAdapters)
          8 -> _tournament=Tournament.obj().fromJson(reader, customScalarAdapters)
          9 -> _competitors=Competitor.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // As in the other object adapters, every field is required, and a missing one throws at the
      // first !! reached.
      return SportEventsByIdsQuery.Fixture(
        score = _score!!,
        title = _title!!,
        status = _status!!,
        type = _type!!,
        startTime = _startTime!!,
        sportId = _sportId!!,
        liveCoverage = _liveCoverage!!,
        streams = _streams!!,
        tournament = _tournament!!,
        competitors = _competitors!!)
    }

    /**
     * Emits keys in RESPONSE_NAMES order and reuses the enum and nested adapters from the read
     * side, so the output has the shape fromJson expects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SportEventsByIdsQuery.Fixture,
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
      writer.name("streams")
      Stream.obj().list().toJson(writer, customScalarAdapters, value.streams)
      writer.name("tournament")
      Tournament.obj().toJson(writer, customScalarAdapters, value.tournament)
      writer.name("competitors")
      Competitor.obj().list().toJson(writer, customScalarAdapters,
          value.competitors)
    }

    /**
     * Ten names, matching branches 0 to 9 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "score",
      "title",
      "status",
      "type",
      "startTime",
      "sportId",
      "liveCoverage",
      "streams",
      "tournament",
      "competitors"
    )
  }

  /**
   * Reads one stream entry: id, locale, priority and url.
   */
  object Stream: Adapter<SportEventsByIdsQuery.Stream> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :SportEventsByIdsQuery.Stream {
      var _id:String? = null
      var _locale:String? = null
      var _priority:Int? = null
      var _url:String? = null
      loop@while(true){
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id=StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _locale=StringAdapter.fromJson(reader, customScalarAdapters)
          // priority is stored as sent, and the streams are not sorted by it here.
          2 -> _priority=IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url=StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All four fields are required.
      return SportEventsByIdsQuery.Stream(
        id = _id!!,
        locale = _locale!!,
        priority = _priority!!,
        url = _url!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SportEventsByIdsQuery.Stream,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("locale")
      StringAdapter.toJson(writer, customScalarAdapters, value.locale)
      writer.name("priority")
      IntAdapter.toJson(writer, customScalarAdapters, value.priority)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    /**
     * Four names for branches 0 to 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "locale", "priority", "url")
  }

  /**
   * Reads tournament details. Unlike the other adapters, this one has two optional fields.
   */
  object Tournament: Adapter<SportEventsByIdsQuery.Tournament> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :SportEventsByIdsQuery.Tournament
        {
      var _id:String? = null
      var _name:String? = null
      var _masterId:String? = null
      var _countryCode:String? = null
      var _logo:String? = null
      var _description:String? = null
      var _showTournamentInfo:Boolean? = null
      var _prizePool:String? = null
      var _dateStart:String? = null
      var _dateEnd:String? = null
      var _isLocalizationOverridden:Boolean? = null
      var _slug:String? = null
      loop@while(true){
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id=StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name=StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _masterId=StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _countryCode=StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _logo=StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _description=StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter accepts a JSON null, and the value is passed on without !!. The
          // flag can therefore end up null either because the key held null or because it was
          // absent.
          6 ->
              _showTournamentInfo=NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _prizePool=StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _dateStart=StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _dateEnd=StringAdapter.fromJson(reader, customScalarAdapters)
          // Handled the same way as showTournamentInfo: null or absent both leave the local null
          // without failing the read.
          10 ->
              _isLocalizationOverridden=NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _slug=StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // showTournamentInfo and isLocalizationOverridden are passed without !!, so a tournament
      // lacking them still builds. Every other field is required.
      return SportEventsByIdsQuery.Tournament(
        id = _id!!,
        name = _name!!,
        masterId = _masterId!!,
        countryCode = _countryCode!!,
        logo = _logo!!,
        description = _description!!,
        showTournamentInfo = _showTournamentInfo,
        prizePool = _prizePool!!,
        dateStart = _dateStart!!,
        dateEnd = _dateEnd!!,
        isLocalizationOverridden = _isLocalizationOverridden,
        slug = _slug!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SportEventsByIdsQuery.Tournament,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("masterId")
      StringAdapter.toJson(writer, customScalarAdapters, value.masterId)
      writer.name("countryCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
      writer.name("logo")
      StringAdapter.toJson(writer, customScalarAdapters, value.logo)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      // A null flag is written as the key with a JSON null value rather than being left out.
      writer.name("showTournamentInfo")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTournamentInfo)
      writer.name("prizePool")
      StringAdapter.toJson(writer, customScalarAdapters, value.prizePool)
      writer.name("dateStart")
      StringAdapter.toJson(writer, customScalarAdapters, value.dateStart)
      writer.name("dateEnd")
      StringAdapter.toJson(writer, customScalarAdapters, value.dateEnd)
      writer.name("isLocalizationOverridden")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isLocalizationOverridden)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }

    /**
     * Twelve names for branches 0 to 11, with the two optional flags at positions 6 and 10.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "masterId",
      "countryCode",
      "logo",
      "description",
      "showTournamentInfo",
      "prizePool",
      "dateStart",
      "dateEnd",
      "isLocalizationOverridden",
      "slug"
    )
  }

  /**
   * Reads one competitor together with its list of score entries.
   */
  object Competitor: Adapter<SportEventsByIdsQuery.Competitor> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :SportEventsByIdsQuery.Competitor
        {
      var _id:String? = null
      var _name:String? = null
      var _type:CompetitorType? = null
      var _homeAway:CompetitorHomeAway? = null
      var _logo:String? = null
      var _templatePosition:Int? = null
      var _score:List<SportEventsByIdsQuery.Score>? = null
      loop@while(true){
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id=StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name=StringAdapter.fromJson(reader, customScalarAdapters)
          // type and homeAway are enums decoded by their own adapters.
          2 -> _type=CompetitorType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _homeAway=CompetitorHomeAway_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _logo=StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _templatePosition=IntAdapter.fromJson(reader, customScalarAdapters)
          // score is a list of Score objects here, whereas Fixture's score is a single string.
          6 -> _score=Score.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // templatePosition is required like the rest, so a competitor without it makes the read
      // throw.
      return SportEventsByIdsQuery.Competitor(
        id = _id!!,
        name = _name!!,
        type = _type!!,
        homeAway = _homeAway!!,
        logo = _logo!!,
        templatePosition = _templatePosition!!,
        score = _score!!)
    }

    /**
     * Writes the same seven keys in RESPONSE_NAMES order, with score as an array of objects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SportEventsByIdsQuery.Competitor,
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

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "type",
      "homeAway",
      "logo",
      "templatePosition",
      "score"
    )
  }

  /**
   * Reads one score entry. points is a string and number an Int, and both are taken as sent.
   */
  object Score: Adapter<SportEventsByIdsQuery.Score> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :SportEventsByIdsQuery.Score {
      var _id:String? = null
      var _type:String? = null
      var _points:String? = null
      var _number:Int? = null
      loop@while(true){
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id=StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type=StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _points=StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _number=IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SportEventsByIdsQuery.Score(
        id = _id!!,
        type = _type!!,
        points = _points!!,
        number = _number!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SportEventsByIdsQuery.Score,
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

    /**
     * Four names for branches 0 to 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "type", "points", "number")
  }

  /**
   * Reads a market with its tags, specifiers and odds.
   */
  object Market: Adapter<SportEventsByIdsQuery.Market> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :SportEventsByIdsQuery.Market {
      var _id:String? = null
      var _name:String? = null
      var _status:MarketStatus? = null
      var _typeId:Int? = null
      var _priority:Int? = null
      var _tags:List<String>? = null
      var _specifiers:List<SportEventsByIdsQuery.Specifier>? = null
      var _odds:List<SportEventsByIdsQuery.Odd>? = null
      loop@while(true){
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id=StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name=StringAdapter.fromJson(reader, customScalarAdapters)
          // status goes through the MarketStatus adapter, while typeId and priority are plain
          // Ints.
          2 -> _status=MarketStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _typeId=IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _priority=IntAdapter.fromJson(reader, customScalarAdapters)
          // tags is a list of bare strings, so StringAdapter is wrapped in list() without obj().
          5 -> _tags=StringAdapter.list().fromJson(reader, customScalarAdapters)
          6 -> _specifiers=Specifier.obj().list().fromJson(reader,
              customScalarAdapters)
          7 -> _odds=Odd.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Empty tags, specifiers or odds arrays are accepted and give empty lists. Only absent keys
      // make the read throw.
      return SportEventsByIdsQuery.Market(
        id = _id!!,
        name = _name!!,
        status = _status!!,
        typeId = _typeId!!,
        priority = _priority!!,
        tags = _tags!!,
        specifiers = _specifiers!!,
        odds = _odds!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SportEventsByIdsQuery.Market,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("status")
      MarketStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("typeId")
      IntAdapter.toJson(writer, customScalarAdapters, value.typeId)
      writer.name("priority")
      IntAdapter.toJson(writer, customScalarAdapters, value.priority)
      writer.name("tags")
      // Scalars inside a list need no obj(), which matches the read side.
      StringAdapter.list().toJson(writer, customScalarAdapters, value.tags)
      writer.name("specifiers")
      Specifier.obj().list().toJson(writer, customScalarAdapters,
          value.specifiers)
      writer.name("odds")
      Odd.obj().list().toJson(writer, customScalarAdapters, value.odds)
    }

    /**
     * Eight names for branches 0 to 7.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "status",
      "typeId",
      "priority",
      "tags",
      "specifiers",
      "odds"
    )
  }

  /**
   * Reads a name and value pair belonging to a market. Both parts are required strings.
   */
  object Specifier: Adapter<SportEventsByIdsQuery.Specifier> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :SportEventsByIdsQuery.Specifier
        {
      var _name:String? = null
      var _value:String? = null
      loop@while(true){
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _name=StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value=StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SportEventsByIdsQuery.Specifier(
        name = _name!!,
        value = _value!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SportEventsByIdsQuery.Specifier,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * Two names for branches 0 and 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "value")
  }

  /**
   * Reads one odd of a market: ids, its value as a string, the active flag, its status and the
   * competitor ids it refers to.
   */
  object Odd: Adapter<SportEventsByIdsQuery.Odd> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :SportEventsByIdsQuery.Odd {
      var _id:String? = null
      var _name:String? = null
      var _value:String? = null
      var _isActive:Boolean? = null
      var _status:OddStatus? = null
      var _competitorIds:List<String>? = null
      loop@while(true){
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id=StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name=StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value=StringAdapter.fromJson(reader, customScalarAdapters)
          // isActive and status are read independently, and nothing here checks that they agree.
          3 -> _isActive=BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _status=OddStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // A list of plain strings. The ids are not matched here against the competitors in the
          // fixture.
          5 ->
              _competitorIds=StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All six fields are required, including competitorIds, which may still be an empty list.
      return SportEventsByIdsQuery.Odd(
        id = _id!!,
        name = _name!!,
        value = _value!!,
        isActive = _isActive!!,
        status = _status!!,
        competitorIds = _competitorIds!!)
    }

    /**
     * Writes the six keys in RESPONSE_NAMES order, with competitorIds written as a plain string
     * array.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SportEventsByIdsQuery.Odd,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
      writer.name("status")
      OddStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("competitorIds")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.competitorIds)
    }

    /**
     * Six names for branches 0 to 5. Like every list here, its order must stay in step with the
     * when branches above.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "value",
      "isActive",
      "status",
      "competitorIds"
    )
  }
}
