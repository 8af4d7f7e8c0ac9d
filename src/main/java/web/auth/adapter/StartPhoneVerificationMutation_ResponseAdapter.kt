/*
 * Converts the phone verification mutation's JSON response into its Data object and back, carrying
 * one required boolean. The enclosing JSON object is neither opened nor closed here.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.StartPhoneVerificationMutation

object StartPhoneVerificationMutation_ResponseAdapter {

  object Data : Adapter<StartPhoneVerificationMutation.Data> {
    val RESPONSE_NAMES = listOf<String>(
      "startPhoneSMSVerification"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartPhoneVerificationMutation.Data {
      var _startPhoneSMSVerification: Boolean? = null
      // Only index 0 stores a value; any other selectName result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startPhoneSMSVerification = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field never appeared, !! throws NullPointerException instead of supplying a
      // default.
      return StartPhoneVerificationMutation.Data(
        startPhoneSMSVerification = _startPhoneSMSVerification!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartPhoneVerificationMutation.Data) {
      writer.name("startPhoneSMSVerification")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.startPhoneSMSVerification)
    }
  }
}
