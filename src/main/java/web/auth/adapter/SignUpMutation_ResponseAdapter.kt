/*
 * Maps the SignUpMutation response between JSON and a Data holding the string signUp, which
 * fromJson parses from the matching key and toJson emits under it.
 */
@file:Suppress(
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_VARIABLE"
)

package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import web.auth.SignUpMutation

object SignUpMutation_ResponseAdapter {

    object Data : Adapter<SignUpMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignUpMutation.Data {
            var _signUp: kotlin.String? = null
            // Only index 0 stores a value; any other selectName result breaks out.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _signUp = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The !! throws if signUp was absent, so callers always receive a non-null string.
            return SignUpMutation.Data(
            signUp = _signUp!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignUpMutation.Data) {
            // The name goes first and the value second, inside the object that the caller opened.
            writer.name("signUp")
            StringAdapter.toJson(writer, customScalarAdapters, value.signUp)
        }

        val RESPONSE_NAMES = listOf("signUp")
    }
}
