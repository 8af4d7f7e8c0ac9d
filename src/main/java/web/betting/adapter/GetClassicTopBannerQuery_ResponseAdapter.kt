/*
 * Converts the JSON response of the classic top banner query into GetClassicTopBannerQuery model
 * objects and writes those objects back to JSON. Data reads the "banners" array, and Banner parses
 * each element in two stages: it first reads only __typename, then rewinds the same object and
 * re-reads it with each inline-fragment adapter whose type name matches. The nested sportevent and
 * tournament objects follow the same pattern, passing the whole object on to the shared fragment
 * adapters in web.betting.fragment. Rewinding only works because every nested object is wrapped
 * with obj(true), which buffers it. Serialization writes the same field names, with fragment
 * fields merged into the enclosing object.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import web.betting.GetClassicTopBannerQuery
import web.betting.fragment.MatchByMarketIdImpl_ResponseAdapter
import web.betting.fragment.MatchTournamentImpl_ResponseAdapter
import web.betting.type.adapter.BannerType_ResponseAdapter

/**
 * Holds one adapter object per selection set; the only state is the read-only RESPONSE_NAMES
 * lists, so the objects can be shared between calls.
 */
public object GetClassicTopBannerQuery_ResponseAdapter {
  public object Data : Adapter<GetClassicTopBannerQuery.Data> {
    /**
     * selectName returns a name's position in this list, and the when branches below match on that
     * position, so reordering the list means renumbering the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
            "banners"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetClassicTopBannerQuery.Data {
      var _banners: List<GetClassicTopBannerQuery.Banner>? = null
      // The reader skips names that are not in RESPONSE_NAMES and returns -1 at the end of the
      // object, which reaches the else branch and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is wrapped by obj(true), which buffers the element's object so that
          // Banner.fromJson can rewind it; list() then maps the adapter over the JSON array.
          0 -> _banners = Banner.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "banners" fails here with a NullPointerException from the !! rather
      // than producing an empty list.
      return GetClassicTopBannerQuery.Data(
        banners = _banners!!
      )
    }

    /**
     * Writes only the field name and its value; opening and closing the enclosing JSON object is
     * left to the caller.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetClassicTopBannerQuery.Data) {
      writer.name("banners")
      Banner.obj(true).list().toJson(writer, customScalarAdapters, value.banners)
    }
  }

  public object Banner : Adapter<GetClassicTopBannerQuery.Banner> {
    /**
     * Only __typename is read by name here; the fragment fields come from the rewound passes
     * further down.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetClassicTopBannerQuery.Banner {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A banner object with no __typename fails with IllegalStateException "__typename was not
      // found" before any fragment adapter runs.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each of the five checks compares __typename with a single type name. For
      // "BannerBettingTournament", only the last check passes, so onBannerBettingTournament is set
      // and the other four stay null. A name that matches no check leaves all five null, but the
      // Banner is still built.
      var onBannerCMS: GetClassicTopBannerQuery.OnBannerCMS? = null
      if (possibleTypes("BannerCMS").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        // Returns the buffered reader to the start of this banner object, so the fragment adapter
        // sees every field, including __typename, which was already consumed.
        reader.rewind()
        onBannerCMS = OnBannerCMS.fromJson(reader, customScalarAdapters)
      }

      var onBannerBettingLiveOfTheDay: GetClassicTopBannerQuery.OnBannerBettingLiveOfTheDay? = null
      if (possibleTypes("BannerBettingLiveOfTheDay").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onBannerBettingLiveOfTheDay = OnBannerBettingLiveOfTheDay.fromJson(reader, customScalarAdapters)
      }

      var onBannerBettingMatchOfTheDay: GetClassicTopBannerQuery.OnBannerBettingMatchOfTheDay? = null
      if (possibleTypes("BannerBettingMatchOfTheDay").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onBannerBettingMatchOfTheDay = OnBannerBettingMatchOfTheDay.fromJson(reader, customScalarAdapters)
      }

      var onBannerBettingSportEvent: GetClassicTopBannerQuery.OnBannerBettingSportEvent? = null
      if (possibleTypes("BannerBettingSportEvent").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onBannerBettingSportEvent = OnBannerBettingSportEvent.fromJson(reader, customScalarAdapters)
      }

      var onBannerBettingTournament: GetClassicTopBannerQuery.OnBannerBettingTournament? = null
      if (possibleTypes("BannerBettingTournament").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onBannerBettingTournament = OnBannerBettingTournament.fromJson(reader, customScalarAdapters)
      }

      return GetClassicTopBannerQuery.Banner(
        __typename = __typename!!,
        onBannerCMS = onBannerCMS,
        onBannerBettingLiveOfTheDay = onBannerBettingLiveOfTheDay,
        onBannerBettingMatchOfTheDay = onBannerBettingMatchOfTheDay,
        onBannerBettingSportEvent = onBannerBettingSportEvent,
        onBannerBettingTournament = onBannerBettingTournament
      )
    }

    /**
     * Writes __typename and then the fields of each non-null fragment into the same JSON object,
     * flattening the fragments back into the banner the way they were read.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetClassicTopBannerQuery.Banner) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onBannerCMS != null) {
        OnBannerCMS.toJson(writer, customScalarAdapters, value.onBannerCMS)
      }
      if (value.onBannerBettingLiveOfTheDay != null) {
        OnBannerBettingLiveOfTheDay.toJson(writer, customScalarAdapters, value.onBannerBettingLiveOfTheDay)
      }
      if (value.onBannerBettingMatchOfTheDay != null) {
        OnBannerBettingMatchOfTheDay.toJson(writer, customScalarAdapters, value.onBannerBettingMatchOfTheDay)
      }
      if (value.onBannerBettingSportEvent != null) {
        OnBannerBettingSportEvent.toJson(writer, customScalarAdapters, value.onBannerBettingSportEvent)
      }
      if (value.onBannerBettingTournament != null) {
        OnBannerBettingTournament.toJson(writer, customScalarAdapters, value.onBannerBettingTournament)
      }
    }
  }

  /**
   * Both "type" and "id" are required; if either is missing from the JSON, the !! in fromJson
   * throws a NullPointerException.
   */
  public object OnBannerCMS : Adapter<GetClassicTopBannerQuery.OnBannerCMS> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "type",
            "id"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetClassicTopBannerQuery.OnBannerCMS {
      var _type: web.betting.type.BannerType? = null
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The raw "type" value is converted to web.betting.type.BannerType by the enum's own
          // adapter.
          0 -> _type = BannerType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetClassicTopBannerQuery.OnBannerCMS(
        type = _type!!,
        id = _id!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetClassicTopBannerQuery.OnBannerCMS) {
      writer.name("type")
      BannerType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Only "type" is read, and it is required.
   */
  public object OnBannerBettingLiveOfTheDay : Adapter<GetClassicTopBannerQuery.OnBannerBettingLiveOfTheDay> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "type"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetClassicTopBannerQuery.OnBannerBettingLiveOfTheDay {
      var _type: web.betting.type.BannerType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = BannerType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetClassicTopBannerQuery.OnBannerBettingLiveOfTheDay(
        type = _type!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetClassicTopBannerQuery.OnBannerBettingLiveOfTheDay) {
      writer.name("type")
      BannerType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Same shape as OnBannerBettingLiveOfTheDay: only the required "type" field.
   */
  public object OnBannerBettingMatchOfTheDay : Adapter<GetClassicTopBannerQuery.OnBannerBettingMatchOfTheDay> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "type"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetClassicTopBannerQuery.OnBannerBettingMatchOfTheDay {
      var _type: web.betting.type.BannerType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = BannerType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetClassicTopBannerQuery.OnBannerBettingMatchOfTheDay(
        type = _type!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetClassicTopBannerQuery.OnBannerBettingMatchOfTheDay) {
      writer.name("type")
      BannerType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * All three fields are required; "sportevent" is a nested object that is parsed by Sportevent.
   */
  public object OnBannerBettingSportEvent : Adapter<GetClassicTopBannerQuery.OnBannerBettingSportEvent> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "type",
            "id",
            "sportevent"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetClassicTopBannerQuery.OnBannerBettingSportEvent {
      var _type: web.betting.type.BannerType? = null
      var _id: String? = null
      var _sportevent: GetClassicTopBannerQuery.Sportevent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = BannerType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested sportevent object so that Sportevent.fromJson can rewind
          // it and read it a second time.
          2 -> _sportevent = Sportevent.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetClassicTopBannerQuery.OnBannerBettingSportEvent(
        type = _type!!,
        id = _id!!,
        sportevent = _sportevent!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetClassicTopBannerQuery.OnBannerBettingSportEvent) {
      writer.name("type")
      BannerType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("sportevent")
      // obj(true) also wraps the write in begin/end object calls, so the fields Sportevent writes
      // end up inside a nested "sportevent" object.
      Sportevent.obj(true).toJson(writer, customScalarAdapters, value.sportevent)
    }
  }

  /**
   * Combines the object's __typename with the MatchByMarketId fragment parsed from that same
   * object.
   */
  public object Sportevent : Adapter<GetClassicTopBannerQuery.Sportevent> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetClassicTopBannerQuery.Sportevent {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No type check guards this: the reader always rewinds, and the fragment adapter always
      // reads the whole sportevent object, whatever its __typename is.
      reader.rewind()
      val matchByMarketId = MatchByMarketIdImpl_ResponseAdapter.MatchByMarketId.fromJson(reader, customScalarAdapters)
      return GetClassicTopBannerQuery.Sportevent(
        __typename = __typename!!,
        matchByMarketId = matchByMarketId
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter add its fields to the same object,
     * mirroring the two passes in fromJson.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetClassicTopBannerQuery.Sportevent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MatchByMarketIdImpl_ResponseAdapter.MatchByMarketId.toJson(writer, customScalarAdapters, value.matchByMarketId)
    }
  }

  /**
   * Like OnBannerBettingSportEvent, but the required nested object is "tournament", parsed by
   * Tournament.
   */
  public object OnBannerBettingTournament : Adapter<GetClassicTopBannerQuery.OnBannerBettingTournament> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "type",
            "id",
            "tournament"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetClassicTopBannerQuery.OnBannerBettingTournament {
      var _type: web.betting.type.BannerType? = null
      var _id: String? = null
      var _tournament: GetClassicTopBannerQuery.Tournament? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = BannerType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffering the tournament object here is what allows Tournament.fromJson to rewind it.
          2 -> _tournament = Tournament.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetClassicTopBannerQuery.OnBannerBettingTournament(
        type = _type!!,
        id = _id!!,
        tournament = _tournament!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetClassicTopBannerQuery.OnBannerBettingTournament) {
      writer.name("type")
      BannerType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("tournament")
      Tournament.obj(true).toJson(writer, customScalarAdapters, value.tournament)
    }
  }

  /**
   * Combines the object's __typename with the MatchTournament fragment parsed from the same
   * object.
   */
  public object Tournament : Adapter<GetClassicTopBannerQuery.Tournament> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetClassicTopBannerQuery.Tournament {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Always rewinds and parses the fragment, so a tournament object missing fields the fragment
      // requires fails inside MatchTournamentImpl_ResponseAdapter, not here.
      reader.rewind()
      val matchTournament = MatchTournamentImpl_ResponseAdapter.MatchTournament.fromJson(reader, customScalarAdapters)
      return GetClassicTopBannerQuery.Tournament(
        __typename = __typename!!,
        matchTournament = matchTournament
      )
    }

    /**
     * Fragment fields follow __typename in the same JSON object; the object itself is opened by
     * the obj(true) wrapper in OnBannerBettingTournament.toJson.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetClassicTopBannerQuery.Tournament) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MatchTournamentImpl_ResponseAdapter.MatchTournament.toJson(writer, customScalarAdapters, value.matchTournament)
    }
  }
}
