/*
 * Reads and writes the response of the CPS2 confirm-verification mutation. Its only field is one
 * required Boolean, cps2ConfirmVerification, handled by a single Data adapter.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import web.auth.Cps2ConfirmVerificationMutation

object Cps2ConfirmVerificationMutation_ResponseAdapter {

  object Data : Adapter<Cps2ConfirmVerificationMutation.Data> {
    val RESPONSE_NAMES = listOf(
      "cps2ConfirmVerification",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cps2ConfirmVerificationMutation.Data {
      var cps2ConfirmVerification: kotlin.Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any selectName result other than 0 ends the loop, and a repeated key overwrites the
          // earlier value.
          0 -> cps2ConfirmVerification = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without cps2ConfirmVerification makes the !! throw NullPointerException, so no
      // Data is built with a missing flag.
      return Cps2ConfirmVerificationMutation.Data(
        cps2ConfirmVerification = cps2ConfirmVerification!!
      )
    }

    /**
     * Writes only the key and Boolean; opening and closing the enclosing object is left to the
     * caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Cps2ConfirmVerificationMutation.Data) {
      writer.name("cps2ConfirmVerification")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.cps2ConfirmVerification)
    }
  }
}
