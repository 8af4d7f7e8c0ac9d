/*
 * Maps the CheckEsiaIdentificationRegistrationQuery response to and from JSON; its data is a
 * single required Boolean, checkEsiaIdentification.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.CheckEsiaIdentificationRegistrationQuery

object CheckEsiaIdentificationRegistrationQuery_ResponseAdapter {

  object Data : Adapter<CheckEsiaIdentificationRegistrationQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckEsiaIdentificationRegistrationQuery.Data {
      var _checkEsiaIdentification: Boolean? = null
      while (true) {
        // selectName returns the position of the name in RESPONSE_NAMES; 0 means
        // checkEsiaIdentification, and any other value ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _checkEsiaIdentification = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing checkEsiaIdentification leaves the variable null, so !! throws
      // NullPointerException rather than returning Data.
      return CheckEsiaIdentificationRegistrationQuery.Data(
          checkEsiaIdentification = _checkEsiaIdentification!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckEsiaIdentificationRegistrationQuery.Data) {
      // Emits the name and then the Boolean, with no surrounding object.
      writer.name("checkEsiaIdentification")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.checkEsiaIdentification)
    }

    val RESPONSE_NAMES: List<String> = listOf("checkEsiaIdentification")
  }
}
