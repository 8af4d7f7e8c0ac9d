/*
 * Converts the JSON result of RegisterTransactionMutation to Kotlin values and back through three
 * nested adapters: Data holds registerTransaction, RegisterTransaction holds an optional id, and
 * Id holds four scalar fields. Each fromJson matches keys against its own RESPONSE_NAMES with
 * JsonReader.selectName and hands each nested object to the next adapter wrapped in obj(), so
 * reading flows from Data to RegisterTransaction to Id. Each toJson follows the same path and
 * writes names in RESPONSE_NAMES order. The adapters keep no state between calls.
 */
@file:Suppress(
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_VARIABLE"
)

package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import web.auth.RegisterTransactionMutation

object RegisterTransactionMutation_ResponseAdapter {

    object Data : Adapter<RegisterTransactionMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterTransactionMutation.Data {
            var _registerTransaction: RegisterTransactionMutation.RegisterTransaction? = null
            loop@ while (true) {
                // selectName gives the position of the next key within RESPONSE_NAMES; any other
                // result, including the end of the object, leaves the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object around the inner adapter's own
                    // loop; a repeated key overwrites the earlier value.
                    0 -> _registerTransaction = RegisterTransaction.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The !! throws when registerTransaction never appeared, so a missing field fails the
            // whole parse.
            return RegisterTransactionMutation.Data(
            registerTransaction = _registerTransaction!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterTransactionMutation.Data) {
            // Only the field is written here; the enclosing braces are left to the caller.
            writer.name("registerTransaction")
            RegisterTransaction.obj().toJson(writer, customScalarAdapters, value.registerTransaction)
        }

        val RESPONSE_NAMES = listOf("registerTransaction")
    }

    object RegisterTransaction : Adapter<RegisterTransactionMutation.RegisterTransaction> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterTransactionMutation.RegisterTransaction {
            var _id: RegisterTransactionMutation.Id? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into a Kotlin null, and a missing key also
                    // leaves id null because nothing below applies !! to it.
                    0 -> _id = Id.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return RegisterTransactionMutation.RegisterTransaction(
            id = _id
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterTransactionMutation.RegisterTransaction) {
            writer.name("id")
            Id.obj().nullable().toJson(writer, customScalarAdapters, value.id)
        }

        val RESPONSE_NAMES = listOf("id")
    }

    object Id : Adapter<RegisterTransactionMutation.Id> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterTransactionMutation.Id {
            var _kind: kotlin.String? = null
            var _type: kotlin.String? = null
            var _local: kotlin.String? = null
            var _brand: kotlin.Int? = null
            loop@ while (true) {
                // Branch numbers must follow the order of RESPONSE_NAMES; reordering that list
                // without changing these branches would put values in the wrong fields.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _kind = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _local = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _brand = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // kind, local and brand must have been read or the !! throws, while type may stay
            // null: {"kind":"a","local":"b","brand":3} becomes Id(kind="a", type=null, local="b",
            // brand=3).
            return RegisterTransactionMutation.Id(
            kind = _kind!!,
            type = _type,
            local = _local!!,
            brand = _brand!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterTransactionMutation.Id) {
            writer.name("kind")
            StringAdapter.toJson(writer, customScalarAdapters, value.kind)
            writer.name("type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("local")
            StringAdapter.toJson(writer, customScalarAdapters, value.local)
            writer.name("brand")
            IntAdapter.toJson(writer, customScalarAdapters, value.brand)
        }

        val RESPONSE_NAMES = listOf("kind", "type", "local", "brand")
    }
}
