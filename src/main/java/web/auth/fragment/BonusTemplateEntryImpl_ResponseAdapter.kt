/*
 * Converts the JSON of a bonus template entry to and from its Kotlin model classes, with one
 * nested adapter object for each model class nested under BonusTemplateEntry. Reading starts at
 * the root adapter and goes down through task settings, their rewards and their betting or deposit
 * details, then through the time line, its lines, blocks and time frame settings. Every fromJson
 * reads the keys of an already opened object, and every toJson writes names and values into an
 * already opened object; the obj() wrappers open and close each object. TaskSetting and
 * TimeFrameSettins first read __typename, then rewind the buffered reader to fill whichever inline
 * fragment matches that type.
 */
package web.auth.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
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

import web.auth.type.BalanceType
import web.auth.type.BonusRewardType
import web.auth.type.BonusTaskBettingBetDetailsType
import web.auth.type.BonusTaskTimeFramePeriodType
import web.auth.type.BonusTaskTimeFrameType
import web.auth.type.BonusTaskType
import web.auth.type.OddMatchStrategy
import web.auth.type.adapter.BalanceType_ResponseAdapter
import web.auth.type.adapter.BonusRewardType_ResponseAdapter
import web.auth.type.adapter.BonusTaskBettingBetDetailsType_ResponseAdapter
import web.auth.type.adapter.BonusTaskTimeFramePeriodType_ResponseAdapter
import web.auth.type.adapter.BonusTaskTimeFrameType_ResponseAdapter
import web.auth.type.adapter.BonusTaskType_ResponseAdapter
import web.auth.type.adapter.OddMatchStrategy_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
/**
 * Holds one adapter per model class, named after the class it handles. The adapters refer to each
 * other by these names, so renaming one means changing each obj() call that uses it.
 */
