/*
 * Converts the BonusProgramProcessingDataEntry fragment and every nested selection between Apollo
 * JSON streams and Kotlin model objects, with one Adapter object per nested type. The top-level
 * adapter matches each incoming key against RESPONSE_NAMES and hands nested objects and arrays to
 * the sibling adapters through obj() and list() wrappers, which open and close the JSON object or
 * array around the inner call. Where a selection carries a named fragment or type-conditional
 * branches (ProgramTemplate, Settings, Data), the object is read buffered so it can be rewound and
 * read again by a second adapter. Writing mirrors reading: names go out in RESPONSE_NAMES order,
 * and fragment fields are merged flat into the enclosing object.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Groups the adapters for the root fragment and its nested types; the adapters keep no state
 * between calls.
 */
object BonusProgramProcessingDataEntryImpl_ResponseAdapter {
  object BonusProgramProcessingDataEntry :
      Adapter<web.cms.fragment.BonusProgramProcessingDataEntry> {
    /**
     * Positions matter: selectName returns the index of the matched name in this list, and the
     * when branches in fromJson are keyed to those indices. Reordering or inserting a name means
     * renumbering the branches. Example: the key "programPlayerId" sits at index 7 and so lands in
     * branch 7, which fills programPlayerId.
     */
    public val RESPONSE_NAMES: List<String> = listOf("taskConnections", "programTemplateId", "name",
        "description", "active", "completed", "allowedSetActive", "programPlayerId",
        "programTemplate", "tasks")

    /**
     * Keys may arrive in any order because each is matched by name, and a key that occurs twice
     * leaves its later value. Every one of the ten fields is required: a key that never appears
     * keeps its local at null, and the matching !! in the constructor call throws
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.BonusProgramProcessingDataEntry {
      var taskConnections:
          List<web.cms.fragment.BonusProgramProcessingDataEntry.TaskConnection>? = null
      var programTemplateId: String? = null
      var name: String? = null
      var description: String? = null
      var active: Boolean? = null
      var completed: Boolean? = null
      var allowedSetActive: Boolean? = null
      var programPlayerId: String? = null
      var programTemplate:
          web.cms.fragment.BonusProgramProcessingDataEntry.ProgramTemplate? = null
      var tasks: List<web.cms.fragment.BonusProgramProcessingDataEntry.Task>? = null
      // The reader skips keys not listed in RESPONSE_NAMES and returns -1 once the object has no
      // more names, which falls to the else branch and ends the loop. The enclosing obj() wrapper
      // then closes the object.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the surrounding JSON array and obj() reads each element as one object
          // through TaskConnection. An empty array yields an empty list, which still passes the
          // later !! check.
          0 -> taskConnections =
              TaskConnection.obj().list().fromJson(reader, customScalarAdapters)
          1 -> programTemplateId =
              StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> allowedSetActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> programPlayerId = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole programTemplate object so ProgramTemplate.fromJson can
          // call rewind() and read it a second time through the fragment adapter. A plain
          // streaming read could not go back to the start.
          8 -> programTemplate =
              ProgramTemplate.obj(true).fromJson(reader, customScalarAdapters)
          9 -> tasks = Task.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Arguments follow the model's constructor order, not the JSON order. Any field absent from
      // the response makes its !! throw, so a partially filled object is never returned.
      return web.cms.fragment.BonusProgramProcessingDataEntry(taskConnections!!,
          programTemplateId!!,
          name!!,
          description!!,
          active!!,
          completed!!,
          allowedSetActive!!,
          programPlayerId!!,
          programTemplate!!,
          tasks!!)
    }

    /**
     * Writes names and values into an object that the caller has already opened, such as the obj()
     * wrapper, and in the same order as RESPONSE_NAMES. The method does not call beginObject or
     * endObject itself.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusProgramProcessingDataEntry,
    ) {
      // Each value is preceded by its own name call, so the writer always pairs one name with the
      // value written next.
      writer.name("taskConnections")
      TaskConnection.obj().list().toJson(writer,
          customScalarAdapters, value.taskConnections)
      writer.name("programTemplateId")
      StringAdapter.toJson(writer, customScalarAdapters, value.programTemplateId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("active")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
      writer.name("completed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
      writer.name("allowedSetActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.allowedSetActive)
      writer.name("programPlayerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.programPlayerId)
      writer.name("programTemplate")
      ProgramTemplate.obj(true).toJson(writer, customScalarAdapters,
          value.programTemplate)
      writer.name("tasks")
      Task.obj().list().toJson(writer, customScalarAdapters,
          value.tasks)
    }
  }

  /**
   * Adapter for one element of taskConnections, a taskId string paired with the string list
   * tasksConnectedTo.
   */
  object TaskConnection :
      Adapter<web.cms.fragment.BonusProgramProcessingDataEntry.TaskConnection> {
    public val RESPONSE_NAMES: List<String> = listOf("taskId", "tasksConnectedTo")

    /**
     * Both keys are required. A missing taskId or tasksConnectedTo makes the !! below throw
     * NullPointerException, while an empty tasksConnectedTo array gives an empty list and is
     * accepted.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.BonusProgramProcessingDataEntry.TaskConnection {
      var taskId: String? = null
      var tasksConnectedTo: List<String>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> taskId = StringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter.list() reads a JSON array whose elements are all strings.
          1 -> tasksConnectedTo =
              StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return web.cms.fragment.BonusProgramProcessingDataEntry.TaskConnection(taskId!!,
          tasksConnectedTo!!)
    }

    /**
     * Writes the two fields into the object that the list element wrapper has opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusProgramProcessingDataEntry.TaskConnection,
    ) {
      writer.name("taskId")
      StringAdapter.toJson(writer, customScalarAdapters, value.taskId)
      writer.name("tasksConnectedTo")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.tasksConnectedTo)
    }
  }

  /**
   * Combines the object's __typename with the fields of the BonusProgramDataEntry fragment, whose
   * adapter is in BonusProgramDataEntryImpl_ResponseAdapter.
   */
  object ProgramTemplate :
      Adapter<web.cms.fragment.BonusProgramProcessingDataEntry.ProgramTemplate> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the same buffered object in two passes. The first pass collects only __typename, and
     * the second passes the whole object to the fragment adapter. This depends on callers wrapping
     * this adapter in obj(true), as the root adapter does.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.BonusProgramProcessingDataEntry.ProgramTemplate {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The first loop stops only at the end of the object, so without this rewind the fragment
      // adapter would start reading where that pass stopped, with no names left.
      reader.rewind()
      // The fragment adapter reads its own keys from the same object. Any key it does not list is
      // skipped, including __typename if it ignores it.
      val bonusProgramDataEntry =
          BonusProgramDataEntryImpl_ResponseAdapter.BonusProgramDataEntry.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if the object had no __typename key. The fragment result is taken as
      // returned.
      return web.cms.fragment.BonusProgramProcessingDataEntry.ProgramTemplate(__typename!!,
          bonusProgramDataEntry)
    }

    /**
     * Writes the fragment's fields into the same JSON object right after __typename rather than
     * under a nested key, giving the flat shape that fromJson reads back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusProgramProcessingDataEntry.ProgramTemplate,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Because the fragment adapter writes into the already open object, it must not be wrapped
      // in obj() here, or its fields would end up in a separate object.
      BonusProgramDataEntryImpl_ResponseAdapter.BonusProgramDataEntry.toJson(writer,
          customScalarAdapters, value.bonusProgramDataEntry)
    }
  }

  /**
   * Adapter for one element of tasks. Its data and settings members each need a second pass over
   * their object, so both are read buffered.
   */
  object Task : Adapter<web.cms.fragment.BonusProgramProcessingDataEntry.Task> {
    public val RESPONSE_NAMES: List<String> = listOf("completed", "available", "data", "settings",
        "timeLineInfo")

    /**
     * All five keys are required and are checked with !! after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.BonusProgramProcessingDataEntry.Task {
      var completed: Boolean? = null
      var available: Boolean? = null
      var data: web.cms.fragment.BonusProgramProcessingDataEntry.Data? = null
      var settings: web.cms.fragment.BonusProgramProcessingDataEntry.Settings? = null
      var timeLineInfo: List<web.cms.fragment.BonusProgramProcessingDataEntry.TimeLineInfo>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> available = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Data.fromJson may rewind the reader once for each type condition that matches, so data
          // must be read with obj(true).
          2 -> data = Data.obj(true).fromJson(reader, customScalarAdapters)
          3 -> settings =
              Settings.obj(true).fromJson(reader, customScalarAdapters)
          // timeLineInfo is an array of plain objects that TimeLineInfo reads without rewinding,
          // so it is not buffered.
          4 -> timeLineInfo =
              TimeLineInfo.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing completed, available, data, settings or timeLineInfo key throws
      // NullPointerException here.
      return web.cms.fragment.BonusProgramProcessingDataEntry.Task(completed!!,
          available!!,
          data!!,
          settings!!,
          timeLineInfo!!)
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, using the same buffered wrappers for data and
     * settings that fromJson uses.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusProgramProcessingDataEntry.Task,
    ) {
      writer.name("completed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
      writer.name("available")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
      writer.name("data")
      Data.obj(true).toJson(writer, customScalarAdapters, value.`data`)
      writer.name("settings")
      Settings.obj(true).toJson(writer, customScalarAdapters,
          value.settings)
      writer.name("timeLineInfo")
      TimeLineInfo.obj().list().toJson(writer,
          customScalarAdapters, value.timeLineInfo)
    }
  }

  /**
   * Resolves a polymorphic object by its __typename into at most one of five optional
   * inline-fragment models. Each model stays null unless its type condition matches.
   */
  object Data : Adapter<web.cms.fragment.BonusProgramProcessingDataEntry.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Unlike the other adapters here, __typename is checked with check() before any branching,
     * because every type condition below depends on it. A missing __typename raises
     * IllegalStateException with the message "__typename was not found".
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.BonusProgramProcessingDataEntry.Data {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }
      var onBonusProgramDataDepositTaskData:
          web.cms.fragment.BonusProgramProcessingDataEntry.OnBonusProgramDataDepositTaskData? =
              null
      // possibleTypes builds a condition that holds when __typename is one of the listed names,
      // evaluated with the variables held by the adapter context. Each condition names a single
      // type and the five names differ, so one __typename satisfies at most one branch. Example:
      // "BonusProgramDataWinTaskData" fails the deposit check, passes this file's second check,
      // and fails the bet, betting and manual checks, leaving only onBonusProgramDataWinTaskData
      // set.
      if (possibleTypes("BonusProgramDataDepositTaskData").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // The __typename loop has already reached the end of the buffered object, so each matching
        // branch rewinds to the start before its adapter reads the fields.
        reader.rewind()
        onBonusProgramDataDepositTaskData =
            OnBonusProgramDataDepositTaskData.fromJson(reader, customScalarAdapters)
      }
      var onBonusProgramDataWinTaskData:
          web.cms.fragment.BonusProgramProcessingDataEntry.OnBonusProgramDataWinTaskData? = null
      if (possibleTypes("BonusProgramDataWinTaskData").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onBonusProgramDataWinTaskData =
            OnBonusProgramDataWinTaskData.fromJson(reader, customScalarAdapters)
      }
      var onBonusProgramDataBetTaskData:
          web.cms.fragment.BonusProgramProcessingDataEntry.OnBonusProgramDataBetTaskData? = null
      if (possibleTypes("BonusProgramDataBetTaskData").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onBonusProgramDataBetTaskData =
            OnBonusProgramDataBetTaskData.fromJson(reader, customScalarAdapters)
      }
      var onBonusProgramDataBettingTaskData:
          web.cms.fragment.BonusProgramProcessingDataEntry.OnBonusProgramDataBettingTaskData? =
              null
      if (possibleTypes("BonusProgramDataBettingTaskData").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onBonusProgramDataBettingTaskData =
            OnBonusProgramDataBettingTaskData.fromJson(reader, customScalarAdapters)
      }
      var onBonusProgramDataManualTaskData:
          web.cms.fragment.BonusProgramProcessingDataEntry.OnBonusProgramDataManualTaskData? = null
      if (possibleTypes("BonusProgramDataManualTaskData").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onBonusProgramDataManualTaskData =
            OnBonusProgramDataManualTaskData.fromJson(reader, customScalarAdapters)
      }
      // __typename needs no !! here, because check() has already smart-cast it to non-null. A
      // __typename that matches none of the five conditions still yields a Data with all five
      // fragments null.
      return web.cms.fragment.BonusProgramProcessingDataEntry.Data(__typename,
          onBonusProgramDataDepositTaskData,
          onBonusProgramDataWinTaskData,
          onBonusProgramDataBetTaskData,
          onBonusProgramDataBettingTaskData,
          onBonusProgramDataManualTaskData)
    }

    /**
     * Writes __typename, then writes the fields of each non-null inline fragment directly into the
     * same object. Fragments that are null produce no output, so a Data with all five fragments
     * null is written as just its __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusProgramProcessingDataEntry.Data,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The null checks also let each fragment adapter receive a smart-cast, non-null value.
      if (value.onBonusProgramDataDepositTaskData != null) {
        OnBonusProgramDataDepositTaskData.toJson(writer, customScalarAdapters,
            value.onBonusProgramDataDepositTaskData)
      }
      if (value.onBonusProgramDataWinTaskData != null) {
        OnBonusProgramDataWinTaskData.toJson(writer, customScalarAdapters,
            value.onBonusProgramDataWinTaskData)
      }
      if (value.onBonusProgramDataBetTaskData != null) {
        OnBonusProgramDataBetTaskData.toJson(writer, customScalarAdapters,
            value.onBonusProgramDataBetTaskData)
      }
      if (value.onBonusProgramDataBettingTaskData != null) {
        OnBonusProgramDataBettingTaskData.toJson(writer, customScalarAdapters,
            value.onBonusProgramDataBettingTaskData)
      }
      if (value.onBonusProgramDataManualTaskData != null) {
        OnBonusProgramDataManualTaskData.toJson(writer, customScalarAdapters,
            value.onBonusProgramDataManualTaskData)
      }
    }
  }

  /**
   * Adapter for the deposit-type branch: a required id plus a required untyped list under
   * "deposits".
   */
  object OnBonusProgramDataDepositTaskData :
      Adapter<web.cms.fragment.BonusProgramProcessingDataEntry.OnBonusProgramDataDepositTaskData> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "deposits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.BonusProgramProcessingDataEntry.OnBonusProgramDataDepositTaskData {
      var id: String? = null
      // AnyAdapter keeps whatever JSON value each element holds, such as a map, list, number or
      // string, so callers receive Any and must inspect or cast it.
      var deposits: List<Any>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> deposits =
              AnyAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing id or deposits key throws NullPointerException here.
      return web.cms.fragment.BonusProgramProcessingDataEntry.OnBonusProgramDataDepositTaskData(id!!,
          deposits!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusProgramProcessingDataEntry.OnBonusProgramDataDepositTaskData,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("deposits")
      // AnyAdapter writes each element back as the JSON value that it holds.
      AnyAdapter.list().toJson(writer, customScalarAdapters, value.deposits)
    }
  }

  /**
   * Adapter for the win-type branch, shaped like the deposit branch but with its untyped list
   * under "wins".
   */
  object OnBonusProgramDataWinTaskData :
      Adapter<web.cms.fragment.BonusProgramProcessingDataEntry.OnBonusProgramDataWinTaskData> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "wins")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.BonusProgramProcessingDataEntry.OnBonusProgramDataWinTaskData {
      var id: String? = null
      var wins: List<Any>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> wins =
              AnyAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return web.cms.fragment.BonusProgramProcessingDataEntry.OnBonusProgramDataWinTaskData(id!!,
          wins!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusProgramProcessingDataEntry.OnBonusProgramDataWinTaskData,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("wins")
      AnyAdapter.list().toJson(writer, customScalarAdapters, value.wins)
    }
  }

