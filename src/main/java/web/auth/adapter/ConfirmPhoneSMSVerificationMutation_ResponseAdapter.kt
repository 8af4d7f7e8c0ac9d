/*
 * Converts the ConfirmPhoneSMSVerificationMutation response between JSON and Data; its data is a
 * single required Boolean, confirmPhoneSMSVerification.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.ConfirmPhoneSMSVerificationMutation

object ConfirmPhoneSMSVerificationMutation_ResponseAdapter {

  object Data : Adapter<ConfirmPhoneSMSVerificationMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmPhoneSMSVerificationMutation.Data {
      var _confirmPhoneSMSVerification: Boolean? = null
      while (true) {
        // selectName yields 0 only for confirmPhoneSMSVerification, the sole entry in
        // RESPONSE_NAMES; anything else ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _confirmPhoneSMSVerification = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // When the field is absent, the variable stays null and !! throws NullPointerException
      // instead of building Data.
      return ConfirmPhoneSMSVerificationMutation.Data(
          confirmPhoneSMSVerification = _confirmPhoneSMSVerification!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmPhoneSMSVerificationMutation.Data) {
      // The name written here matches RESPONSE_NAMES, so fromJson can read this output back.
      writer.name("confirmPhoneSMSVerification")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.confirmPhoneSMSVerification)
    }

    val RESPONSE_NAMES: List<String> = listOf("confirmPhoneSMSVerification")
  }
}
