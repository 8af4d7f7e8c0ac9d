/*
 * Converts the ApolloBetCondition fragment and its nested selections between the Apollo JSON
 * stream and Kotlin model objects, with one Adapter object per selection set. Reading starts at
 * ApolloBetCondition, which takes __typename, rewinds the reader and passes the same JSON object
 * to OnBetDetailsConditionAggregate when the typename matches. That adapter reads a list of
 * BetDetail objects, and each of those reads a list of Condition objects. Condition repeats the
 * typename test for eleven condition kinds and delegates to the matching On… adapter. Writing
 * walks the same tree, and inline-fragment adapters add their fields to the enclosing object
 * instead of opening a new one.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import web.betting.type.BetConditionDetailsType
import web.betting.type.BetDetailsConditionType
import web.betting.type.adapter.BetConditionDetailsType_ResponseAdapter
import web.betting.type.adapter.BetDetailsConditionType_ResponseAdapter

/**
 * Holds every adapter for the fragment as a nested singleton, so the adapters can reach each other
 * as ApolloBetConditionImpl_ResponseAdapter.X. None of these adapters opens or closes a JSON
 * object itself; wrapping with obj() or the caller does that.
 */
public object ApolloBetConditionImpl_ResponseAdapter {
  /**
   * Top-level adapter for the fragment; it only reads the typename and decides whether the
   * OnBetDetailsConditionAggregate inline fragment applies.
   */
  public object ApolloBetCondition : Adapter<web.betting.fragment.ApolloBetCondition> {
    /**
     * The index of each name is the number selectName returns, so the order here must match the
     * branches of the when in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Expects a reader that supports rewind(), because a matching typename sends the reader back
     * to the start of the same object for a second pass.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.ApolloBetCondition {
      var __typename: String? = null
      var onBetDetailsConditionAggregate: web.betting.fragment.ApolloBetCondition.OnBetDetailsConditionAggregate? = null

      // selectName returns the index of the next known name and returns -1 once the object has no
      // more fields, with unlisted names skipped, so this loop ends at the end of the object.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A missing __typename fails here with IllegalStateException before any fragment is chosen;
      // the later type test needs a non-null string.
      check(__typename != null) {
        "__typename was not found"
      }
      // evaluate is true only when __typename equals "BetDetailsConditionAggregate"; for any other
      // typename the inline-fragment field stays null.
      if (possibleTypes("BetDetailsConditionAggregate").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        // The first loop has already consumed the object's fields, so the reader must go back to
        // the start of the object before the fragment adapter reads "betDetails" from it.
        reader.rewind()
        onBetDetailsConditionAggregate = ApolloBetConditionImpl_ResponseAdapter.OnBetDetailsConditionAggregate.fromJson(reader, customScalarAdapters)
      }

      // __typename is smart-cast to non-null by the check above, while
      // onBetDetailsConditionAggregate may legitimately be null.
      return web.betting.fragment.ApolloBetCondition(
        __typename = __typename,
        onBetDetailsConditionAggregate = onBetDetailsConditionAggregate
      )
    }

    /**
     * Writes __typename and then, when present, the fragment's fields as siblings in the same JSON
     * object, mirroring the flattened shape that fromJson reads.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.ApolloBetCondition,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing, so the output then holds only __typename.
      if (value.onBetDetailsConditionAggregate != null) {
        ApolloBetConditionImpl_ResponseAdapter.OnBetDetailsConditionAggregate.toJson(writer,
            customScalarAdapters, value.onBetDetailsConditionAggregate)
      }
    }
  }

  /**
   * Inline-fragment adapter for the aggregate case; it reads from the same object as
   * ApolloBetCondition after the rewind.
   */
  public object OnBetDetailsConditionAggregate : Adapter<web.betting.fragment.ApolloBetCondition.OnBetDetailsConditionAggregate> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "betDetails"
    )

