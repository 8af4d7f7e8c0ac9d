/*
 * Maps the ChangeGamblerSettings mutation's response between JSON and Kotlin objects. Data expects
 * one field, changeGamblerSettings, and reads it with the nested adapter wrapped in obj(true), so
 * the object is buffered. The nested adapter reads __typename, rewinds that buffer, and lets
 * GamblerImpl_ResponseAdapter.Gambler build the gambler fragment from the same fields. toJson
 * writes in the same order, so both sides share one JSON object.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.ChangeGamblerSettingsMutation
import web.betting.fragment.GamblerImpl_ResponseAdapter

object ChangeGamblerSettingsMutation_ResponseAdapter {

  object Data : Adapter<ChangeGamblerSettingsMutation.Data> {
    /**
     * Positions here match the when branches: 0 means changeGamblerSettings.
     */
    val RESPONSE_NAMES = listOf(
      "changeGamblerSettings"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeGamblerSettingsMutation.Data {
      var changeGamblerSettings: ChangeGamblerSettingsMutation.ChangeGamblerSettings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is required, because ChangeGamblerSettings.fromJson calls reader.rewind on
          // this object.
          0 -> changeGamblerSettings = ChangeGamblerSettings.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If changeGamblerSettings never appeared, !! throws NullPointerException.
      return ChangeGamblerSettingsMutation.Data(
        changeGamblerSettings = changeGamblerSettings!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeGamblerSettingsMutation.Data) {
      writer.name("changeGamblerSettings")
      ChangeGamblerSettings.obj(true).toJson(writer, customScalarAdapters, value.changeGamblerSettings)
    }
  }

  object ChangeGamblerSettings : Adapter<ChangeGamblerSettingsMutation.ChangeGamblerSettings> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeGamblerSettingsMutation.ChangeGamblerSettings {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter needs to start reading from the first field of the object, so the
      // reader rewinds over the fields already read, __typename included.
      reader.rewind()
      val changeGamblerSettings = GamblerImpl_ResponseAdapter.Gambler.fromJson(reader, customScalarAdapters)
      return ChangeGamblerSettingsMutation.ChangeGamblerSettings(
        __typename = __typename!!,
        gambler = changeGamblerSettings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeGamblerSettingsMutation.ChangeGamblerSettings) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // This call adds its fields after __typename inside the object that obj(true) wraps around
      // this adapter.
      GamblerImpl_ResponseAdapter.Gambler.toJson(writer, customScalarAdapters, value.gambler)
    }
  }
}
