/*
 * Writes PaymentRequisitesFields as the members of a nested JSON object and refuses to read it
 * back. All fifteen of its keys are optional nullable strings, so each is emitted only when
 * Optional.Present. With every field Absent nothing is written, and when this adapter is reached
 * through obj() from the new-transaction adapter, the result is an empty {}. It calls no
 * beginObject or endObject itself, so a caller must wrap it, as
 * PaymentNewTransactionFields_InputAdapter does.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import web.auth.type.PaymentRequisitesFields

object PaymentRequisitesFields_InputAdapter : Adapter<PaymentRequisitesFields> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentRequisitesFields {
    // Any call fails, because this adapter only writes.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentRequisitesFields,
  ) {
    // Present(null) writes "phone": null, which differs from leaving the key out with Absent, and
    // the same holds for every field below.
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.phone)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.address is Optional.Present) {
      writer.name("address")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.address)
    }
    if (value.card is Optional.Present) {
      writer.name("card")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.card)
    }
    // cardMonth and cardYear are strings, not numbers, so a value such as "07" keeps its leading
    // zero in the JSON.
    if (value.cardMonth is Optional.Present) {
      writer.name("cardMonth")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.cardMonth)
    }
    if (value.cardYear is Optional.Present) {
      writer.name("cardYear")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.cardYear)
    }
    if (value.account is Optional.Present) {
      writer.name("account")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.account)
    }
    if (value.purse is Optional.Present) {
      writer.name("purse")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.purse)
    }
    if (value.lname is Optional.Present) {
      writer.name("lname")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.lname)
    }
    if (value.fname is Optional.Present) {
      writer.name("fname")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.fname)
    }
    if (value.mname is Optional.Present) {
      writer.name("mname")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.mname)
    }
    if (value.passport is Optional.Present) {
      writer.name("passport")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.passport)
    }
    if (value.seconddocnumber is Optional.Present) {
      writer.name("seconddocnumber")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.seconddocnumber)
    }
    // cardNumber and cardMasked are keys separate from card above, each checked on its own, so any
    // mix of the three may appear.
    if (value.cardNumber is Optional.Present) {
      writer.name("cardNumber")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.cardNumber)
    }
    if (value.cardMasked is Optional.Present) {
      writer.name("cardMasked")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.cardMasked)
    }
  }
}
