/*
 * Serializes PaymentNewTransactionFields into GraphQL variable JSON, and the fromJson direction
 * always throws. On every call toJson emits balanceID as an Int and amount, currency, paySystem
 * and systemName as non-null strings. Each remaining field is emitted only when it is
 * Optional.Present. Nested requisites are delegated to PaymentRequisitesFields_InputAdapter and
 * optionType to PaymentOptionType_ResponseAdapter, so changes to those adapters alter this output.
 * Keys come out in the order written here.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import web.auth.type.PaymentNewTransactionFields

object PaymentNewTransactionFields_InputAdapter : Adapter<PaymentNewTransactionFields> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentNewTransactionFields {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentNewTransactionFields,
  ) {
    writer.name("balanceID")
    // balanceID goes through IntAdapter, so it becomes a JSON number, while amount below is
    // written as a string.
    IntAdapter.toJson(writer, customScalarAdapters, value.balanceID)
    writer.name("amount")
    StringAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("currency")
    StringAdapter.toJson(writer, customScalarAdapters, value.currency)
    if (value.requisites is Optional.Present) {
      writer.name("requisites")
      // obj() wraps the nested adapter's bare name/value pairs in their own JSON object, and
      // nullable() lets Present(null) be written as null instead of an object.
      PaymentRequisitesFields_InputAdapter.obj().nullable().optional()
          .toJson(writer, customScalarAdapters, value.requisites)
    }
    writer.name("paySystem")
    StringAdapter.toJson(writer, customScalarAdapters, value.paySystem)
    writer.name("systemName")
    StringAdapter.toJson(writer, customScalarAdapters, value.systemName)
    if (value.refCode is Optional.Present) {
      writer.name("refCode")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.refCode)
    }
    if (value.layoutTheme is Optional.Present) {
      writer.name("layoutTheme")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.layoutTheme)
    }
    if (value.optionType is Optional.Present) {
      writer.name("optionType")
      // optionType is written by the PaymentOptionType response adapter, and only its toJson
      // direction is used here.
      PaymentOptionType_ResponseAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.optionType)
    }
    // The four redirect URLs are independent of each other: any subset may be sent, and an Absent
    // one is simply not mentioned in the request.
    if (value.redirectBackURL is Optional.Present) {
      writer.name("redirectBackURL")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.redirectBackURL)
    }
    if (value.redirectFailURL is Optional.Present) {
      writer.name("redirectFailURL")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.redirectFailURL)
    }
    if (value.redirectProgressURL is Optional.Present) {
      writer.name("redirectProgressURL")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.redirectProgressURL)
    }
    if (value.redirectSuccessURL is Optional.Present) {
      writer.name("redirectSuccessURL")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.redirectSuccessURL)
    }
  }
}
