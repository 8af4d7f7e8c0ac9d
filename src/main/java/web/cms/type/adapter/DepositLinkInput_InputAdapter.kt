/*
 * Turns a DepositLinkInput into the name/value pairs of a GraphQL input object and refuses to read
 * one. paymentMethodId and amount are written first on every call. The five optional fields follow
 * in a fixed order, each behind its own Optional.Present check. The nested redirect URLs are
 * handed to RedirectUrlsInput_InputAdapter through a chain of adapter wrappers.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.DepositLinkInput

public object DepositLinkInput_InputAdapter : Adapter<DepositLinkInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepositLinkInput {
    error("Input type used in output position")
  }

  // Optional fields are written only when present
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DepositLinkInput,
  ) {
    // No braces are opened here, so the caller must already be inside a JSON object, and each name
    // must be followed by exactly one value.
    writer.name("paymentMethodId")
    StringAdapter.toJson(writer, customScalarAdapters, value.paymentMethodId)
    writer.name("amount")
    // AnyAdapter writes whatever runtime value amount holds in its matching JSON form rather than
    // as one fixed scalar type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
    // If this is Absent, the key is left out. If it is Present(null), the key is written as
    // "transactionCurrencyCode": null.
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
    if (value.redirectUrls is Optional.Present) {
      writer.name("redirectUrls")
      // obj() makes the nested adapter write an object, nullable() lets Present(null) come out as
      // JSON null, and optional() unwraps the Optional.
      RedirectUrlsInput_InputAdapter.obj().nullable().optional()
          .toJson(writer, customScalarAdapters, value.redirectUrls)
    }
    if (value.recommendAmount is Optional.Present) {
      writer.name("recommendAmount")
      NullableDoubleAdapter.optional().toJson(writer, customScalarAdapters,
          value.recommendAmount)
    }
    if (value.recommendMethod is Optional.Present) {
      writer.name("recommendMethod")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.recommendMethod)
    }
  }
}
