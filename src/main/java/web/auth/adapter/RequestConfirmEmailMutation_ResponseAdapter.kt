/*
 * Reads and writes the JSON of RequestConfirmEmailMutation, whose Data carries the single boolean
 * requestConfirmationEmail; fromJson matches keys against RESPONSE_NAMES and toJson writes the
 * same key back.
 */
@file:Suppress(
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_VARIABLE"
)

package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import web.auth.RequestConfirmEmailMutation

object RequestConfirmEmailMutation_ResponseAdapter {

    object Data : Adapter<RequestConfirmEmailMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestConfirmEmailMutation.Data {
            var _requestConfirmationEmail: kotlin.Boolean? = null
            // Any selectName result other than 0 ends the loop, and a repeated key replaces the
            // earlier value.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _requestConfirmationEmail = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A response that lacks requestConfirmationEmail makes the !! throw instead of
            // defaulting to false.
            return RequestConfirmEmailMutation.Data(
            requestConfirmationEmail = _requestConfirmationEmail!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestConfirmEmailMutation.Data) {
            writer.name("requestConfirmationEmail")
            // The value is written right after its name, inside an object that the caller has
            // opened.
            BooleanAdapter.toJson(writer, customScalarAdapters, value.requestConfirmationEmail)
        }

        val RESPONSE_NAMES = listOf("requestConfirmationEmail")
    }
}
