/*
 * Converts the JSON of a task-settings collection to and from its Kotlin model through Apollo's
 * Adapter interface. The outer adapter reads or writes five named lists, and each list element
 * goes through one of five element adapters, wrapped by obj(true) and list(). Each element adapter
 * makes two passes over one object: it picks out __typename, rewinds, then gives the whole object
 * to a separate entry adapter and joins both results. Writing runs the other way, emitting
 * __typename before delegating to the same entry adapter.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Holds no state; every nested adapter is a singleton object, so the same instances serve every
 * call.
 */
public object TaskSettingsCollectionEntryImpl_ResponseAdapter {
  public object TaskSettingsCollectionEntry : Adapter<web.cms.fragment.TaskSettingsCollectionEntry> {
    /**
     * The order of these names is the contract with the when branches below: selectName returns a
     * name's position here, so index 0 means depositTaskSettings and index 4 means
     * manualTaskSettings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("depositTaskSettings", "bettingTaskSettings",
        "betTaskSettings", "winTaskSettings", "manualTaskSettings")

    /**
     * Fields may come in any order. With input
     * {"winTaskSettings":[...],"depositTaskSettings":[...]} the loop first sees index 3, then
     * index 0. If a name repeats, its later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.TaskSettingsCollectionEntry {
      var depositTaskSettings: List<web.cms.fragment.TaskSettingsCollectionEntry.DepositTaskSetting>?
          = null
      var bettingTaskSettings: List<web.cms.fragment.TaskSettingsCollectionEntry.BettingTaskSetting>?
          = null
      var betTaskSettings: List<web.cms.fragment.TaskSettingsCollectionEntry.BetTaskSetting>? = null
      var winTaskSettings: List<web.cms.fragment.TaskSettingsCollectionEntry.WinTaskSetting>? = null
      var manualTaskSettings:
          List<web.cms.fragment.TaskSettingsCollectionEntry.ManualTaskSetting>? = null

      // The loop runs until selectName gives an index outside 0..4, which happens once the object
      // has no more of the listed fields. Any index outside 0..4 falls to the else branch and ends
      // reading.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list element before parsing it. That buffer is what lets the
          // element adapter call reader.rewind() and read the same object a second time.
          0 -> depositTaskSettings = DepositTaskSetting.obj(
              true).list().fromJson(reader, customScalarAdapters)
          1 -> bettingTaskSettings = BettingTaskSetting.obj(
              true).list().fromJson(reader, customScalarAdapters)
          2 -> betTaskSettings = BetTaskSetting.obj(
              true).list().fromJson(reader, customScalarAdapters)
          3 -> winTaskSettings = WinTaskSetting.obj(
              true).list().fromJson(reader, customScalarAdapters)
          4 -> manualTaskSettings = ManualTaskSetting.obj(
              true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every list is required. If any of the five fields never appeared, its variable is still
      // null and the matching !! throws NullPointerException instead of returning a partial entry.
      // An empty JSON array is accepted and gives an empty list.
      return web.cms.fragment.TaskSettingsCollectionEntry(
        depositTaskSettings = depositTaskSettings!!,
        bettingTaskSettings = bettingTaskSettings!!,
        betTaskSettings = betTaskSettings!!,
        winTaskSettings = winTaskSettings!!,
        manualTaskSettings = manualTaskSettings!!
      )
    }

    /**
     * Writes the five fields in the fixed order of RESPONSE_NAMES. It opens no object itself, so
     * the caller must already have begun the enclosing JSON object and must close it afterwards.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.TaskSettingsCollectionEntry,
    ) {
      // Each name must be written right before its value. The list adapter then writes the array,
      // and obj(true) opens and closes one object per element around the element adapter's output.
      writer.name("depositTaskSettings")
      DepositTaskSetting.obj(true).list().toJson(writer, customScalarAdapters,
          value.depositTaskSettings)

      writer.name("bettingTaskSettings")
      BettingTaskSetting.obj(true).list().toJson(writer, customScalarAdapters,
          value.bettingTaskSettings)

      writer.name("betTaskSettings")
      BetTaskSetting.obj(true).list().toJson(writer, customScalarAdapters,
          value.betTaskSettings)

      writer.name("winTaskSettings")
      WinTaskSetting.obj(true).list().toJson(writer, customScalarAdapters,
          value.winTaskSettings)

      writer.name("manualTaskSettings")
      ManualTaskSetting.obj(true).list().toJson(writer, customScalarAdapters,
          value.manualTaskSettings)
    }
  }

  /**
   * Turns one deposit element into a typename plus its parsed fragment. The other four element
   * adapters follow the same two-pass pattern, each with its own entry adapter.
   */
  public object DepositTaskSetting : Adapter<web.cms.fragment.TaskSettingsCollectionEntry.DepositTaskSetting> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.TaskSettingsCollectionEntry.DepositTaskSetting {
      // The first pass looks only for __typename and passes over every other field of the buffered
      // object.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Going back to the start of the object is needed because the first pass has already
      // consumed it. Without the rewind, the entry adapter would start at the end of the object
      // and see no fields.
      reader.rewind()
      val depositTaskSettingsEntry = DepositTaskSettingsEntryImpl_ResponseAdapter.DepositTaskSettingsEntry.fromJson(reader, customScalarAdapters)
      // A missing __typename makes !! throw, even after the entry adapter has already parsed the
      // fragment successfully.
      return web.cms.fragment.TaskSettingsCollectionEntry.DepositTaskSetting(
        __typename = __typename!!,
        depositTaskSettingsEntry = depositTaskSettingsEntry
      )
    }

