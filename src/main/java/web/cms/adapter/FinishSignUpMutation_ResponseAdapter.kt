/*
 * Maps the sign-up completion mutation response to FinishSignUpMutation objects: Data requires a
 * signUpFinish object, which SignUpFinish decodes into two optional strings, token and paseto.
 * Unlike the Data level, both strings go through NullableStringAdapter, so a JSON null or an
 * absent field leaves the value null instead of failing. toJson writes the same shape back and
 * emits null for a missing string.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.FinishSignUpMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantExplicitType", "RedundantVisibilityModifier", "unused")
object FinishSignUpMutation_ResponseAdapter {
    object Data: Adapter<FinishSignUpMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf(
                "signUpFinish"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinishSignUpMutation.Data {
            var signUpFinish: FinishSignUpMutation.SignUpFinish? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens the signUpFinish object and closes it after SignUpFinish has
                    // read its fields.
                    0 -> signUpFinish = SignUpFinish.obj().fromJson(reader,
                        customScalarAdapters)
                    else -> break@loop
                }
            }
            // signUpFinish itself is required: the !! fails the parse if it is absent or null.
            return FinishSignUpMutation.Data(
                    signUpFinish = signUpFinish!!
            )
        }


        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FinishSignUpMutation.Data
        ) {
            writer.name("signUpFinish")
            // The wrapper writes the braces, and SignUpFinish.toJson fills in token and paseto.
            SignUpFinish.obj().toJson(writer, customScalarAdapters, value.signUpFinish)
        }
    }

    object SignUpFinish: Adapter<FinishSignUpMutation.SignUpFinish> {
        /**
         * selectName returns 0 for token and 1 for paseto, matching the when branches in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf(
                "token",
                "paseto"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinishSignUpMutation.SignUpFinish {
            var token: String? = null
            var paseto: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableStringAdapter accepts a JSON null; for example,
                    // {"token":null,"paseto":"v"} yields token = null and paseto = "v".
                    0 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> paseto = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // There is no !! here: both fields keep whatever was read, including null when the
            // field never appeared.
            return FinishSignUpMutation.SignUpFinish(
                    token = token,
                    paseto = paseto
            )
        }


        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FinishSignUpMutation.SignUpFinish
        ) {
            // Both names are always written; a null value is written as JSON null rather than left
            // out.
            writer.name("token")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
            writer.name("paseto")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.paseto)
        }
    }
}