object BonusTemplateEntryImpl_ResponseAdapter {
  /**
   * Root adapter, called by whoever opened the outer object. It gets the task list and the time
   * line by delegating to TaskSetting and TimeLineSettings, each wrapped in obj().
   */
  object BonusTemplateEntry : Adapter<web.auth.fragment.BonusTemplateEntry> {
    /**
     * The position of each name is the branch number used in fromJson. Reordering or inserting a
     * name without renumbering the when branches would store values in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "description", "taskSettings",
        "timeLineSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusTemplateEntry {
      var id: String? = null
      var name: String? = null
      var description: String? = null
      var taskSettings: List<web.auth.fragment.BonusTemplateEntry.TaskSetting>? = null
      var timeLineSettings: web.auth.fragment.BonusTemplateEntry.TimeLineSettings? = null

      // selectName maps the next key to its position in RESPONSE_NAMES. Any result without a
      // branch ends the loop, so keys may arrive in any order and each is stored as it is met.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) asks for a buffered object so that TaskSetting.fromJson can rewind the
          // reader and read the same task object again for its inline fragments; passing false
          // would leave that rewind without a buffered source.
          3 -> taskSettings =
              TaskSetting.obj(true).list().fromJson(reader,
              customScalarAdapters)
          4 -> timeLineSettings =
              TimeLineSettings.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // A key that never appeared leaves its variable null, so the matching `!!` throws a
      // NullPointerException and no partial entry is built. All five fields here are required.
      return web.auth.fragment.BonusTemplateEntry(
        id = id!!,
        name = name!!,
        description = description!!,
        taskSettings = taskSettings!!,
        timeLineSettings = timeLineSettings!!
      )
    }

    /**
     * Writes only names and values, never beginObject or endObject, so the caller must already
     * have opened the object. Keys are written in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusTemplateEntry
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("taskSettings")
      // Uses the same obj(true) wrapping as the read side, so each task is written as its own
      // object holding the base fields and any fragment fields.
      TaskSetting.obj(true).list().toJson(writer, customScalarAdapters,
          value.taskSettings)
      writer.name("timeLineSettings")
      TimeLineSettings.obj().toJson(writer, customScalarAdapters, value.timeLineSettings)
    }
  }

  /**
   * Reads one task setting whose concrete type is given by __typename. The base fields come from a
   * first pass; the betting or deposit details come from further passes over the same object after
   * a rewind.
   */
  object TaskSetting : Adapter<web.auth.fragment.BonusTemplateEntry.TaskSetting> {
    /**
     * Only these four keys are read in the first pass; fragment-only keys such as betCount have no
     * branch and end that pass.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "type", "reward")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusTemplateEntry.TaskSetting {
      var __typename: String? = null
      var id: String? = null
      var type: BonusTaskType? = null
      var reward: List<web.auth.fragment.BonusTemplateEntry.Reward>? = null
      // These two fragment results have no entry in RESPONSE_NAMES, so the loop never sets them;
      // only the typename checks below can fill them, otherwise they stay null.
      var onBonusTaskBetting:
          web.auth.fragment.BonusTemplateEntry.OnBonusTaskBetting? = null
      var onBonusTaskDeposit:
          web.auth.fragment.BonusTemplateEntry.OnBonusTaskDeposit? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = BonusTaskType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The reward key is decoded here into Reward, and the betting and deposit fragments
          // decode the same key again into their own Reward1 and Reward2 types.
          3 -> reward = Reward.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException with the given message when the object had no __typename,
      // since the fragment checks below cannot be evaluated without it.
      check(__typename != null) {
        "__typename was not found"
      }

      // Re-read the same object for each inline fragment that matches the typename
      if (possibleTypes("BonusTaskBetting").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename!!,
          customScalarAdapters.adapterContext, null)) {
        // The first pass has already consumed keys of this object, so the reader must go back to
        // its start before the fragment adapter scans all its keys again.
        reader.rewind()
        onBonusTaskBetting = OnBonusTaskBetting.fromJson(reader, customScalarAdapters)
      }

      // This check is a separate if, not an else branch, so each fragment is tried on its own. For
      // __typename "BonusTaskDeposit" the betting check fails, this one passes, and only
      // onBonusTaskDeposit is set.
      if (possibleTypes("BonusTaskDeposit").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename!!,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onBonusTaskDeposit = OnBonusTaskDeposit.fromJson(reader, customScalarAdapters)
      }

      // The fragment fields pass through nullable. For __typename "BonusTaskBetting" the result
      // has onBonusTaskBetting set and onBonusTaskDeposit null; for any typename matching neither
      // listed type both are null, while id, type and reward are still required.
      return web.auth.fragment.BonusTemplateEntry.TaskSetting(
        __typename = __typename!!,
        id = id!!,
        type = type!!,
        reward = reward!!,
        onBonusTaskBetting = onBonusTaskBetting,
        onBonusTaskDeposit = onBonusTaskDeposit
      )
    }

    /**
     * Writes the base fields first, then the fields of whichever fragment is present, all into the
     * one object the caller opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusTemplateEntry.TaskSetting
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      BonusTaskType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("reward")
      Reward.obj().list().toJson(writer, customScalarAdapters,
          value.reward)
      // The fragment keys, which include id, type and reward again, follow the base keys in the
      // same object, matching how fromJson reads both groups from one object.
      if (value.onBonusTaskBetting != null) {
        OnBonusTaskBetting.toJson(writer, customScalarAdapters, value.onBonusTaskBetting)
      }
      if (value.onBonusTaskDeposit != null) {
        OnBonusTaskDeposit.toJson(writer, customScalarAdapters, value.onBonusTaskDeposit)
      }
    }
  }

  /**
   * Reads the reward entries of the base task; both fields are required and a missing one makes
   * the `!!` below throw.
   */
  object Reward : Adapter<web.auth.fragment.BonusTemplateEntry.Reward> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusTemplateEntry.Reward {
      var id: String? = null
      var type: BonusRewardType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = BonusRewardType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return web.auth.fragment.BonusTemplateEntry.Reward(
        id = id!!,
        type = type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusTemplateEntry.Reward
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      BonusRewardType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Reads the betting details of a task from the rewound task object, so it sees the base keys too
   * and decodes those it lists, such as id, type and reward.
   */
  object OnBonusTaskBetting : Adapter<web.auth.fragment.BonusTemplateEntry.OnBonusTaskBetting> {
    /**
     * Twenty names in alphabetical order; the when branches 0 to 19 below depend on this exact
     * order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("amountPerBet", "amountPerLoss",
        "amountPerWin", "balanceTypeIds", "betCount", "betDetails", "betFilters", "id", "lossCount",
        "lossUnique", "reward", "totalBetAmount", "totalLossAmount", "totalWinAmount", "type",
        "unique", "waitSettled", "winAmountsInDeltas", "winCount", "winUnique")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusTemplateEntry.OnBonusTaskBetting {
      var amountPerBet:
          List<web.auth.fragment.BonusTemplateEntry.AmountPerBet>? = null
      var amountPerLoss:
          List<web.auth.fragment.BonusTemplateEntry.AmountPerLoss>? = null
      var amountPerWin:
          List<web.auth.fragment.BonusTemplateEntry.AmountPerWin>? = null
      var balanceTypeIds: List<BalanceType>? = null
      var betCount: Int? = null
      var betDetails: List<web.auth.fragment.BonusTemplateEntry.BetDetail>? = null
      var betFilters: web.auth.fragment.BonusTemplateEntry.BetFilters? = null
      var id: String? = null
      var lossCount: Int? = null
      var lossUnique: Boolean? = null
      var reward: List<web.auth.fragment.BonusTemplateEntry.Reward1>? = null
      var totalBetAmount:
          List<web.auth.fragment.BonusTemplateEntry.TotalBetAmount>? = null
      var totalLossAmount:
          List<web.auth.fragment.BonusTemplateEntry.TotalLossAmount>? = null
      var totalWinAmount:
          List<web.auth.fragment.BonusTemplateEntry.TotalWinAmount>? = null
      var type: BonusTaskType? = null
      var unique: Boolean? = null
      var waitSettled: Boolean? = null
      var winAmountsInDeltas: Boolean? = null
      var winCount: Int? = null
      var winUnique: Boolean? = null

      // Keys of the base task that are not listed here, such as __typename, have no branch and end
      // the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amountPerBet =
              AmountPerBet.obj().list().fromJson(reader,
              customScalarAdapters)
          1 -> amountPerLoss =
              AmountPerLoss.obj().list().fromJson(reader,
              customScalarAdapters)
          2 -> amountPerWin =
              AmountPerWin.obj().list().fromJson(reader,
              customScalarAdapters)
          3 -> balanceTypeIds = BalanceType_ResponseAdapter.list().fromJson(reader,
              customScalarAdapters)
          // betCount, lossCount and winCount use NullableIntAdapter, so a JSON null or an absent
          // key leaves them null without error.
          4 -> betCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> betDetails =
              BetDetail.obj().list().fromJson(reader,
              customScalarAdapters)
          6 -> betFilters =
              BetFilters.obj().fromJson(reader, customScalarAdapters)
          7 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> lossCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Boolean flags use the non-null BooleanAdapter, and each one is still forced with `!!`
          // when the result is built.
          9 -> lossUnique = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> reward = Reward1.obj().list().fromJson(reader,
              customScalarAdapters)
          11 -> totalBetAmount =
              TotalBetAmount.obj().list().fromJson(reader,
              customScalarAdapters)
          12 -> totalLossAmount =
              TotalLossAmount.obj().list().fromJson(reader,
              customScalarAdapters)
          13 -> totalWinAmount =
              TotalWinAmount.obj().list().fromJson(reader,
              customScalarAdapters)
          14 -> type = BonusTaskType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          15 -> unique = BooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> waitSettled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> winAmountsInDeltas = BooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> winCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          19 -> winUnique = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only betCount, lossCount and winCount may be null here; every list, betFilters, id, type
      // and each flag is required, so a missing key throws. An empty JSON list is accepted as an
      // empty list.
      return web.auth.fragment.BonusTemplateEntry.OnBonusTaskBetting(
        amountPerBet = amountPerBet!!,
        amountPerLoss = amountPerLoss!!,
        amountPerWin = amountPerWin!!,
        balanceTypeIds = balanceTypeIds!!,
        betCount = betCount,
        betDetails = betDetails!!,
        betFilters = betFilters!!,
        id = id!!,
        lossCount = lossCount,
        lossUnique = lossUnique!!,
        reward = reward!!,
        totalBetAmount = totalBetAmount!!,
        totalLossAmount = totalLossAmount!!,
        totalWinAmount = totalWinAmount!!,
        type = type!!,
        unique = unique!!,
        waitSettled = waitSettled!!,
        winAmountsInDeltas = winAmountsInDeltas!!,
        winCount = winCount,
        winUnique = winUnique!!
      )
    }

    /**
     * Writes all twenty keys in RESPONSE_NAMES order; the three nullable counts are still written,
     * as null when unset.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusTemplateEntry.OnBonusTaskBetting
    ) {
      writer.name("amountPerBet")
      AmountPerBet.obj().list().toJson(writer,
          customScalarAdapters, value.amountPerBet)
      writer.name("amountPerLoss")
      AmountPerLoss.obj().list().toJson(writer,
          customScalarAdapters, value.amountPerLoss)
      writer.name("amountPerWin")
      AmountPerWin.obj().list().toJson(writer,
          customScalarAdapters, value.amountPerWin)
      writer.name("balanceTypeIds")
      BalanceType_ResponseAdapter.list().toJson(writer, customScalarAdapters,
          value.balanceTypeIds)
      // NullableIntAdapter writes a JSON null for a null count, so the key is always present in
      // the output.
      writer.name("betCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.betCount)
      writer.name("betDetails")
      BetDetail.obj().list().toJson(writer, customScalarAdapters,
          value.betDetails)
      writer.name("betFilters")
      BetFilters.obj().toJson(writer, customScalarAdapters,
          value.betFilters)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("lossCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.lossCount)
      writer.name("lossUnique")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.lossUnique)
      writer.name("reward")
      Reward1.obj().list().toJson(writer, customScalarAdapters,
          value.reward)
      writer.name("totalBetAmount")
      TotalBetAmount.obj().list().toJson(writer,
          customScalarAdapters, value.totalBetAmount)
      writer.name("totalLossAmount")
      TotalLossAmount.obj().list().toJson(writer,
          customScalarAdapters, value.totalLossAmount)
      writer.name("totalWinAmount")
      TotalWinAmount.obj().list().toJson(writer,
          customScalarAdapters, value.totalWinAmount)
      writer.name("type")
      BonusTaskType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("unique")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.unique)
      writer.name("waitSettled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.waitSettled)
      writer.name("winAmountsInDeltas")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.winAmountsInDeltas)
      writer.name("winCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.winCount)
      writer.name("winUnique")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.winUnique)
    }
  }

  /**
   * Reads one amount range. All three fields are nullable strings, so the amounts stay as text and
   * are never parsed here; an empty object gives a result with every field null.
   */
  object AmountPerBet : Adapter<web.auth.fragment.BonusTemplateEntry.AmountPerBet> {
    public val RESPONSE_NAMES: List<String> = listOf("currencyCode", "max", "min")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusTemplateEntry.AmountPerBet {
      var currencyCode: String? = null
      var max: String? = null
      var min: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currencyCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> max = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> min = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No `!!` here: with input {"currencyCode":"EUR","min":"5"} the result has currencyCode
      // "EUR", min "5" and max null.
      return web.auth.fragment.BonusTemplateEntry.AmountPerBet(
        currencyCode = currencyCode,
        max = max,
        min = min
      )
    }

    /**
     * Writes every key even when its value is null, since NullableStringAdapter writes null for a
     * null value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusTemplateEntry.AmountPerBet
    ) {
      writer.name("currencyCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("max")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.max)
      writer.name("min")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.min)
    }
  }

  /**
   * Same shape and rules as AmountPerBet but builds AmountPerLoss; the two adapters are kept apart
   * because they produce different model classes.
   */
  object AmountPerLoss : Adapter<web.auth.fragment.BonusTemplateEntry.AmountPerLoss> {
    public val RESPONSE_NAMES: List<String> = listOf("currencyCode", "max", "min")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusTemplateEntry.AmountPerLoss {
      var currencyCode: String? = null
      var max: String? = null
      var min: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currencyCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> max = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> min = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return web.auth.fragment.BonusTemplateEntry.AmountPerLoss(
        currencyCode = currencyCode,
        max = max,
        min = min
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusTemplateEntry.AmountPerLoss
    ) {
      writer.name("currencyCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("max")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.max)
      writer.name("min")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.min)
    }
  }

  /**
   * Same shape and rules as AmountPerBet, producing AmountPerWin; all three fields may be null.
   */
  object AmountPerWin : Adapter<web.auth.fragment.BonusTemplateEntry.AmountPerWin> {
    public val RESPONSE_NAMES: List<String> = listOf("currencyCode", "max", "min")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusTemplateEntry.AmountPerWin {
      var currencyCode: String? = null
      var max: String? = null
      var min: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currencyCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> max = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> min = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return web.auth.fragment.BonusTemplateEntry.AmountPerWin(
        currencyCode = currencyCode,
        max = max,
        min = min
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusTemplateEntry.AmountPerWin
    ) {
      writer.name("currencyCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("max")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.max)
      writer.name("min")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.min)
    }
  }

  /**
   * Reads one bet detail entry whose only field, type, is required.
   */
  object BetDetail : Adapter<web.auth.fragment.BonusTemplateEntry.BetDetail> {
    public val RESPONSE_NAMES: List<String> = listOf("type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusTemplateEntry.BetDetail {
      var type: BonusTaskBettingBetDetailsType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = BonusTaskBettingBetDetailsType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // If the object has no type key the `!!` throws, so a bet detail list cannot hold entries
      // without a type.
      return web.auth.fragment.BonusTemplateEntry.BetDetail(
        type = type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusTemplateEntry.BetDetail
    ) {
      writer.name("type")
      BonusTaskBettingBetDetailsType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.type)
    }
  }

  /**
   * Reads the bet filters: five lists of strings and one odd match strategy. All six are required;
   * a filter with nothing to match must arrive as an empty list, not null or absent.
   */
  object BetFilters : Adapter<web.auth.fragment.BonusTemplateEntry.BetFilters> {
    public val RESPONSE_NAMES: List<String> = listOf("marketIds", "marketTypes", "matchIds",
        "oddMatchStrategy", "sportIds", "tournamentIds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusTemplateEntry.BetFilters {
      var marketIds: List<String>? = null
      var marketTypes: List<String>? = null
      var matchIds: List<String>? = null
      var oddMatchStrategy: OddMatchStrategy? = null
      var sportIds: List<String>? = null
      var tournamentIds: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> marketIds = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          1 -> marketTypes = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          2 -> matchIds = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          3 -> oddMatchStrategy = OddMatchStrategy_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> sportIds = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          5 -> tournamentIds = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Any missing key throws here, including a missing oddMatchStrategy even when every list is
      // empty.
      return web.auth.fragment.BonusTemplateEntry.BetFilters(
        marketIds = marketIds!!,
        marketTypes = marketTypes!!,
        matchIds = matchIds!!,
        oddMatchStrategy = oddMatchStrategy!!,
        sportIds = sportIds!!,
        tournamentIds = tournamentIds!!
      )
    }

    /**
     * Writes the six keys in RESPONSE_NAMES order; lists are written element by element by
     * StringAdapter.list().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusTemplateEntry.BetFilters
    ) {
      writer.name("marketIds")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.marketIds)
      writer.name("marketTypes")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.marketTypes)
      writer.name("matchIds")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.matchIds)
      writer.name("oddMatchStrategy")
      OddMatchStrategy_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.oddMatchStrategy)
      writer.name("sportIds")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.sportIds)
      writer.name("tournamentIds")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.tournamentIds)
    }
  }

  /**
   * Same fields as Reward, but produces the separate Reward1 class used by the betting fragment.
   */
  object Reward1 : Adapter<web.auth.fragment.BonusTemplateEntry.Reward1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusTemplateEntry.Reward1 {
      var id: String? = null
      var type: BonusRewardType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = BonusRewardType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return web.auth.fragment.BonusTemplateEntry.Reward1(
        id = id!!,
        type = type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusTemplateEntry.Reward1
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      BonusRewardType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Reads a total threshold holding only currencyCode and min, both nullable strings kept as text;
   * there is no max key for totals.
   */
  object TotalBetAmount : Adapter<web.auth.fragment.BonusTemplateEntry.TotalBetAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("currencyCode", "min")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusTemplateEntry.TotalBetAmount {
      var currencyCode: String? = null
      var min: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currencyCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> min = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object holding only {"currencyCode":"USD"} gives currencyCode "USD" and min null
      // without error.
      return web.auth.fragment.BonusTemplateEntry.TotalBetAmount(
        currencyCode = currencyCode,
        min = min
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusTemplateEntry.TotalBetAmount
    ) {
      writer.name("currencyCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("min")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.min)
    }
  }

  /**
   * Same two nullable fields as TotalBetAmount, producing TotalLossAmount.
   */
  object TotalLossAmount : Adapter<web.auth.fragment.BonusTemplateEntry.TotalLossAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("currencyCode", "min")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusTemplateEntry.TotalLossAmount {
      var currencyCode: String? = null
      var min: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currencyCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> min = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return web.auth.fragment.BonusTemplateEntry.TotalLossAmount(
        currencyCode = currencyCode,
        min = min
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusTemplateEntry.TotalLossAmount
    ) {
      writer.name("currencyCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("min")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.min)
    }
  }

  /**
   * Same two nullable fields as TotalBetAmount, producing TotalWinAmount.
   */
  object TotalWinAmount : Adapter<web.auth.fragment.BonusTemplateEntry.TotalWinAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("currencyCode", "min")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusTemplateEntry.TotalWinAmount {
      var currencyCode: String? = null
      var min: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currencyCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> min = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return web.auth.fragment.BonusTemplateEntry.TotalWinAmount(
        currencyCode = currencyCode,
        min = min
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusTemplateEntry.TotalWinAmount
    ) {
      writer.name("currencyCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("min")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.min)
    }
  }

  /**
   * Reads the deposit details of a task from the rewound task object, decoding the shared id,
   * reward and type keys into its own fields.
   */
  object OnBonusTaskDeposit : Adapter<web.auth.fragment.BonusTemplateEntry.OnBonusTaskDeposit> {
    /**
     * These names are not in alphabetical order, so branch numbers follow this list: 0 is id, 1 is
     * depositCount, up to 6 for unique.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "depositCount", "amountPerDeposit",
        "reward", "totalDepositAmount", "type", "unique")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusTemplateEntry.OnBonusTaskDeposit {
      var id: String? = null
      var depositCount: Int? = null
      var amountPerDeposit:
          List<web.auth.fragment.BonusTemplateEntry.AmountPerDeposit>? = null
      var reward: List<web.auth.fragment.BonusTemplateEntry.Reward2>? = null
      var totalDepositAmount:
          List<web.auth.fragment.BonusTemplateEntry.TotalDepositAmount>? = null
      var type: BonusTaskType? = null
      var unique: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> depositCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> amountPerDeposit =
              AmountPerDeposit.obj().list().fromJson(reader,
              customScalarAdapters)
          3 -> reward = Reward2.obj().list().fromJson(reader,
              customScalarAdapters)
          4 -> totalDepositAmount =
              TotalDepositAmount.obj().list().fromJson(reader,
              customScalarAdapters)
          5 -> type = BonusTaskType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> unique = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // depositCount is the only optional field; every list, id, type and unique is required and a
      // missing one throws.
      return web.auth.fragment.BonusTemplateEntry.OnBonusTaskDeposit(
        id = id!!,
        depositCount = depositCount,
        amountPerDeposit = amountPerDeposit!!,
        reward = reward!!,
        totalDepositAmount = totalDepositAmount!!,
        type = type!!,
        unique = unique!!
      )
    }

    /**
     * Writes keys in RESPONSE_NAMES order, with depositCount written as null when unset.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusTemplateEntry.OnBonusTaskDeposit
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("depositCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.depositCount)
      writer.name("amountPerDeposit")
      AmountPerDeposit.obj().list().toJson(writer,
          customScalarAdapters, value.amountPerDeposit)
      writer.name("reward")
      Reward2.obj().list().toJson(writer, customScalarAdapters,
          value.reward)
      writer.name("totalDepositAmount")
      TotalDepositAmount.obj().list().toJson(writer,
          customScalarAdapters, value.totalDepositAmount)
      writer.name("type")
      BonusTaskType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("unique")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.unique)
    }
  }

  /**
   * Same shape as AmountPerBet, producing AmountPerDeposit; currencyCode, max and min are nullable
   * strings.
   */
  object AmountPerDeposit : Adapter<web.auth.fragment.BonusTemplateEntry.AmountPerDeposit> {
    public val RESPONSE_NAMES: List<String> = listOf("currencyCode", "max", "min")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusTemplateEntry.AmountPerDeposit {
      var currencyCode: String? = null
      var max: String? = null
      var min: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currencyCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> max = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> min = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return web.auth.fragment.BonusTemplateEntry.AmountPerDeposit(
        currencyCode = currencyCode,
        max = max,
        min = min
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusTemplateEntry.AmountPerDeposit
    ) {
      writer.name("currencyCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("max")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.max)
      writer.name("min")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.min)
    }
  }

  /**
   * Same fields as Reward, producing the separate Reward2 class used by the deposit fragment.
   */
  object Reward2 : Adapter<web.auth.fragment.BonusTemplateEntry.Reward2> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusTemplateEntry.Reward2 {
      var id: String? = null
      var type: BonusRewardType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = BonusRewardType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return web.auth.fragment.BonusTemplateEntry.Reward2(
        id = id!!,
        type = type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusTemplateEntry.Reward2
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      BonusRewardType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Same two nullable fields as TotalBetAmount, producing TotalDepositAmount.
   */
  object TotalDepositAmount : Adapter<web.auth.fragment.BonusTemplateEntry.TotalDepositAmount>
      {
    public val RESPONSE_NAMES: List<String> = listOf("currencyCode", "min")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusTemplateEntry.TotalDepositAmount {
      var currencyCode: String? = null
      var min: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currencyCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> min = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return web.auth.fragment.BonusTemplateEntry.TotalDepositAmount(
        currencyCode = currencyCode,
        min = min
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusTemplateEntry.TotalDepositAmount
    ) {
      writer.name("currencyCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("min")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.min)
    }
  }

  /**
   * Reads the time line wrapper, whose only field is the required list of lines.
   */
  object TimeLineSettings : Adapter<web.auth.fragment.BonusTemplateEntry.TimeLineSettings>
      {
    public val RESPONSE_NAMES: List<String> = listOf("lines")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusTemplateEntry.TimeLineSettings {
      var lines: List<web.auth.fragment.BonusTemplateEntry.Line>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lines = Line.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return web.auth.fragment.BonusTemplateEntry.TimeLineSettings(
        lines = lines!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusTemplateEntry.TimeLineSettings
    ) {
      writer.name("lines")
      Line.obj().list().toJson(writer, customScalarAdapters,
          value.lines)
    }
  }

  /**
   * Reads one line, whose required blocks list is decoded entry by entry through Block wrapped in
   * obj().
   */
  object Line : Adapter<web.auth.fragment.BonusTemplateEntry.Line> {
    public val RESPONSE_NAMES: List<String> = listOf("blocks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusTemplateEntry.Line {
      var blocks: List<web.auth.fragment.BonusTemplateEntry.Block>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> blocks = Block.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return web.auth.fragment.BonusTemplateEntry.Line(
        blocks = blocks!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusTemplateEntry.Line
    ) {
      writer.name("blocks")
      Block.obj().list().toJson(writer, customScalarAdapters,
          value.blocks)
    }
  }

  /**
   * Reads one block: the task ids it refers to as strings, a required waitExpiry flag, and its
   * time frame settings.
   */
  object Block : Adapter<web.auth.fragment.BonusTemplateEntry.Block> {
    public val RESPONSE_NAMES: List<String> = listOf("taskIDs", "waitExpiry", "timeFrameSettins")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusTemplateEntry.Block {
      var taskIDs: List<String>? = null
      var waitExpiry: Boolean? = null
      var timeFrameSettins: web.auth.fragment.BonusTemplateEntry.TimeFrameSettins? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> taskIDs = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          1 -> waitExpiry = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the settings object because TimeFrameSettins.fromJson rewinds the
          // reader to read it again for each matching fragment.
          2 -> timeFrameSettins =
              TimeFrameSettins.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required; a block whose taskIDs is an empty list is accepted.
      return web.auth.fragment.BonusTemplateEntry.Block(
        taskIDs = taskIDs!!,
        waitExpiry = waitExpiry!!,
        timeFrameSettins = timeFrameSettins!!
      )
    }

    /**
     * Writes the time frame settings with the same buffered wrapper as the read side, so each is
     * written as its own object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusTemplateEntry.Block
    ) {
      writer.name("taskIDs")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.taskIDs)
      writer.name("waitExpiry")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.waitExpiry)
      writer.name("timeFrameSettins")
      TimeFrameSettins.obj(true).toJson(writer, customScalarAdapters,
          value.timeFrameSettins)
    }
  }

  /**
   * Reads time frame settings whose concrete type is given by __typename, with the same two-pass
   * scheme as TaskSetting: base fields first, then one rewind per matching fragment.
   */
  object TimeFrameSettins : Adapter<web.auth.fragment.BonusTemplateEntry.TimeFrameSettins> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusTemplateEntry.TimeFrameSettins {
      var __typename: String? = null
      var type: BonusTaskTimeFrameType? = null
      var onBonusTaskTimeFrameFixed:
          web.auth.fragment.BonusTemplateEntry.OnBonusTaskTimeFrameFixed? = null
      var onBonusTaskTimeFrameInterval:
          web.auth.fragment.BonusTemplateEntry.OnBonusTaskTimeFrameInterval? = null
      var onBonusTaskTimeFramePeriod:
          web.auth.fragment.BonusTemplateEntry.OnBonusTaskTimeFramePeriod? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = BonusTaskTimeFrameType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException when no __typename was read, before any fragment check uses
      // it.
      check(__typename != null) {
        "__typename was not found"
      }

      // Re-read the same object for each inline fragment that matches the typename
      if (possibleTypes("BonusTaskTimeFrameFixed").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename!!,
          customScalarAdapters.adapterContext, null)) {
        // Needed because the first pass consumed keys of this object; the fragment adapter must
        // scan it again from its first key.
        reader.rewind()
        onBonusTaskTimeFrameFixed = OnBonusTaskTimeFrameFixed.fromJson(reader,
            customScalarAdapters)
      }

      // Each of the three checks is a separate if, so only the fragment whose type name equals
      // __typename is read and the others stay null.
      if (possibleTypes("BonusTaskTimeFrameInterval").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename!!,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onBonusTaskTimeFrameInterval = OnBonusTaskTimeFrameInterval.fromJson(reader,
            customScalarAdapters)
      }

      if (possibleTypes("BonusTaskTimeFramePeriod").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename!!,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onBonusTaskTimeFramePeriod = OnBonusTaskTimeFramePeriod.fromJson(reader,
            customScalarAdapters)
      }

      // For __typename "BonusTaskTimeFrameInterval" the result carries
      // onBonusTaskTimeFrameInterval and the other two fragments null; type is required in every
      // case.
      return web.auth.fragment.BonusTemplateEntry.TimeFrameSettins(
        __typename = __typename!!,
        type = type!!,
        onBonusTaskTimeFrameFixed = onBonusTaskTimeFrameFixed,
        onBonusTaskTimeFrameInterval = onBonusTaskTimeFrameInterval,
        onBonusTaskTimeFramePeriod = onBonusTaskTimeFramePeriod
      )
    }

    /**
     * Writes __typename and type, then the keys of any fragment that is not null, all in the one
     * object the caller opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusTemplateEntry.TimeFrameSettins
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("type")
      BonusTaskTimeFrameType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      if (value.onBonusTaskTimeFrameFixed != null) {
        OnBonusTaskTimeFrameFixed.toJson(writer, customScalarAdapters,
            value.onBonusTaskTimeFrameFixed)
      }
      if (value.onBonusTaskTimeFrameInterval != null) {
        OnBonusTaskTimeFrameInterval.toJson(writer, customScalarAdapters,
            value.onBonusTaskTimeFrameInterval)
      }
      if (value.onBonusTaskTimeFramePeriod != null) {
        OnBonusTaskTimeFramePeriod.toJson(writer, customScalarAdapters,
            value.onBonusTaskTimeFramePeriod)
      }
    }
  }

  /**
   * Reads the fixed time frame fragment; its date is taken as a required string and is not parsed
   * here.
   */
  object OnBonusTaskTimeFrameFixed :
      Adapter<web.auth.fragment.BonusTemplateEntry.OnBonusTaskTimeFrameFixed> {
    public val RESPONSE_NAMES: List<String> = listOf("date")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusTemplateEntry.OnBonusTaskTimeFrameFixed {
      var date: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> date = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return web.auth.fragment.BonusTemplateEntry.OnBonusTaskTimeFrameFixed(
        date = date!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusTemplateEntry.OnBonusTaskTimeFrameFixed
    ) {
      writer.name("date")
      StringAdapter.toJson(writer, customScalarAdapters, value.date)
    }
  }

  /**
   * Reads the interval time frame fragment; its interval is a required string, kept as text.
   */
  object OnBonusTaskTimeFrameInterval :
      Adapter<web.auth.fragment.BonusTemplateEntry.OnBonusTaskTimeFrameInterval> {
    public val RESPONSE_NAMES: List<String> = listOf("interval")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusTemplateEntry.OnBonusTaskTimeFrameInterval {
      var interval: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> interval = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return web.auth.fragment.BonusTemplateEntry.OnBonusTaskTimeFrameInterval(
        interval = interval!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusTemplateEntry.OnBonusTaskTimeFrameInterval
    ) {
      writer.name("interval")
      StringAdapter.toJson(writer, customScalarAdapters, value.interval)
    }
  }

  /**
   * Reads the period time frame fragment, whose period is a required value decoded by
   * BonusTaskTimeFramePeriodType_ResponseAdapter.
   */
  object OnBonusTaskTimeFramePeriod :
      Adapter<web.auth.fragment.BonusTemplateEntry.OnBonusTaskTimeFramePeriod> {
    public val RESPONSE_NAMES: List<String> = listOf("period")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusTemplateEntry.OnBonusTaskTimeFramePeriod {
      var period: BonusTaskTimeFramePeriodType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> period = BonusTaskTimeFramePeriodType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // A rewound object without a period key reaches this point with period null, so the `!!`
      // throws.
      return web.auth.fragment.BonusTemplateEntry.OnBonusTaskTimeFramePeriod(
        period = period!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusTemplateEntry.OnBonusTaskTimeFramePeriod
    ) {
      // Written into the same object as __typename and type, since TimeFrameSettins.toJson calls
      // this without opening a new object.
      writer.name("period")
      BonusTaskTimeFramePeriodType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.period)
    }
  }
}