    /**
     * __typename goes out first. The entry adapter's output follows in the same open object, which
     * obj(true) closes after this method returns.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.TaskSettingsCollectionEntry.DepositTaskSetting,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      DepositTaskSettingsEntryImpl_ResponseAdapter.DepositTaskSettingsEntry.toJson(writer, customScalarAdapters, value.depositTaskSettingsEntry)
    }
  }

  /**
   * Same two passes as DepositTaskSetting, with the betting entry adapter reading the rewound
   * object.
   */
  public object BettingTaskSetting : Adapter<web.cms.fragment.TaskSettingsCollectionEntry.BettingTaskSetting> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.TaskSettingsCollectionEntry.BettingTaskSetting {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required for the second pass. It works only because the list element was buffered by
      // obj(true) in the outer adapter.
      reader.rewind()
      val bettingTaskSettingsEntry = BettingTaskSettingsEntryImpl_ResponseAdapter.BettingTaskSettingsEntry.fromJson(reader, customScalarAdapters)
      return web.cms.fragment.TaskSettingsCollectionEntry.BettingTaskSetting(
        __typename = __typename!!,
        bettingTaskSettingsEntry = bettingTaskSettingsEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.TaskSettingsCollectionEntry.BettingTaskSetting,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fields written here share one JSON object with the __typename written just above.
      BettingTaskSettingsEntryImpl_ResponseAdapter.BettingTaskSettingsEntry.toJson(writer, customScalarAdapters, value.bettingTaskSettingsEntry)
    }
  }

  /**
   * Element adapter for betTaskSettings. It is kept apart from BettingTaskSetting because each one
   * builds a different model type and calls a different entry adapter.
   */
  public object BetTaskSetting : Adapter<web.cms.fragment.TaskSettingsCollectionEntry.BetTaskSetting> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.TaskSettingsCollectionEntry.BetTaskSetting {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Resets the buffered element so that BetTaskSettingsEntry reads every field, including
      // __typename again.
      reader.rewind()
      val betTaskSettingsEntry = BetTaskSettingsEntryImpl_ResponseAdapter.BetTaskSettingsEntry.fromJson(reader, customScalarAdapters)
      return web.cms.fragment.TaskSettingsCollectionEntry.BetTaskSetting(
        __typename = __typename!!,
        betTaskSettingsEntry = betTaskSettingsEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.TaskSettingsCollectionEntry.BetTaskSetting,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BetTaskSettingsEntryImpl_ResponseAdapter.BetTaskSettingsEntry.toJson(writer, customScalarAdapters, value.betTaskSettingsEntry)
    }
  }

  /**
   * Element adapter for winTaskSettings, built on the same read-typename, rewind, delegate
   * sequence.
   */
  public object WinTaskSetting : Adapter<web.cms.fragment.TaskSettingsCollectionEntry.WinTaskSetting> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.TaskSettingsCollectionEntry.WinTaskSetting {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // Any exception from the entry adapter propagates out through list() and the outer fromJson,
      // so the whole collection fails to parse.
      val winTaskSettingsEntry = WinTaskSettingsEntryImpl_ResponseAdapter.WinTaskSettingsEntry.fromJson(reader, customScalarAdapters)
      return web.cms.fragment.TaskSettingsCollectionEntry.WinTaskSetting(
        __typename = __typename!!,
        winTaskSettingsEntry = winTaskSettingsEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.TaskSettingsCollectionEntry.WinTaskSetting,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      WinTaskSettingsEntryImpl_ResponseAdapter.WinTaskSettingsEntry.toJson(writer, customScalarAdapters, value.winTaskSettingsEntry)
    }
  }

  /**
   * Element adapter for manualTaskSettings, the last of the five list kinds.
   */
  public object ManualTaskSetting : Adapter<web.cms.fragment.TaskSettingsCollectionEntry.ManualTaskSetting> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.TaskSettingsCollectionEntry.ManualTaskSetting {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this step, ManualTaskSettingsEntry would start parsing after the fields that the
      // typename pass has already read.
      reader.rewind()
      val manualTaskSettingsEntry = ManualTaskSettingsEntryImpl_ResponseAdapter.ManualTaskSettingsEntry.fromJson(reader, customScalarAdapters)
      return web.cms.fragment.TaskSettingsCollectionEntry.ManualTaskSetting(
        __typename = __typename!!,
        manualTaskSettingsEntry = manualTaskSettingsEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.TaskSettingsCollectionEntry.ManualTaskSetting,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writing mirrors reading: __typename comes first, then the fragment fields, in the same
      // object the list adapter opened.
      ManualTaskSettingsEntryImpl_ResponseAdapter.ManualTaskSettingsEntry.toJson(writer, customScalarAdapters, value.manualTaskSettingsEntry)
    }
  }
}
