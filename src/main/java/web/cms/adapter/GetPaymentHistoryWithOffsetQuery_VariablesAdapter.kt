/*
 * Serializes the variables of GetPaymentHistoryWithOffsetQuery into the JSON object sent with the
 * request; it can write but not read. Each of the four variables is an Optional, and only those
 * marked Present are written. An Absent one is left out entirely, while Present(null) is sent as
 * an explicit null.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional

import web.cms.GetPaymentHistoryWithOffsetQuery
import web.cms.type.adapter.PaymentMethodTypeEnum_ResponseAdapter

public object GetPaymentHistoryWithOffsetQuery_VariablesAdapter :
    Adapter<GetPaymentHistoryWithOffsetQuery> {
  /**
   * Variables only travel outward to the server, so parsing them back is rejected with an
   * exception.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPaymentHistoryWithOffsetQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetPaymentHistoryWithOffsetQuery,
  ) {
    // For example, limit = Present(20) with offset = Absent writes only "limit":20 and leaves
    // offset unset.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.optional()
          .toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.offset is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.optional()
          .toJson(writer, customScalarAdapters, value.offset)
    }
    if (value.statuses is Optional.Present) {
      writer.name("statuses")
      StringAdapter.list().nullable().optional()
          .toJson(writer, customScalarAdapters, value.statuses)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      PaymentMethodTypeEnum_ResponseAdapter.nullable().optional()
          .toJson(writer, customScalarAdapters, value.type)
    }
  }
}
