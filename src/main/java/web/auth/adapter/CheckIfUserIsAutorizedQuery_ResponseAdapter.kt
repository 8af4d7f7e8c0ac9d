/*
 * Converts the CheckIfUserIsAutorizedQuery response, one required Boolean named isAuthorized,
 * between JSON and Data.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.CheckIfUserIsAutorizedQuery

object CheckIfUserIsAutorizedQuery_ResponseAdapter {

  object Data : Adapter<CheckIfUserIsAutorizedQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckIfUserIsAutorizedQuery.Data {
      var _isAuthorized: Boolean? = null
      while (true) {
        // Only isAuthorized at index 0 is read; any other result leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isAuthorized = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isAuthorized!! throws NullPointerException when the response lacked the field.
      return CheckIfUserIsAutorizedQuery.Data(
          isAuthorized = _isAuthorized!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckIfUserIsAutorizedQuery.Data) {
      // The same name as RESPONSE_NAMES keeps the output readable by fromJson.
      writer.name("isAuthorized")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAuthorized)
    }

    val RESPONSE_NAMES: List<String> = listOf("isAuthorized")
  }
}
