/*
 * Converts the JSON response of the tournament-by-slug query to and from the
 * GetTournamentBySlugQuery model classes, with one adapter object per nested type. Reading starts
 * at Data and moves down through TournamentBySlug to its texts, prize pool, places, prizes and
 * participants. Each nested adapter is wrapped with obj(), list() or nullable() to match the JSON
 * shape it expects. The Prize adapter works differently from the others: it reads __typename
 * first, then rewinds its buffered object and parses a fragment for each type that matches.
 * Writing mirrors reading and emits field names in the same order as each RESPONSE_NAMES list.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import web.cms.GetTournamentBySlugQuery

/**
 * Groups the adapters so that each nested one can be named directly, for example as
 * Text.obj().list() from inside TournamentBySlug.
 */
object GetTournamentBySlugQuery_ResponseAdapter {
  /**
   * Root adapter; it reads and writes only the members of the response's top-level object, and
   * opening or closing that object is left to the caller.
   */
  object Data : Adapter<GetTournamentBySlugQuery.Data> {
    /**
     * The position of a name in this list is the number selectName returns for it, and that number
     * picks the branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("tournamentBySlug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentBySlugQuery.Data {
      var _tournamentBySlug: GetTournamentBySlugQuery.TournamentBySlug? = null

      // Fields are taken in whatever order the JSON gives them, and the else branch ends the loop
      // once selectName yields no index from RESPONSE_NAMES; if a name appears twice, the later
      // value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null come through as a Kotlin null, and obj() opens and closes
          // the nested object around the TournamentBySlug reader.
          0 -> _tournamentBySlug = TournamentBySlug.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Unlike the nested adapters, nothing here is forced non-null, so a missing or null
      // tournamentBySlug gives Data with a null field instead of an exception.
      return GetTournamentBySlugQuery.Data(
        tournamentBySlug = _tournamentBySlug
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTournamentBySlugQuery.Data
    ) {
      // A null tournamentBySlug is written as JSON null under this name, so the key is always
      // present in the output.
      writer.name("tournamentBySlug")
      TournamentBySlug.obj().nullable().toJson(writer, customScalarAdapters,
          value.tournamentBySlug)
    }
  }

  /**
   * Reads and writes the tournament object, which holds scalar fields, one nested object, two
   * lists and one optional participant.
   */
  object TournamentBySlug : Adapter<GetTournamentBySlugQuery.TournamentBySlug> {
    /**
     * The branches in fromJson use these indexes, so "prizePool" is 10 and "participants" is 13;
     * if the list is reordered, the when branches must be renumbered to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "slug", "description", "title", "startedAt", "finishedAt",
        "active", "mobileImageId", "texts", "prize", "prizePool", "participationRequired", "participant",
        "participants")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentBySlugQuery.TournamentBySlug {
      var id_: String? = null
      var slug: String? = null
      var description: String? = null
      var title: String? = null
      // startedAt and finishedAt go through AnyAdapter, so they stay in whatever Kotlin form the
      // JSON value was read into and are not parsed as dates.
      var startedAt: Any? = null
      var finishedAt: Any? = null
      var active: Boolean? = null
      var mobileImageId: String? = null
      var texts: List<GetTournamentBySlugQuery.Text>? = null
      var prize: Double? = null
      var prizePool: GetTournamentBySlugQuery.PrizePool? = null
      var participationRequired: Boolean? = null
      var participant: GetTournamentBySlugQuery.Participant? = null
      var participants: List<GetTournamentBySlugQuery.Participant1>? = null

      // Each variable starts as null and stays null unless its name shows up in the object, which
      // lets the constructor call below spot required fields that are absent.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> startedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> finishedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> mobileImageId = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() expects a JSON array, and obj() reads each element as one Text object.
          8 -> texts = Text.obj().list().fromJson(reader, customScalarAdapters)
          9 -> prize = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // prizePool has no nullable() wrapper, so a JSON null here fails inside the adapter
          // rather than reaching the constructor.
          10 -> prizePool = PrizePool.obj().fromJson(reader, customScalarAdapters)
          11 -> participationRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // participant is the one optional field of the tournament, and a null or absent value
          // stays null in the result.
          12 -> participant = Participant.obj().nullable().fromJson(reader,
              customScalarAdapters)
          13 -> participants = Participant1.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Every field except participant is forced with !!, so an object missing, for example,
      // "slug" makes the whole parse throw NullPointerException instead of returning a partial
      // tournament.
      return GetTournamentBySlugQuery.TournamentBySlug(
        id = id_!!,
        slug = slug!!,
        description = description!!,
        title = title!!,
        startedAt = startedAt!!,
        finishedAt = finishedAt!!,
        active = active!!,
        mobileImageId = mobileImageId!!,
        texts = texts!!,
        prize = prize!!,
        prizePool = prizePool!!,
        participationRequired = participationRequired!!,
        participant = participant,
        participants = participants!!
      )
    }

    /**
     * Writes the members in RESPONSE_NAMES order, and the obj() wrapper that called it supplies
     * the surrounding braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTournamentBySlugQuery.TournamentBySlug
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("startedAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startedAt)
      writer.name("finishedAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.finishedAt)
      writer.name("active")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
      writer.name("mobileImageId")
      StringAdapter.toJson(writer, customScalarAdapters, value.mobileImageId)
      writer.name("texts")
      // An empty texts list is written as an empty JSON array, because list() writes every element
      // it is given and adds no check of its own.
      Text.obj().list().toJson(writer, customScalarAdapters, value.texts)
      writer.name("prize")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.prize)
      writer.name("prizePool")
      PrizePool.obj().toJson(writer, customScalarAdapters, value.prizePool)
      writer.name("participationRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.participationRequired)
      writer.name("participant")
      // nullable() turns a null participant into JSON null, so the "participant" key is written
      // even when no participant is set.
      Participant.obj().nullable().toJson(writer, customScalarAdapters,
          value.participant)
      writer.name("participants")
      Participant1.obj().list().toJson(writer, customScalarAdapters,
          value.participants)
    }
  }

  /**
   * A single text entry; both type and text are required, and an object without either one throws
   * at the !! below.
   */
  object Text : Adapter<GetTournamentBySlugQuery.Text> {
    val RESPONSE_NAMES: List<String> = listOf("type", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentBySlugQuery.Text {
      var type: String? = null
      var text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTournamentBySlugQuery.Text(
        type = type!!,
        text = text!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTournamentBySlugQuery.Text
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * The prize pool holds a total as a Double and a list of places, both required.
   */
  object PrizePool : Adapter<GetTournamentBySlugQuery.PrizePool> {
    val RESPONSE_NAMES: List<String> = listOf("totalFund", "places")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentBySlugQuery.PrizePool {
      var totalFund: Double? = null
      var places: List<GetTournamentBySlugQuery.Place>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter reads the number into a Double, so an integer total such as 500 comes
          // back as 500.0.
          0 -> totalFund = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> places = Place.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTournamentBySlugQuery.PrizePool(
        totalFund = totalFund!!,
        places = places!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTournamentBySlugQuery.PrizePool
    ) {
      writer.name("totalFund")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.totalFund)
      writer.name("places")
      Place.obj().list().toJson(writer, customScalarAdapters, value.places)
    }
  }

  /**
   * A ranked place; each place has an Int rank and exactly one prize object, and both are
   * required.
   */
  object Place : Adapter<GetTournamentBySlugQuery.Place> {
    val RESPONSE_NAMES: List<String> = listOf("rank", "prize")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentBySlugQuery.Place {
      var rank: Int? = null
      var prize: GetTournamentBySlugQuery.Prize? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rank = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the prize object before Prize.fromJson runs, which is what allows
          // that method to call rewind and read the same fields again for each fragment.
          1 -> prize = Prize.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTournamentBySlugQuery.Place(
        rank = rank!!,
        prize = prize!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTournamentBySlugQuery.Place
    ) {
      writer.name("rank")
      IntAdapter.toJson(writer, customScalarAdapters, value.rank)
      writer.name("prize")
      // The same buffered wrapper is used on the write side, so the flattened fragment fields
      // written by Prize.toJson end up inside one object.
      Prize.obj(true).toJson(writer, customScalarAdapters, value.prize)
    }
  }

  /**
   * Reads a prize whose concrete shape depends on __typename, keeping the shared __typename field
   * and one nullable slot for each fragment type.
   */
  object Prize : Adapter<GetTournamentBySlugQuery.Prize> {
    /**
     * Only __typename is read directly here; the fields that belong to a fragment are picked up
     * later when the object is read again.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentBySlugQuery.Prize {
      var __typename: String? = null

      // Every name except __typename ends up on the else branch, so this first pass stops at the
      // first name that is not __typename.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename, fragment selection cannot be done, so a prize object that lacks it
      // fails with IllegalStateException carrying this message.
      check(__typename != null) {
        "__typename was not found"
      }
      // Both slots start null, and a __typename that matches neither type leaves both of them null
      // in the result.
      var onTournamentPrizePoolPlaceMultiPrize: GetTournamentBySlugQuery.OnTournamentPrizePoolPlaceMultiPrize? = null
      var onTournamentPrizePoolPlaceSinglePrize: GetTournamentBySlugQuery.OnTournamentPrizePoolPlaceSinglePrize? = null
      // The object is buffered, so each matching fragment re-reads it from the start.
      if (possibleTypes("TournamentPrizePoolPlaceMultiPrize").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onTournamentPrizePoolPlaceMultiPrize = OnTournamentPrizePoolPlaceMultiPrize.fromJson(reader, customScalarAdapters)
      }

      // This check does not depend on the one above, so each fragment is tested on its own; a
      // __typename of "TournamentPrizePoolPlaceSinglePrize" sets only the single-prize slot, and
      // rewind again resets the reader before it is parsed.
      if (possibleTypes("TournamentPrizePoolPlaceSinglePrize").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onTournamentPrizePoolPlaceSinglePrize = OnTournamentPrizePoolPlaceSinglePrize.fromJson(reader, customScalarAdapters)
      }

      // __typename has already passed the check, so smart casting lets it be passed as non-null
      // here.
      return GetTournamentBySlugQuery.Prize(
        __typename = __typename,
        onTournamentPrizePoolPlaceMultiPrize = onTournamentPrizePoolPlaceMultiPrize,
        onTournamentPrizePoolPlaceSinglePrize = onTournamentPrizePoolPlaceSinglePrize
      )
    }

    /**
     * Fragment fields are written straight into the prize object with no name of their own, so a
     * single prize comes out flat as __typename, amount and currencyCode.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTournamentBySlugQuery.Prize
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only fragments that are present are written, so a prize with both slots null writes just
      // __typename.
      if (value.onTournamentPrizePoolPlaceMultiPrize != null) {
        OnTournamentPrizePoolPlaceMultiPrize.toJson(writer, customScalarAdapters, value.onTournamentPrizePoolPlaceMultiPrize)
      }
      if (value.onTournamentPrizePoolPlaceSinglePrize != null) {
        OnTournamentPrizePoolPlaceSinglePrize.toJson(writer, customScalarAdapters, value.onTournamentPrizePoolPlaceSinglePrize)
      }
    }
  }

  /**
   * Fragment for prizes that carry several amounts; its only field is the required monies list.
   */
  object OnTournamentPrizePoolPlaceMultiPrize : Adapter<GetTournamentBySlugQuery.OnTournamentPrizePoolPlaceMultiPrize> {
    val RESPONSE_NAMES: List<String> = listOf("monies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentBySlugQuery.OnTournamentPrizePoolPlaceMultiPrize {
      var monies: List<GetTournamentBySlugQuery.Mony>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads each array element as one Mony object; an empty array gives an empty list,
          // which still passes the !! below.
          0 -> monies = Mony.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTournamentBySlugQuery.OnTournamentPrizePoolPlaceMultiPrize(
        monies = monies!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTournamentBySlugQuery.OnTournamentPrizePoolPlaceMultiPrize
    ) {
      writer.name("monies")
      Mony.obj().list().toJson(writer, customScalarAdapters, value.monies)
    }
  }

  /**
   * One amount in a multi-prize; amount is read as a String here, while the single-prize fragment
   * reads its amount as a Double.
   */
  object Mony : Adapter<GetTournamentBySlugQuery.Mony> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentBySlugQuery.Mony {
      var amount: String? = null
      var currencyCode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used for amount, so the value stays as the text from the JSON and is
          // not turned into a number.
          0 -> amount = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTournamentBySlugQuery.Mony(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTournamentBySlugQuery.Mony
    ) {
      writer.name("amount")
      StringAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * Single-prize fragment, whose names match Mony but whose amount is a Double; because of this,
   * the two fragment adapters cannot be swapped even though their field lists are the same.
   */
  object OnTournamentPrizePoolPlaceSinglePrize : Adapter<GetTournamentBySlugQuery.OnTournamentPrizePoolPlaceSinglePrize> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentBySlugQuery.OnTournamentPrizePoolPlaceSinglePrize {
      var amount: Double? = null
      var currencyCode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter reads the amount as a Double, so an amount of 25 becomes 25.0.
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTournamentBySlugQuery.OnTournamentPrizePoolPlaceSinglePrize(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTournamentBySlugQuery.OnTournamentPrizePoolPlaceSinglePrize
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * Adapter for the optional single participant on the tournament; points and both total amounts
   * are read with AnyAdapter and kept in their raw JSON form.
   */
  object Participant : Adapter<GetTournamentBySlugQuery.Participant> {
    val RESPONSE_NAMES: List<String> = listOf("playerId", "points", "qualified", "currencyCode", "totalBetAmount",
        "totalWinAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentBySlugQuery.Participant {
      var playerId: String? = null
      var points: Any? = null
      var qualified: Boolean? = null
      var currencyCode: String? = null
      var totalBetAmount: Any? = null
      var totalWinAmount: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> points = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> qualified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> totalBetAmount = AnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> totalWinAmount = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are forced with !!, so a participant object missing any one of them throws,
      // even though the participant itself is allowed to be null.
      return GetTournamentBySlugQuery.Participant(
        playerId = playerId!!,
        points = points!!,
        qualified = qualified!!,
        currencyCode = currencyCode!!,
        totalBetAmount = totalBetAmount!!,
        totalWinAmount = totalWinAmount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTournamentBySlugQuery.Participant
    ) {
      writer.name("playerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("points")
      AnyAdapter.toJson(writer, customScalarAdapters, value.points)
      writer.name("qualified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.qualified)
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("totalBetAmount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.totalBetAmount)
      writer.name("totalWinAmount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.totalWinAmount)
    }
  }

  /**
   * Same field list, types and required-field rules as Participant, but it builds Participant1,
   * the element type of the participants list; a change to one adapter's fields has to be made in
   * the other as well.
   */
  object Participant1 : Adapter<GetTournamentBySlugQuery.Participant1> {
    val RESPONSE_NAMES: List<String> = listOf("playerId", "points", "qualified", "currencyCode", "totalBetAmount",
        "totalWinAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentBySlugQuery.Participant1 {
      var playerId: String? = null
      var points: Any? = null
      var qualified: Boolean? = null
      var currencyCode: String? = null
      var totalBetAmount: Any? = null
      var totalWinAmount: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> points = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> qualified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> totalBetAmount = AnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> totalWinAmount = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An element without, for example, "qualified" throws here, and that exception fails the
      // whole list and therefore the whole tournament parse.
      return GetTournamentBySlugQuery.Participant1(
        playerId = playerId!!,
        points = points!!,
        qualified = qualified!!,
        currencyCode = currencyCode!!,
        totalBetAmount = totalBetAmount!!,
        totalWinAmount = totalWinAmount!!
      )
    }

    /**
     * Writes the fields in the same order as Participant.toJson, so a participant written by
     * either adapter has the same layout.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTournamentBySlugQuery.Participant1
    ) {
      writer.name("playerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("points")
      AnyAdapter.toJson(writer, customScalarAdapters, value.points)
      writer.name("qualified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.qualified)
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("totalBetAmount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.totalBetAmount)
      writer.name("totalWinAmount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.totalWinAmount)
    }
  }
}
