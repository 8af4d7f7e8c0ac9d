/*
 * Serializes a PayoutLinkInput into the fields of a GraphQL input object and cannot parse one.
 * withdrawMethodId and amount are required and are written on every call. Six optional fields
 * follow in a fixed order, each guarded by an Optional.Present check so that Absent values add no
 * key. redirectUrls is delegated to RedirectUrlsInput_InputAdapter, the same nested adapter used
 * for deposit links.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.PayoutLinkInput

public object PayoutLinkInput_InputAdapter : Adapter<PayoutLinkInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutLinkInput {
    // Only the client builds input objects, so reading one is refused with an
    // IllegalStateException.
    error("Input type used in output position")
  }

  // Optional fields are written only when present
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PayoutLinkInput,
  ) {
    // The caller is expected to have opened the enclosing JSON object, because this method writes
    // only names and values.
    writer.name("withdrawMethodId")
    StringAdapter.toJson(writer, customScalarAdapters, value.withdrawMethodId)
    writer.name("amount")
    // DoubleAdapter takes a non-null Double, so amount is always sent as a number, for example
    // 250.0, and never as null.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    if (value.transactionId is Optional.Present) {
      writer.name("transactionId")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.transactionId)
    }
    if (value.transactionCurrencyCode is Optional.Present) {
      writer.name("transactionCurrencyCode")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.transactionCurrencyCode)
    }
    if (value.requisitesPhone is Optional.Present) {
      writer.name("requisitesPhone")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.requisitesPhone)
    }
    // The card mask and the full card are independent keys, each with its own guard, so either one
    // can be sent without the other.
    if (value.requisitesCardMask is Optional.Present) {
      writer.name("requisitesCardMask")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.requisitesCardMask)
    }
    if (value.requisitesCard is Optional.Present) {
      writer.name("requisitesCard")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.requisitesCard)
    }
    if (value.redirectUrls is Optional.Present) {
      writer.name("redirectUrls")
      // nullable() lets Present(null) become JSON null, and optional() unwraps the Optional before
      // obj() writes the nested object.
      RedirectUrlsInput_InputAdapter.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.redirectUrls)
    }
  }
}
