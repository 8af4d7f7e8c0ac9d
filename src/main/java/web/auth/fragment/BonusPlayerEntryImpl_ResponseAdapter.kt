/*
 * Converts the BonusPlayerEntry fragment between JSON and its Kotlin model, with one adapter
 * object per nested model type. Each fromJson takes field names through selectName against its
 * RESPONSE_NAMES and stores matches in nullable locals. It stops when selectName returns an index
 * with no case, then builds the model, throwing NullPointerException if a required field was never
 * set. Each toJson writes names and values in a fixed order and leaves the enclosing braces to the
 * caller or to the obj() wrapper. BonusPlayerEntry drives the rest: each task goes through
 * TasksDatum, which picks an inline-fragment adapter from __typename, and the timeline goes
 * through TimeLineData.
 */
package web.auth.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.BonusPlayerStatus
import web.auth.type.BonusTaskDataStatus
import web.auth.type.BonusTaskType
import web.auth.type.adapter.BonusPlayerStatus_ResponseAdapter
import web.auth.type.adapter.BonusTaskDataStatus_ResponseAdapter
import web.auth.type.adapter.BonusTaskType_ResponseAdapter

object BonusPlayerEntryImpl_ResponseAdapter {
  object BonusPlayerEntry : Adapter<web.auth.fragment.BonusPlayerEntry> {
    /**
     * The position of each name here is the case label used in fromJson, for example "status" is
     * 4, so reordering or inserting a name means renumbering the when branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "isActive",
      "playerId",
      "currencyCode",
      "status",
      "tasksData",
      "timeLineData",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusPlayerEntry {
      // Every local starts null so fromJson can tell an absent field from a present one; fields
      // may arrive in any order, and a repeated name overwrites the earlier value.
      var id: String? = null
      var isActive: Boolean? = null
      var playerId: String? = null
      var currencyCode: String? = null
      var status: BonusPlayerStatus? = null
      var tasksData: List<web.auth.fragment.BonusPlayerEntry.TasksDatum>? = null
      var timeLineData: web.auth.fragment.BonusPlayerEntry.TimeLineData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
          // currencyCode is the only optional field of the entry: a JSON null or a missing key
          // both leave it null, and the constructor accepts that.
          3 -> currencyCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> status = BonusPlayerStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element so TasksDatum can rewind and read the same object
          // a second time for its inline fragments; list() applies that wrapper to every element.
          5 -> tasksData = TasksDatum.obj(true).list().fromJson(reader,
              customScalarAdapters)
          6 -> timeLineData = TimeLineData.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! turns a missing required field into a NullPointerException; for example, a
      // response without "tasksData" fails here instead of yielding an empty list.
      return web.auth.fragment.BonusPlayerEntry(
        id = id!!,
        isActive = isActive!!,
        playerId = playerId!!,
        currencyCode = currencyCode,
        status = status!!,
        tasksData = tasksData!!,
        timeLineData = timeLineData!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusPlayerEntry,
    ) {
      // Writes only member names and values; the surrounding beginObject and endObject come from
      // whoever calls this adapter, as obj() does for the nested adapters below.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
      writer.name("playerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("currencyCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("status")
      BonusPlayerStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("tasksData")
      TasksDatum.obj(true).list().toJson(writer, customScalarAdapters,
          value.tasksData)
      writer.name("timeLineData")
      TimeLineData.obj().toJson(writer, customScalarAdapters, value.timeLineData)
    }
  }

  /**
   * Reads a task entry in two passes: first only __typename, then, after rewinding, the whole
   * object again through each inline-fragment adapter whose type condition matches that typename.
   */
  object TasksDatum : Adapter<web.auth.fragment.BonusPlayerEntry.TasksDatum> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusPlayerEntry.TasksDatum {
      var __typename: String? = null
      // This pass looks only for __typename; the other fields of the object are read later from
      // the rewound reader by the fragment adapters.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No inline fragment can be chosen without a typename, so a missing one fails right away
      // with IllegalStateException and this message.
      check(__typename != null) {
        "__typename was not found"
      }

      // evaluate is true only when __typename is among the listed possible types; for example,
      // "BonusTaskBettingData" gives false here, so _result0 stays null and only the betting
      // branch below parses.
      val _nextData0 = possibleTypes("BonusTaskDepositData").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)
      val _result0 = if(_nextData0) {
        // rewind moves the reader back to the start of this object so the fragment adapter sees
        // id, deposits, status and type; this works because the element was buffered by obj(true).
        reader.rewind()
        OnBonusTaskDepositData.fromJson(reader, customScalarAdapters)
      } else {

        null
      }

      // Evaluated on its own, not as an else of the first condition; a typename matching neither
      // condition leaves both results null while __typename is still kept.
      val _nextData1 = possibleTypes("BonusTaskBettingData").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)
      val _result1 = if(_nextData1) {
        reader.rewind()
        OnBonusTaskBettingData.fromJson(reader, customScalarAdapters)
      } else {

        null
      }

