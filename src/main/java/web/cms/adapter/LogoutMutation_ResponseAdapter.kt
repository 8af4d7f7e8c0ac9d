/*
 * Maps the JSON response of LogoutMutation to LogoutMutation.Data and back. Data reads the
 * "logout" object through Logout.obj(), and Logout reads its single "result" string. The same two
 * adapters write the structure back with the same nesting.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.LogoutMutation

public object LogoutMutation_ResponseAdapter {
  public object Data : Adapter<LogoutMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
    "logout"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LogoutMutation.Data {
      var _logout: LogoutMutation.Logout? = null
      // The loop runs until selectName yields anything other than 0. The local then holds the last
      // "logout" value seen, or null if none was seen.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _logout = Logout.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LogoutMutation.Data(
        logout = _logout!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LogoutMutation.Data
    ) {
      writer.name("logout")
      Logout.obj().toJson(writer, customScalarAdapters, value.logout)
    }
  }

  public object Logout : Adapter<LogoutMutation.Logout> {
    public val RESPONSE_NAMES: List<String> = listOf(
    "result"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LogoutMutation.Logout {
      var _result: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _result = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "result" leaves _result null, so `!!` throws NullPointerException rather than
      // building a Logout with no result.
      return LogoutMutation.Logout(
        result = _result!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LogoutMutation.Logout
    ) {
      // Only the name and value go out here. Logout.obj() in Data.toJson begins and ends the
      // surrounding object.
      writer.name("result")
      StringAdapter.toJson(writer, customScalarAdapters, value.result)
    }
  }
}
