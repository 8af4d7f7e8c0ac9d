/*
 * Converts the ResetPasswordByRecoveryMutation response between JSON and a Data holding one
 * boolean, resetPasswordByRecovery; fromJson fills it from the matching key and toJson writes that
 * key back.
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

import web.auth.ResetPasswordByRecoveryMutation

object ResetPasswordByRecoveryMutation_ResponseAdapter {

    object Data : Adapter<ResetPasswordByRecoveryMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordByRecoveryMutation.Data {
            var _resetPasswordByRecovery: kotlin.Boolean? = null
            // The loop reads until selectName returns anything but 0 and keeps the last value if
            // the key repeats.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _resetPasswordByRecovery = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // If the key was never read, the !! throws, so an absent result is an error rather
            // than false.
            return ResetPasswordByRecoveryMutation.Data(
            resetPasswordByRecovery = _resetPasswordByRecovery!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPasswordByRecoveryMutation.Data) {
            // No braces are written here; the caller owns the surrounding object.
            writer.name("resetPasswordByRecovery")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.resetPasswordByRecovery)
        }

        val RESPONSE_NAMES = listOf("resetPasswordByRecovery")
    }
}
