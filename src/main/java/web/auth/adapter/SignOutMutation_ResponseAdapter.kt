/*
 * Converts the SignOutMutation response between JSON and a Data with one boolean, signOut, which
 * fromJson reads by key and toJson writes under the same key.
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

import web.auth.SignOutMutation

object SignOutMutation_ResponseAdapter {

    object Data : Adapter<SignOutMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignOutMutation.Data {
            var _signOut: kotlin.Boolean? = null
            // Reading stops at the first selectName result other than 0; a second signOut key
            // overwrites the first.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _signOut = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A missing signOut makes the !! throw rather than yield false.
            return SignOutMutation.Data(
            signOut = _signOut!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignOutMutation.Data) {
            // No object is opened here; the enclosing object comes from the caller.
            writer.name("signOut")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.signOut)
        }

        val RESPONSE_NAMES = listOf("signOut")
    }
}