  /**
   * Adapter for the bet-type branch, shaped like the deposit branch but with its untyped list
   * under "bets".
   */
  object OnBonusProgramDataBetTaskData :
      Adapter<web.cms.fragment.BonusProgramProcessingDataEntry.OnBonusProgramDataBetTaskData> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "bets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.BonusProgramProcessingDataEntry.OnBonusProgramDataBetTaskData {
      var id: String? = null
      var bets: List<Any>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bets =
              AnyAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return web.cms.fragment.BonusProgramProcessingDataEntry.OnBonusProgramDataBetTaskData(id!!,
          bets!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusProgramProcessingDataEntry.OnBonusProgramDataBetTaskData,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("bets")
      AnyAdapter.list().toJson(writer, customScalarAdapters, value.bets)
    }
  }

  /**
   * Adapter for the betting-type branch. Unlike the deposit, win and bet branches, its list
   * elements are typed BettingBet objects rather than untyped values.
   */
  object OnBonusProgramDataBettingTaskData :
      Adapter<web.cms.fragment.BonusProgramProcessingDataEntry.OnBonusProgramDataBettingTaskData> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "bettingBets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.BonusProgramProcessingDataEntry.OnBonusProgramDataBettingTaskData {
      var id: String? = null
      var bettingBets:
          List<web.cms.fragment.BonusProgramProcessingDataEntry.BettingBet>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is read as an object by BettingBet inside an obj() wrapper. An
          // empty array is accepted as an empty list.
          1 -> bettingBets =
              BettingBet.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return web.cms.fragment.BonusProgramProcessingDataEntry.OnBonusProgramDataBettingTaskData(id!!,
          bettingBets!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusProgramProcessingDataEntry.OnBonusProgramDataBettingTaskData,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("bettingBets")
      BettingBet.obj().list().toJson(writer,
          customScalarAdapters, value.bettingBets)
    }
  }

  /**
   * Adapter for one element of bettingBets. It is the only adapter in this file whose result
   * fields may be null.
   */
  object BettingBet :
      Adapter<web.cms.fragment.BonusProgramProcessingDataEntry.BettingBet> {
    public val RESPONSE_NAMES: List<String> = listOf("betAmount", "winAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.BonusProgramProcessingDataEntry.BettingBet {
      // Both locals start as null and are never checked with !!, so a missing betAmount or
      // winAmount key and an explicit JSON null both leave null in the model.
      var betAmount: Any? = null
      var winAmount: Any? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> betAmount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> winAmount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The constructor receives the values as read, so a BettingBet is built even from an empty
      // object.
      return web.cms.fragment.BonusProgramProcessingDataEntry.BettingBet(betAmount, winAmount)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusProgramProcessingDataEntry.BettingBet,
    ) {
      writer.name("betAmount")
      // Null values are written as JSON null instead of being left out, so a key that was missing
      // on read comes back as an explicit null.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.betAmount)
      writer.name("winAmount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.winAmount)
    }
  }

  /**
   * Adapter for the manual-type branch, which carries only an id.
   */
  object OnBonusProgramDataManualTaskData :
      Adapter<web.cms.fragment.BonusProgramProcessingDataEntry.OnBonusProgramDataManualTaskData> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.BonusProgramProcessingDataEntry.OnBonusProgramDataManualTaskData {
      var id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing id throws NullPointerException here.
      return web.cms.fragment.BonusProgramProcessingDataEntry.OnBonusProgramDataManualTaskData(id!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusProgramProcessingDataEntry.OnBonusProgramDataManualTaskData,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Pairs __typename with the TaskSettingsCollectionEntry fragment. Like ProgramTemplate, it reads
   * its object in two passes and therefore depends on callers using obj(true).
   */
  object Settings : Adapter<web.cms.fragment.BonusProgramProcessingDataEntry.Settings> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.BonusProgramProcessingDataEntry.Settings {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the start of the buffered object so the fragment adapter sees all of its keys,
      // not the end position left by the __typename loop.
      reader.rewind()
      val taskSettingsCollectionEntry =
          TaskSettingsCollectionEntryImpl_ResponseAdapter.TaskSettingsCollectionEntry.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if the settings object had no __typename key.
      return web.cms.fragment.BonusProgramProcessingDataEntry.Settings(__typename!!,
          taskSettingsCollectionEntry)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusProgramProcessingDataEntry.Settings,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields flat into the object that already holds __typename.
      TaskSettingsCollectionEntryImpl_ResponseAdapter.TaskSettingsCollectionEntry.toJson(writer,
          customScalarAdapters, value.taskSettingsCollectionEntry)
    }
  }

  /**
   * Adapter for one element of timeLineInfo, holding a single expiredAt value of arbitrary JSON
   * type.
   */
  object TimeLineInfo : Adapter<web.cms.fragment.BonusProgramProcessingDataEntry.TimeLineInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("expiredAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.BonusProgramProcessingDataEntry.TimeLineInfo {
      var expiredAt: Any? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter does no type conversion, so expiredAt holds whatever JSON value arrives and
          // callers must interpret it.
          0 -> expiredAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing expiredAt key throws NullPointerException here.
      return web.cms.fragment.BonusProgramProcessingDataEntry.TimeLineInfo(expiredAt!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.BonusProgramProcessingDataEntry.TimeLineInfo,
    ) {
      writer.name("expiredAt")
      // Writes expiredAt back as the JSON value that it holds.
      AnyAdapter.toJson(writer, customScalarAdapters, value.expiredAt)
    }
  }
}