      return web.auth.fragment.BonusPlayerEntry.TasksDatum(
        __typename = __typename!!,
        onBonusTaskDepositData = _result0,
        onBonusTaskBettingData = _result1
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusPlayerEntry.TasksDatum,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written flat into the same object as __typename, the same shape
      // fromJson reads back after rewinding; a null fragment writes nothing.
      if(value.onBonusTaskDepositData != null) {
        OnBonusTaskDepositData.toJson(writer, customScalarAdapters, value.onBonusTaskDepositData)
      }
      if(value.onBonusTaskBettingData != null) {
        OnBonusTaskBettingData.toJson(writer, customScalarAdapters, value.onBonusTaskBettingData)
      }
    }
  }

  /**
   * Decodes the deposit-task variant from the rewound object; status and type are enums decoded by
   * their own response adapters, and all four fields are required.
   */
  object OnBonusTaskDepositData : Adapter<web.auth.fragment.BonusPlayerEntry.OnBonusTaskDepositData> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "deposits",
      "status",
      "type",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusPlayerEntry.OnBonusTaskDepositData {
      var id: String? = null
      var deposits: List<String>? = null
      var status: BonusTaskDataStatus? = null
      var type: BonusTaskType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element is a plain string; an empty JSON array gives an empty list, while a
          // missing key fails at the !! below.
          1 -> deposits = StringAdapter.list().fromJson(reader, customScalarAdapters)
          2 -> status = BonusTaskDataStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = BonusTaskType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.auth.fragment.BonusPlayerEntry.OnBonusTaskDepositData(
        id = id!!,
        deposits = deposits!!,
        status = status!!,
        type = type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusPlayerEntry.OnBonusTaskDepositData,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("deposits")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.deposits)
      writer.name("status")
      BonusTaskDataStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("type")
      BonusTaskType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Same layout as the deposit variant, except that the second field holds a list of Bet objects
   * instead of strings.
   */
  object OnBonusTaskBettingData : Adapter<web.auth.fragment.BonusPlayerEntry.OnBonusTaskBettingData> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "bets",
      "status",
      "type",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusPlayerEntry.OnBonusTaskBettingData {
      var id: String? = null
      var bets: List<web.auth.fragment.BonusPlayerEntry.Bet>? = null
      var status: BonusTaskDataStatus? = null
      var type: BonusTaskType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Bet elements use the unbuffered obj() because Bet has no inline fragments and is never
          // rewound.
          1 -> bets = Bet.obj().list().fromJson(reader, customScalarAdapters)
          2 -> status = BonusTaskDataStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = BonusTaskType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.auth.fragment.BonusPlayerEntry.OnBonusTaskBettingData(
        id = id!!,
        bets = bets!!,
        status = status!!,
        type = type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusPlayerEntry.OnBonusTaskBettingData,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("bets")
      Bet.obj().list().toJson(writer, customScalarAdapters, value.bets)
      writer.name("status")
      BonusTaskDataStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("type")
      BonusTaskType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * betAmount and winAmount stay as the JSON strings they arrive as; no numeric parsing happens
   * here, so any arithmetic needs a conversion by the caller.
   */
  object Bet : Adapter<web.auth.fragment.BonusPlayerEntry.Bet> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "betAmount",
      "winAmount",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusPlayerEntry.Bet {
      var id: String? = null
      var betAmount: String? = null
      var winAmount: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> betAmount = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> winAmount = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.auth.fragment.BonusPlayerEntry.Bet(
        id = id!!,
        betAmount = betAmount!!,
        winAmount = winAmount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusPlayerEntry.Bet,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("betAmount")
      StringAdapter.toJson(writer, customScalarAdapters, value.betAmount)
      writer.name("winAmount")
      StringAdapter.toJson(writer, customScalarAdapters, value.winAmount)
    }
  }

  /**
   * createdAt and completedAt are both required strings, so a timeline whose completedAt is null
   * or absent makes fromJson throw NullPointerException.
   */
  object TimeLineData : Adapter<web.auth.fragment.BonusPlayerEntry.TimeLineData> {
    val RESPONSE_NAMES: List<String> = listOf(
      "createdAt",
      "completedAt",
      "tasksCompletedAt",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusPlayerEntry.TimeLineData {
      var createdAt: String? = null
      var completedAt: String? = null
      var tasksCompletedAt: List<web.auth.fragment.BonusPlayerEntry.TasksCompletedAt>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> completedAt = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is a name and value pair decoded by TasksCompletedAt.
          2 -> tasksCompletedAt = TasksCompletedAt.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return web.auth.fragment.BonusPlayerEntry.TimeLineData(
        createdAt = createdAt!!,
        completedAt = completedAt!!,
        tasksCompletedAt = tasksCompletedAt!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusPlayerEntry.TimeLineData,
    ) {
      writer.name("createdAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("completedAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.completedAt)
      writer.name("tasksCompletedAt")
      TasksCompletedAt.obj().list().toJson(writer, customScalarAdapters,
          value.tasksCompletedAt)
    }
  }

  /**
   * Reads one name and value pair; both are required strings, and any other key in the object is
   * not stored.
   */
  object TasksCompletedAt : Adapter<web.auth.fragment.BonusPlayerEntry.TasksCompletedAt> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "value",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusPlayerEntry.TasksCompletedAt {
      var name: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.auth.fragment.BonusPlayerEntry.TasksCompletedAt(
        name = name!!,
        value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.BonusPlayerEntry.TasksCompletedAt,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      // value.value reads the pair's own value field from the parameter that is also called value.
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
