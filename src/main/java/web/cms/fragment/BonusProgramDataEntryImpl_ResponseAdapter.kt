/*
 * Converts JSON responses to and from the BonusProgramDataEntry fragment type. The outer adapter
 * reads the entry's fields by name and passes the nested taskSettings object to the TaskSettings
 * adapter. That adapter reads __typename, rewinds the reader and hands the same object to
 * TaskSettingsImpl_ResponseAdapter. Writing emits the fields in the same order as reading.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object BonusProgramDataEntryImpl_ResponseAdapter {
  object TaskSettings : Adapter<web.cms.fragment.BonusProgramDataEntry.TaskSettings> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.BonusProgramDataEntry.TaskSettings {
      var __typename: String? = null
      // The loop keeps reading only while selectName returns 0, the index of __typename, and stops
      // at the first other result.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // The delegate reads the fields of the rewound object into the fragment-level value stored
      // in taskSettings.
      val taskSettings = TaskSettingsImpl_ResponseAdapter.TaskSettings.fromJson(reader,
          customScalarAdapters)
      // If the object had no __typename, the !! throws a NullPointerException.
      return web.cms.fragment.BonusProgramDataEntry.TaskSettings(
        __typename = __typename!!,
        taskSettings = taskSettings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.cms.fragment.BonusProgramDataEntry.TaskSettings
    ) {
      // No beginObject or endObject call appears here because the obj wrapper used by the outer
      // adapter supplies them, so the delegated fields land in the same JSON object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TaskSettingsImpl_ResponseAdapter.TaskSettings.toJson(writer, customScalarAdapters,
          value.taskSettings)
    }
  }

  object BonusProgramDataEntry : Adapter<web.cms.fragment.BonusProgramDataEntry> {
    /**
     * A name's position in this list is the index matched in the when branches below, so the two
     * must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "description", "createdAt",
        "taskSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.BonusProgramDataEntry {
      var id: String? = null
      var name: String? = null
      var description: String? = null
      // AnyAdapter keeps createdAt as a plain decoded JSON value, not a typed date.
      var createdAt: Any? = null
      var taskSettings: web.cms.fragment.BonusProgramDataEntry.TaskSettings? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          // Passing true to obj buffers the nested object, which the rewind inside TaskSettings
          // relies on.
          4 -> taskSettings = TaskSettings.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing field makes its !! throw, while a repeated key leaves the last value read.
      return web.cms.fragment.BonusProgramDataEntry(id!!, name!!, description!!, createdAt!!,
          taskSettings!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.cms.fragment.BonusProgramDataEntry
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("taskSettings")
      TaskSettings.obj(true).toJson(writer, customScalarAdapters, value.taskSettings)
    }
  }
}
