/*
 * Reads and writes the response of the CPS2 start-verification mutation. Its only field is one
 * required Boolean, cps2StartVerification, handled by a single Data adapter.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import web.auth.Cps2StartVerificationMutation

object Cps2StartVerificationMutation_ResponseAdapter {

  object Data : Adapter<Cps2StartVerificationMutation.Data> {
    val RESPONSE_NAMES = listOf(
      "cps2StartVerification",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cps2StartVerificationMutation.Data {
      var cps2StartVerification: kotlin.Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any selectName result other than 0 ends the loop, and a repeated key overwrites the
          // earlier value.
          0 -> cps2StartVerification = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without cps2StartVerification makes the !! throw NullPointerException instead
      // of yielding a Data with a missing flag.
      return Cps2StartVerificationMutation.Data(
        cps2StartVerification = cps2StartVerification!!
      )
    }

    /**
     * Writes only the key and Boolean; opening and closing the enclosing object is left to the
     * caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Cps2StartVerificationMutation.Data) {
      writer.name("cps2StartVerification")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.cps2StartVerification)
    }
  }
}
