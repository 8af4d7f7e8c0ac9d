/*
 * Converts the JSON response of the delete-gambler-setting mutation to and from its Kotlin model.
 * Data reads the single top-level field and hands its object to DeleteGamblerSetting.
 * DeleteGamblerSetting takes __typename, then rewinds the reader so the shared Gambler fragment
 * adapter can read its own fields from the same object. Writing goes the other way, and the
 * fragment's fields are written into the same object after __typename.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.betting.DeleteGamblerSettingMutation
import web.betting.fragment.GamblerImpl_ResponseAdapter

public object DeleteGamblerSettingMutation_ResponseAdapter {
  public object Data: Adapter<DeleteGamblerSettingMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "deleteGamblerSetting"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteGamblerSettingMutation.Data {
      var _deleteGamblerSetting: DeleteGamblerSettingMutation.DeleteGamblerSetting? = null
      while (true) {
        // selectName gives the index of the next field name found in RESPONSE_NAMES; any other
        // result falls to else and stops reading this object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object, which is what lets the rewind in
          // DeleteGamblerSetting.fromJson read it a second time.
          0 -> _deleteGamblerSetting = DeleteGamblerSetting.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without the field leaves the variable null, and the !! then throws
      // NullPointerException.
      return DeleteGamblerSettingMutation.Data(
        deleteGamblerSetting = _deleteGamblerSetting!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteGamblerSettingMutation.Data,
    ) {
      writer.name("deleteGamblerSetting")
      DeleteGamblerSetting.obj(true).toJson(writer, customScalarAdapters, value.deleteGamblerSetting)
    }
  }

  public object DeleteGamblerSetting: Adapter<DeleteGamblerSettingMutation.DeleteGamblerSetting> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteGamblerSettingMutation.DeleteGamblerSetting {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment's fields are read again from the start of the object
      reader.rewind()
      val gambler = GamblerImpl_ResponseAdapter.Gambler.fromJson(reader, customScalarAdapters)
      return DeleteGamblerSettingMutation.DeleteGamblerSetting(
        __typename = __typename!!,
        gambler = gambler
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteGamblerSettingMutation.DeleteGamblerSetting,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written for the fragment, so its fields land in the same object as __typename.
      GamblerImpl_ResponseAdapter.Gambler.toJson(writer, customScalarAdapters, value.gambler)
    }
  }
}
