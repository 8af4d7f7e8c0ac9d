/*
 * Converts the ChangePasswordMutation response data, a single required Boolean named
 * changePassword, to and from JSON.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.ChangePasswordMutation

object ChangePasswordMutation_ResponseAdapter {

  object Data : Adapter<ChangePasswordMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePasswordMutation.Data {
      var _changePassword: Boolean? = null
      while (true) {
        // Index 0 is the only match, because RESPONSE_NAMES lists just changePassword.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _changePassword = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If changePassword never appeared or stayed null, !! throws NullPointerException here.
      return ChangePasswordMutation.Data(
          changePassword = _changePassword!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangePasswordMutation.Data) {
      // The written name must match RESPONSE_NAMES so that fromJson can read this output back.
      writer.name("changePassword")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.changePassword)
    }

    val RESPONSE_NAMES: List<String> = listOf("changePassword")
  }
}
