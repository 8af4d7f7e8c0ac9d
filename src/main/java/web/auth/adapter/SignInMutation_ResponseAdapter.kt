/*
 * Maps the SignInMutation response between JSON and a Data holding the string signIn, which
 * fromJson reads by key and toJson writes under the same key.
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

import web.auth.SignInMutation

object SignInMutation_ResponseAdapter {

    object Data : Adapter<SignInMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignInMutation.Data {
            var _signIn: kotlin.String? = null
            // Index 0 is the only match, so any other selectName result stops reading.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _signIn = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The !! throws when signIn is missing, so Data never carries a null string.
            return SignInMutation.Data(
            signIn = _signIn!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignInMutation.Data) {
            // Writing the name before the value keeps the output in the shape that fromJson reads.
            writer.name("signIn")
            StringAdapter.toJson(writer, customScalarAdapters, value.signIn)
        }

        val RESPONSE_NAMES = listOf("signIn")
    }
}
