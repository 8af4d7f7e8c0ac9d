/*
 * Converts the StartEsiaIdentificationUserRegistrationMutation response between JSON and Kotlin
 * through two adapters: Data holds startEsiaIdentification, and the StartEsiaIdentification
 * adapter holds the string redirectURL. Data.fromJson hands the nested object to
 * StartEsiaIdentification through obj(), and toJson follows the same path from outer to inner.
 * Renaming a field therefore means changing both its RESPONSE_NAMES entry and the matching
 * writer.name call.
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
import com.apollographql.apollo3.api.obj

import web.auth.StartEsiaIdentificationUserRegistrationMutation

object StartEsiaIdentificationUserRegistrationMutation_ResponseAdapter {

    object Data : Adapter<StartEsiaIdentificationUserRegistrationMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartEsiaIdentificationUserRegistrationMutation.Data {
            var _startEsiaIdentification: StartEsiaIdentificationUserRegistrationMutation.StartEsiaIdentification? =
                    null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() makes the inner adapter consume the nested braces around its
                    // redirectURL loop.
                    0 -> _startEsiaIdentification = StartEsiaIdentification.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The !! throws when startEsiaIdentification is absent from the response.
            return StartEsiaIdentificationUserRegistrationMutation.Data(
            startEsiaIdentification = _startEsiaIdentification!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartEsiaIdentificationUserRegistrationMutation.Data) {
            writer.name("startEsiaIdentification")
            // obj() writes the nested value as a full object, while this adapter writes only the
            // field name.
            StartEsiaIdentification.obj().toJson(writer, customScalarAdapters, value.startEsiaIdentification)
        }

        val RESPONSE_NAMES = listOf("startEsiaIdentification")
    }

    object StartEsiaIdentification : Adapter<StartEsiaIdentificationUserRegistrationMutation.StartEsiaIdentification> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartEsiaIdentificationUserRegistrationMutation.StartEsiaIdentification {
            var _redirectURL: kotlin.String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _redirectURL = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // redirectURL must have been read or the !! throws: {"redirectURL":"x"} yields
            // StartEsiaIdentification(redirectURL="x").
            return StartEsiaIdentificationUserRegistrationMutation.StartEsiaIdentification(
            redirectURL = _redirectURL!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartEsiaIdentificationUserRegistrationMutation.StartEsiaIdentification) {
            // Only the name and the value are written here; the braces come from obj() in
            // Data.toJson.
            writer.name("redirectURL")
            StringAdapter.toJson(writer, customScalarAdapters, value.redirectURL)
        }

        val RESPONSE_NAMES = listOf("redirectURL")
    }
}