    /**
     * Only "betDetails" is selected, and __typename, already read by the parent, is skipped this
     * time.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.ApolloBetCondition.OnBetDetailsConditionAggregate {
      var betDetails: List<web.betting.fragment.ApolloBetCondition.BetDetail>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps BetDetail so that each array element is opened and closed as an object,
          // and list() reads the JSON array into a List.
          0 -> betDetails =
              ApolloBetConditionImpl_ResponseAdapter.BetDetail.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Throws NullPointerException when "betDetails" is absent or null, since the model field is
      // non-null.
      return web.betting.fragment.ApolloBetCondition.OnBetDetailsConditionAggregate(
        betDetails = betDetails!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.ApolloBetCondition.OnBetDetailsConditionAggregate,
    ) {
      // The field name must be written before its value; the list and object wrappers then emit
      // the array brackets and per-element braces.
      writer.name("betDetails")
      ApolloBetConditionImpl_ResponseAdapter.BetDetail.obj().list().toJson(writer, customScalarAdapters, value.betDetails)
    }
  }

  /**
   * Reads one element of the betDetails array, which has a detail type plus the list of conditions
   * attached to it.
   */
  public object BetDetail : Adapter<web.betting.fragment.ApolloBetCondition.BetDetail> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "conditions"
    )

    /**
     * For example, {"type":T,"conditions":[...]} sets type from index 0 and conditions from index
     * 1 before selectName returns -1 at the closing brace.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.ApolloBetCondition.BetDetail {
      var type: BetConditionDetailsType? = null
      var conditions: List<web.betting.fragment.ApolloBetCondition.Condition>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = BetConditionDetailsType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers each condition object, which Condition.fromJson needs because it
          // calls reader.rewind() on every element it decodes.
          1 -> conditions =
              ApolloBetConditionImpl_ResponseAdapter.Condition.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both fields are required: a missing "type" or "conditions" ends decoding with
      // NullPointerException.
      return web.betting.fragment.ApolloBetCondition.BetDetail(
        type = type!!,
        conditions = conditions!!
      )
    }

    /**
     * Writes "type" and then "conditions", using the same buffered wrapper as fromJson so the
     * object shape matches.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.ApolloBetCondition.BetDetail,
    ) {
      writer.name("type")
      BetConditionDetailsType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.type)
      writer.name("conditions")
      ApolloBetConditionImpl_ResponseAdapter.Condition.obj(true).list().toJson(writer, customScalarAdapters, value.conditions)
    }
  }

  /**
   * Decodes one condition: it reads the shared fields, then tests __typename against eleven
   * inline-fragment types and decodes the matching one from the same object.
   */
  public object Condition : Adapter<web.betting.fragment.ApolloBetCondition.Condition> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "type"
    )

    /**
     * Each On… local starts null and is only set when its typename test passes, so every unmatched
     * kind reaches the model as null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.ApolloBetCondition.Condition {
      var __typename: String? = null
      var type: BetDetailsConditionType? = null
      // Declared without an initializer because it is assigned exactly once by the if-expression
      // near the end, which covers both branches.
      var onBetTournamentBetDetailsCondition: web.betting.fragment.ApolloBetCondition.OnBetTournamentBetDetailsCondition?
      var onBetCombinationsCountBetDetailsCondition: web.betting.fragment.ApolloBetCondition.OnBetCombinationsCountBetDetailsCondition? = null
      var onBetCompetitorBetDetailsCondition: web.betting.fragment.ApolloBetCondition.OnBetCompetitorBetDetailsCondition? = null
      var onBetMarketTypeBetDetailsCondition: web.betting.fragment.ApolloBetCondition.OnBetMarketTypeBetDetailsCondition? = null
      var onBetOddsCoefficientBetDetailsCondition: web.betting.fragment.ApolloBetCondition.OnBetOddsCoefficientBetDetailsCondition? = null
      var onBetOddsCountBetDetailsCondition: web.betting.fragment.ApolloBetCondition.OnBetOddsCountBetDetailsCondition? = null
      var onBetSportBetDetailsCondition: web.betting.fragment.ApolloBetCondition.OnBetSportBetDetailsCondition? = null
      var onBetSportEventBetDetailsCondition: web.betting.fragment.ApolloBetCondition.OnBetSportEventBetDetailsCondition? = null
      var onBetStakeAmountRangeBetDetailsCondition: web.betting.fragment.ApolloBetCondition.OnBetStakeAmountRangeBetDetailsCondition? = null
      var onBetSystemSizeBetDetailsCondition: web.betting.fragment.ApolloBetCondition.OnBetSystemSizeBetDetailsCondition? = null
      var onBetTotalOddsCoefficientBetDetailsCondition: web.betting.fragment.ApolloBetCondition.OnBetTotalOddsCoefficientBetDetailsCondition? = null

      // This pass reads only __typename and "type"; fields that belong to a specific kind are
      // skipped here and read after a rewind.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = BetDetailsConditionType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      // Any condition element missing __typename stops decoding with IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each test names a single type, so for one __typename string at most one of the eleven
      // branches is true and at most one On… field ends up non-null.
      if (possibleTypes("BetCombinationsCountBetDetailsCondition").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        // Every branch rewinds before it delegates, so the order of these tests does not matter to
        // which fields the sub-adapter sees.
        reader.rewind()
        onBetCombinationsCountBetDetailsCondition = ApolloBetConditionImpl_ResponseAdapter.OnBetCombinationsCountBetDetailsCondition.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("BetCompetitorBetDetailsCondition").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onBetCompetitorBetDetailsCondition = ApolloBetConditionImpl_ResponseAdapter.OnBetCompetitorBetDetailsCondition.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("BetMarketTypeBetDetailsCondition").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onBetMarketTypeBetDetailsCondition = ApolloBetConditionImpl_ResponseAdapter.OnBetMarketTypeBetDetailsCondition.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("BetOddsCoefficientBetDetailsCondition").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onBetOddsCoefficientBetDetailsCondition = ApolloBetConditionImpl_ResponseAdapter.OnBetOddsCoefficientBetDetailsCondition.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("BetOddsCountBetDetailsCondition").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onBetOddsCountBetDetailsCondition = ApolloBetConditionImpl_ResponseAdapter.OnBetOddsCountBetDetailsCondition.fromJson(reader, customScalarAdapters)
      }
      // Example:
      // {"__typename":"BetSportBetDetailsCondition","type":T,"sports":[{"id":"1","name":"a"}]}
      // fails every earlier test, passes here, rewinds and yields a Sport list of size 1.
      if (possibleTypes("BetSportBetDetailsCondition").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onBetSportBetDetailsCondition = ApolloBetConditionImpl_ResponseAdapter.OnBetSportBetDetailsCondition.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("BetSportEventBetDetailsCondition").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onBetSportEventBetDetailsCondition = ApolloBetConditionImpl_ResponseAdapter.OnBetSportEventBetDetailsCondition.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("BetStakeAmountRangeBetDetailsCondition").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onBetStakeAmountRangeBetDetailsCondition = ApolloBetConditionImpl_ResponseAdapter.OnBetStakeAmountRangeBetDetailsCondition.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("BetSystemSizeBetDetailsCondition").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onBetSystemSizeBetDetailsCondition = ApolloBetConditionImpl_ResponseAdapter.OnBetSystemSizeBetDetailsCondition.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("BetTotalOddsCoefficientBetDetailsCondition").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onBetTotalOddsCoefficientBetDetailsCondition = ApolloBetConditionImpl_ResponseAdapter.OnBetTotalOddsCoefficientBetDetailsCondition.fromJson(reader, customScalarAdapters)
      }
      // Unlike the blocks above, the result is assigned through an if/else expression, and the
      // else branch sets null explicitly.
      onBetTournamentBetDetailsCondition = if (possibleTypes("BetTournamentBetDetailsCondition").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        ApolloBetConditionImpl_ResponseAdapter.OnBetTournamentBetDetailsCondition.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // "type" is required even though the kind is also carried by __typename; a missing value
      // throws NullPointerException here.
      return web.betting.fragment.ApolloBetCondition.Condition(
        __typename = __typename,
        type = type!!,
        onBetCombinationsCountBetDetailsCondition = onBetCombinationsCountBetDetailsCondition,
        onBetCompetitorBetDetailsCondition = onBetCompetitorBetDetailsCondition,
        onBetMarketTypeBetDetailsCondition = onBetMarketTypeBetDetailsCondition,
        onBetOddsCoefficientBetDetailsCondition = onBetOddsCoefficientBetDetailsCondition,
        onBetOddsCountBetDetailsCondition = onBetOddsCountBetDetailsCondition,
        onBetSportBetDetailsCondition = onBetSportBetDetailsCondition,
        onBetSportEventBetDetailsCondition = onBetSportEventBetDetailsCondition,
        onBetStakeAmountRangeBetDetailsCondition = onBetStakeAmountRangeBetDetailsCondition,
        onBetSystemSizeBetDetailsCondition = onBetSystemSizeBetDetailsCondition,
        onBetTotalOddsCoefficientBetDetailsCondition =
            onBetTotalOddsCoefficientBetDetailsCondition,
        onBetTournamentBetDetailsCondition = onBetTournamentBetDetailsCondition
      )
    }

    /**
     * Writes the shared fields first, then the fields of whichever fragments are non-null, all
     * into the current object; the order of the blocks below sets the key order of the output.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.ApolloBetCondition.Condition,
    ) {
      // __typename is written first so that a reader of the output can pick the fragment before it
      // reaches the kind-specific fields.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("type")
      BetDetailsConditionType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.type)
      // Each block writes its fragment's fields directly into this object; if several fragments
      // were non-null, all of their keys would be emitted side by side.
      if (value.onBetCombinationsCountBetDetailsCondition != null) {
        ApolloBetConditionImpl_ResponseAdapter.OnBetCombinationsCountBetDetailsCondition.toJson(writer,
            customScalarAdapters, value.onBetCombinationsCountBetDetailsCondition)
      }
      if (value.onBetCompetitorBetDetailsCondition != null) {
        ApolloBetConditionImpl_ResponseAdapter.OnBetCompetitorBetDetailsCondition.toJson(writer,
            customScalarAdapters, value.onBetCompetitorBetDetailsCondition)
      }
      if (value.onBetMarketTypeBetDetailsCondition != null) {
        ApolloBetConditionImpl_ResponseAdapter.OnBetMarketTypeBetDetailsCondition.toJson(writer,
            customScalarAdapters, value.onBetMarketTypeBetDetailsCondition)
      }
      if (value.onBetOddsCoefficientBetDetailsCondition != null) {
        ApolloBetConditionImpl_ResponseAdapter.OnBetOddsCoefficientBetDetailsCondition.toJson(writer,
            customScalarAdapters, value.onBetOddsCoefficientBetDetailsCondition)
      }
      if (value.onBetOddsCountBetDetailsCondition != null) {
        ApolloBetConditionImpl_ResponseAdapter.OnBetOddsCountBetDetailsCondition.toJson(writer,
            customScalarAdapters, value.onBetOddsCountBetDetailsCondition)
      }
      if (value.onBetSportBetDetailsCondition != null) {
        ApolloBetConditionImpl_ResponseAdapter.OnBetSportBetDetailsCondition.toJson(writer,
            customScalarAdapters, value.onBetSportBetDetailsCondition)
      }
      if (value.onBetSportEventBetDetailsCondition != null) {
        ApolloBetConditionImpl_ResponseAdapter.OnBetSportEventBetDetailsCondition.toJson(writer,
            customScalarAdapters, value.onBetSportEventBetDetailsCondition)
      }
      if (value.onBetStakeAmountRangeBetDetailsCondition != null) {
        ApolloBetConditionImpl_ResponseAdapter.OnBetStakeAmountRangeBetDetailsCondition.toJson(writer,
            customScalarAdapters, value.onBetStakeAmountRangeBetDetailsCondition)
      }
      if (value.onBetSystemSizeBetDetailsCondition != null) {
        ApolloBetConditionImpl_ResponseAdapter.OnBetSystemSizeBetDetailsCondition.toJson(writer,
            customScalarAdapters, value.onBetSystemSizeBetDetailsCondition)
      }
      if (value.onBetTotalOddsCoefficientBetDetailsCondition != null) {
        ApolloBetConditionImpl_ResponseAdapter.OnBetTotalOddsCoefficientBetDetailsCondition.toJson(writer,
            customScalarAdapters, value.onBetTotalOddsCoefficientBetDetailsCondition)
      }
      // The tournament fragment is written last here, matching where it sits in the constructor
      // call in fromJson.
      if (value.onBetTournamentBetDetailsCondition != null) {
        ApolloBetConditionImpl_ResponseAdapter.OnBetTournamentBetDetailsCondition.toJson(writer,
            customScalarAdapters, value.onBetTournamentBetDetailsCondition)
      }
    }
  }

  /**
   * Reads the optional minimum and maximum combination counts of a combinations-count condition.
   */
  public object OnBetCombinationsCountBetDetailsCondition :
      Adapter<web.betting.fragment.ApolloBetCondition.OnBetCombinationsCountBetDetailsCondition> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "combinationsCountMin",
      "combinationsCountMax"
    )

    /**
     * Both bounds use NullableIntAdapter, so a JSON null or an absent key leaves the bound null
     * instead of failing.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.ApolloBetCondition.OnBetCombinationsCountBetDetailsCondition {
      var combinationsCountMin: Int? = null
      var combinationsCountMax: Int? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> combinationsCountMin = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> combinationsCountMax = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      // No !! is used here, so an object with neither key still decodes to a model with two null
      // bounds.
      return web.betting.fragment.ApolloBetCondition.OnBetCombinationsCountBetDetailsCondition(
        combinationsCountMin = combinationsCountMin,
        combinationsCountMax = combinationsCountMax
      )
    }

    /**
     * A null bound is written as an explicit JSON null, not omitted, so both keys are always
     * present in the output.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.ApolloBetCondition.OnBetCombinationsCountBetDetailsCondition,
    ) {
      writer.name("combinationsCountMin")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.combinationsCountMin)
      writer.name("combinationsCountMax")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.combinationsCountMax)
    }
  }

  /**
   * Reads a competitor condition, whose only field is a required list of competitor objects.
   */
  public object OnBetCompetitorBetDetailsCondition :
      Adapter<web.betting.fragment.ApolloBetCondition.OnBetCompetitorBetDetailsCondition> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "competitors"
    )

    /**
     * The list elements use Competitor.obj() without buffering, since Competitor never rewinds.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.ApolloBetCondition.OnBetCompetitorBetDetailsCondition {
      var competitors: List<web.betting.fragment.ApolloBetCondition.Competitor>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> competitors =
              ApolloBetConditionImpl_ResponseAdapter.Competitor.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A missing or null "competitors" ends decoding with NullPointerException; an empty array
      // gives an empty list.
      return web.betting.fragment.ApolloBetCondition.OnBetCompetitorBetDetailsCondition(
        competitors = competitors!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.ApolloBetCondition.OnBetCompetitorBetDetailsCondition,
    ) {
      writer.name("competitors")
      ApolloBetConditionImpl_ResponseAdapter.Competitor.obj().list().toJson(writer, customScalarAdapters, value.competitors)
    }
  }

  /**
   * Reads one competitor object, of which only "name" is selected.
   */
  public object Competitor : Adapter<web.betting.fragment.ApolloBetCondition.Competitor> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.ApolloBetCondition.Competitor {
      var name: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // name is non-null in the model, so an element without "name" throws NullPointerException.
      return web.betting.fragment.ApolloBetCondition.Competitor(
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.ApolloBetCondition.Competitor,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads a market-type condition as a required list of plain strings rather than objects.
   */
  public object OnBetMarketTypeBetDetailsCondition :
      Adapter<web.betting.fragment.ApolloBetCondition.OnBetMarketTypeBetDetailsCondition> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "marketTypes"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.ApolloBetCondition.OnBetMarketTypeBetDetailsCondition {
      var marketTypes: List<String>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter.list() requires every element to be a non-null string; list() only adds
          // the array handling.
          0 -> marketTypes = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      return web.betting.fragment.ApolloBetCondition.OnBetMarketTypeBetDetailsCondition(
        marketTypes = marketTypes!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.ApolloBetCondition.OnBetMarketTypeBetDetailsCondition,
    ) {
      writer.name("marketTypes")
      // Writes the list back with the same element adapter, so the output array mirrors the
      // decoded one.
      StringAdapter.list().toJson(writer, customScalarAdapters, value.marketTypes)
    }
  }

  /**
   * Reads an odds-coefficient bound pair, kept as nullable strings and not parsed as numbers here.
   */
  public object OnBetOddsCoefficientBetDetailsCondition :
      Adapter<web.betting.fragment.ApolloBetCondition.OnBetOddsCoefficientBetDetailsCondition> {
    /**
     * "max" comes before "min", so max is index 0 and min is index 1 in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "max",
      "min"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.ApolloBetCondition.OnBetOddsCoefficientBetDetailsCondition {
      var max: String? = null
      var min: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for either bound is stored as null; the bounds are independent and no
          // ordering between them is checked.
          0 -> max = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> min = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return web.betting.fragment.ApolloBetCondition.OnBetOddsCoefficientBetDetailsCondition(
        max = max,
        min = min
      )
    }

    /**
     * Writes "max" before "min", the same order as RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.ApolloBetCondition.OnBetOddsCoefficientBetDetailsCondition,
    ) {
      writer.name("max")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.max)
      writer.name("min")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.min)
    }
  }

  /**
   * Reads optional minimum and maximum odds counts, in the same shape as the combinations-count
   * adapter.
   */
  public object OnBetOddsCountBetDetailsCondition :
      Adapter<web.betting.fragment.ApolloBetCondition.OnBetOddsCountBetDetailsCondition> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "oddsCountMin",
      "oddsCountMax"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.ApolloBetCondition.OnBetOddsCountBetDetailsCondition {
      var oddsCountMin: Int? = null
      var oddsCountMax: Int? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, {"oddsCountMin":2,"oddsCountMax":null} gives oddsCountMin = 2 and
          // oddsCountMax = null.
          0 -> oddsCountMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> oddsCountMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return web.betting.fragment.ApolloBetCondition.OnBetOddsCountBetDetailsCondition(
        oddsCountMin = oddsCountMin,
        oddsCountMax = oddsCountMax
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.ApolloBetCondition.OnBetOddsCountBetDetailsCondition,
    ) {
      writer.name("oddsCountMin")
      // Both keys are written on every call, with null values as JSON null.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.oddsCountMin)
      writer.name("oddsCountMax")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.oddsCountMax)
    }
  }

  /**
   * Reads a sport condition as a required list of sport objects.
   */
  public object OnBetSportBetDetailsCondition :
      Adapter<web.betting.fragment.ApolloBetCondition.OnBetSportBetDetailsCondition> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "sports"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.ApolloBetCondition.OnBetSportBetDetailsCondition {
      var sports: List<web.betting.fragment.ApolloBetCondition.Sport>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is decoded by Sport.obj(), which opens and closes the element
          // object around Sport.fromJson.
          0 -> sports =
              ApolloBetConditionImpl_ResponseAdapter.Sport.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A missing "sports" key throws NullPointerException, while an empty array is accepted.
      return web.betting.fragment.ApolloBetCondition.OnBetSportBetDetailsCondition(
        sports = sports!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.ApolloBetCondition.OnBetSportBetDetailsCondition,
    ) {
      writer.name("sports")
      ApolloBetConditionImpl_ResponseAdapter.Sport.obj().list().toJson(writer, customScalarAdapters, value.sports)
    }
  }

  /**
   * Reads one sport entry; both of its fields are required strings.
   */
  public object Sport : Adapter<web.betting.fragment.ApolloBetCondition.Sport> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.ApolloBetCondition.Sport {
      var id: String? = null
      var name: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is "id" and index 1 is "name", so the key order in the JSON does not change
          // which variable is set.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Either field being absent throws NullPointerException, so a partial sport object never
      // reaches the model.
      return web.betting.fragment.ApolloBetCondition.Sport(
        id = id!!,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.ApolloBetCondition.Sport,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads a sport-event condition as a required list of sport-event objects.
   */
  public object OnBetSportEventBetDetailsCondition :
      Adapter<web.betting.fragment.ApolloBetCondition.OnBetSportEventBetDetailsCondition> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "sportEvents"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.ApolloBetCondition.OnBetSportEventBetDetailsCondition {
      var sportEvents: List<web.betting.fragment.ApolloBetCondition.SportEvent>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // List elements use SportEvent.obj(), and each one in turn reads its nested fixture.
          0 -> sportEvents =
              ApolloBetConditionImpl_ResponseAdapter.SportEvent.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Fails with NullPointerException when "sportEvents" is absent or null.
      return web.betting.fragment.ApolloBetCondition.OnBetSportEventBetDetailsCondition(
        sportEvents = sportEvents!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.ApolloBetCondition.OnBetSportEventBetDetailsCondition,
    ) {
      writer.name("sportEvents")
      ApolloBetConditionImpl_ResponseAdapter.SportEvent.obj().list().toJson(writer, customScalarAdapters, value.sportEvents)
    }
  }

  /**
   * Reads one sport event: a required id and a single required fixture object.
   */
  public object SportEvent : Adapter<web.betting.fragment.ApolloBetCondition.SportEvent> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "fixture"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.ApolloBetCondition.SportEvent {
      var id: String? = null
      var fixture: web.betting.fragment.ApolloBetCondition.Fixture? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Here obj() is used without list(), because "fixture" is one nested object and not an
          // array.
          1 -> fixture =
              ApolloBetConditionImpl_ResponseAdapter.Fixture.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both id and fixture must be present, otherwise NullPointerException is thrown.
      return web.betting.fragment.ApolloBetCondition.SportEvent(
        id = id!!,
        fixture = fixture!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.ApolloBetCondition.SportEvent,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("fixture")
      // The wrapper writes the fixture's braces, and Fixture.toJson fills in only "title".
      ApolloBetConditionImpl_ResponseAdapter.Fixture.obj().toJson(writer, customScalarAdapters, value.fixture)
    }
  }

  /**
   * Reads the fixture object nested in a sport event, with "title" as its only selected field.
   */
  public object Fixture : Adapter<web.betting.fragment.ApolloBetCondition.Fixture> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "title"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.ApolloBetCondition.Fixture {
      var title: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // An absent or null title throws NullPointerException, which also aborts the enclosing
      // SportEvent read.
      return web.betting.fragment.ApolloBetCondition.Fixture(
        title = title!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.ApolloBetCondition.Fixture,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads a stake-amount range as two nullable strings, using the same "max" then "min" layout as
   * the odds-coefficient adapter.
   */
  public object OnBetStakeAmountRangeBetDetailsCondition :
      Adapter<web.betting.fragment.ApolloBetCondition.OnBetStakeAmountRangeBetDetailsCondition> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "max",
      "min"
    )

    /**
     * Either bound may be null independently, for example {"max":null,"min":"5"} gives max = null
     * and min = "5".
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.ApolloBetCondition.OnBetStakeAmountRangeBetDetailsCondition {
      var max: String? = null
      var min: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> max = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> min = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return web.betting.fragment.ApolloBetCondition.OnBetStakeAmountRangeBetDetailsCondition(
        max = max,
        min = min
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.ApolloBetCondition.OnBetStakeAmountRangeBetDetailsCondition,
    ) {
      // Both keys are always written, with null bounds as JSON null.
      writer.name("max")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.max)
      writer.name("min")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.min)
    }
  }

  /**
   * Reads optional minimum and maximum system sizes as nullable integers.
   */
  public object OnBetSystemSizeBetDetailsCondition :
      Adapter<web.betting.fragment.ApolloBetCondition.OnBetSystemSizeBetDetailsCondition> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "systemSizeMin",
      "systemSizeMax"
    )

    /**
     * No field is required, so an object with no selected keys decodes to two null bounds.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.ApolloBetCondition.OnBetSystemSizeBetDetailsCondition {
      var systemSizeMin: Int? = null
      var systemSizeMax: Int? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> systemSizeMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> systemSizeMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return web.betting.fragment.ApolloBetCondition.OnBetSystemSizeBetDetailsCondition(
        systemSizeMin = systemSizeMin,
        systemSizeMax = systemSizeMax
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.ApolloBetCondition.OnBetSystemSizeBetDetailsCondition,
    ) {
      // Writes the minimum before the maximum, matching RESPONSE_NAMES.
      writer.name("systemSizeMin")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.systemSizeMin)
      writer.name("systemSizeMax")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.systemSizeMax)
    }
  }

  /**
   * Reads a total-odds-coefficient range as two nullable strings.
   */
  public object OnBetTotalOddsCoefficientBetDetailsCondition :
      Adapter<web.betting.fragment.ApolloBetCondition.OnBetTotalOddsCoefficientBetDetailsCondition> {
    /**
     * Unlike the odds-coefficient and stake-amount adapters, "min" is index 0 and "max" is index 1
     * here, and the when branches and toJson follow that order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "min",
      "max"
    )

    /**
     * Decoding does not depend on key order in the JSON, since selectName maps each name to its
     * index whatever its position.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.ApolloBetCondition.OnBetTotalOddsCoefficientBetDetailsCondition {
      var min: String? = null
      var max: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> min = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> max = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return web.betting.fragment.ApolloBetCondition.OnBetTotalOddsCoefficientBetDetailsCondition(
        min = min,
        max = max
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.ApolloBetCondition.OnBetTotalOddsCoefficientBetDetailsCondition,
    ) {
      // Output order is "min" then "max", the reverse of the other two string range adapters.
      writer.name("min")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.min)
      writer.name("max")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Reads a tournament condition as a required list of tournament objects; it is the last fragment
   * that Condition tests.
   */
  public object OnBetTournamentBetDetailsCondition :
      Adapter<web.betting.fragment.ApolloBetCondition.OnBetTournamentBetDetailsCondition> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "tournaments"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.ApolloBetCondition.OnBetTournamentBetDetailsCondition {
      var tournaments: List<web.betting.fragment.ApolloBetCondition.Tournament>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is decoded through Tournament.obj(); a null element inside the array is
          // not accepted by this adapter chain.
          0 -> tournaments =
              ApolloBetConditionImpl_ResponseAdapter.Tournament.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Fails with NullPointerException when "tournaments" is missing or null.
      return web.betting.fragment.ApolloBetCondition.OnBetTournamentBetDetailsCondition(
        tournaments = tournaments!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.ApolloBetCondition.OnBetTournamentBetDetailsCondition,
    ) {
      writer.name("tournaments")
      ApolloBetConditionImpl_ResponseAdapter.Tournament.obj().list().toJson(writer, customScalarAdapters, value.tournaments)
    }
  }

  /**
   * Reads one tournament entry, with the same required id and name pair as Sport.
   */
  public object Tournament : Adapter<web.betting.fragment.ApolloBetCondition.Tournament> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.ApolloBetCondition.Tournament {
      var id: String? = null
      var name: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both fields are non-null in the model; an absent one throws NullPointerException.
      return web.betting.fragment.ApolloBetCondition.Tournament(
        id = id!!,
        name = name!!
      )
    }

    /**
     * Writes "id" and then "name", the same order as the names are selected when reading.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.ApolloBetCondition.Tournament,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
