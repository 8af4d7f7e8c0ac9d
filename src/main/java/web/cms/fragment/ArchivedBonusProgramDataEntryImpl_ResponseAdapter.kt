/*
 * Reads and writes the ArchivedBonusProgramDataEntry fragment as JSON, using one adapter object
 * per nested type. The top-level adapter sends each key to a scalar adapter or to PlayerProgram,
 * which hands status on to Status and its enum adapter. TaskSettings reads its object twice: once
 * for __typename and then, after a rewind, through the shared TaskSettings fragment adapter.
 * toJson follows the same path and writes keys in a fixed order.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.type.PlayerProgramStatusTypeEnumType
import web.cms.type.adapter.PlayerProgramStatusTypeEnumType_ResponseAdapter

public object ArchivedBonusProgramDataEntryImpl_ResponseAdapter {
  public object ArchivedBonusProgramDataEntry :
      Adapter<web.cms.fragment.ArchivedBonusProgramDataEntry> {
    /**
     * A key's position in this list is the number matched in the when branches of fromJson, so
     * reordering the list without the branches would send values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "description", "createdAt",
        "playerProgram", "taskSettings")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.ArchivedBonusProgramDataEntry {
      // Each field starts as null, so a key that is missing from the JSON can be detected when the
      // object is built.
      var _id: String? = null
      var _name: String? = null
      var _description: String? = null
      var _createdAt: Any? = null
      var _playerProgram: web.cms.fragment.ArchivedBonusProgramDataEntry.PlayerProgram? = null
      var _taskSettings: web.cms.fragment.ArchivedBonusProgramDataEntry.TaskSettings? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id and createdAt may stay null, and NullableAnyAdapter keeps createdAt as whatever
          // JSON value arrives.
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _playerProgram = PlayerProgram.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the taskSettings object, which the rewind inside
          // TaskSettings.fromJson relies on, because a streamed object could not be read a second
          // time.
          5 -> _taskSettings = TaskSettings.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // name, description, playerProgram and taskSettings are asserted non-null, so an entry
      // missing any of them throws instead of being built.
      return web.cms.fragment.ArchivedBonusProgramDataEntry(
        id = _id,
        name = _name!!,
        description = _description!!,
        createdAt = _createdAt,
        playerProgram = _playerProgram!!,
        taskSettings = _taskSettings!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.ArchivedBonusProgramDataEntry,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("playerProgram")
      PlayerProgram.obj().toJson(writer, customScalarAdapters, value.playerProgram)

      writer.name("taskSettings")
      TaskSettings.obj(true).toJson(writer, customScalarAdapters, value.taskSettings)
    }
  }

  public object PlayerProgram : Adapter<web.cms.fragment.ArchivedBonusProgramDataEntry.PlayerProgram>
      {
    public val RESPONSE_NAMES: List<String> = listOf("status")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.ArchivedBonusProgramDataEntry.PlayerProgram {
      var _status: web.cms.fragment.ArchivedBonusProgramDataEntry.Status? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = Status.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A playerProgram object without a status key throws here.
      return web.cms.fragment.ArchivedBonusProgramDataEntry.PlayerProgram(status = _status!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.ArchivedBonusProgramDataEntry.PlayerProgram,
    ) {
      writer.name("status")
      Status.obj().toJson(writer, customScalarAdapters, value.status)
    }
  }

  public object Status : Adapter<web.cms.fragment.ArchivedBonusProgramDataEntry.Status> {
    public val RESPONSE_NAMES: List<String> = listOf("type")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.ArchivedBonusProgramDataEntry.Status {
      var _type: PlayerProgramStatusTypeEnumType? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum's own adapter produces the PlayerProgramStatusTypeEnumType value, and a
          // missing type key makes the assertion below throw.
          0 -> _type = PlayerProgramStatusTypeEnumType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return web.cms.fragment.ArchivedBonusProgramDataEntry.Status(type = _type!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.ArchivedBonusProgramDataEntry.Status,
    ) {
      writer.name("type")
      PlayerProgramStatusTypeEnumType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.type)
    }
  }

  public object TaskSettings : Adapter<web.cms.fragment.ArchivedBonusProgramDataEntry.TaskSettings>
      {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.ArchivedBonusProgramDataEntry.TaskSettings {
      // Only __typename is collected in this pass, and the fragment's own fields are read in the
      // second pass below.
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind moves the reader back to the start of this buffered object, so the fragment adapter
      // sees every key again. Without it, the second read would begin at the end of the object.
      reader.rewind()
      val _taskSettings = TaskSettingsImpl_ResponseAdapter.TaskSettings.fromJson(reader,
          customScalarAdapters)
      // __typename is asserted present, while the fragment value is whatever the shared adapter
      // returned.
      return web.cms.fragment.ArchivedBonusProgramDataEntry.TaskSettings(
        __typename = __typename!!,
        taskSettings = _taskSettings
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.ArchivedBonusProgramDataEntry.TaskSettings,
    ) {
      // __typename is written first, and the fragment adapter then writes its fields into the same
      // JSON object with no key of its own. This matches the flat layout that fromJson reads.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TaskSettingsImpl_ResponseAdapter.TaskSettings.toJson(writer, customScalarAdapters,
          value.taskSettings)
    }
  }
}
