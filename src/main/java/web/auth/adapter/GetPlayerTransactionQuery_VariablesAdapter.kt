/*
 * Serializes the variables of GetPlayerTransactionQuery into JSON for a request, and refuses to
 * read them back. toJson checks the six optional variables in a fixed order and writes a
 * name/value pair only when the value is Optional.Present. An absent variable therefore produces
 * no key at all, while a present null produces an explicit JSON null. It writes no braces itself,
 * so the writer must already be inside an open object.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import web.auth.GetPlayerTransactionQuery
import web.auth.type.adapter.TransactionStatus_ResponseAdapter
import web.auth.type.adapter.TransactionType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetPlayerTransactionQuery_VariablesAdapter : Adapter<GetPlayerTransactionQuery> {
  /**
   * Variables only go from client to server, so reading them from JSON is rejected with an
   * exception.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerTransactionQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerTransactionQuery) {
    if (value.statuses is Optional.Present) {
      writer.name("statuses")
      // present() unwraps the Optional, nullable() lets a null list through as JSON null, and
      // list() writes each element with the status enum adapter.
      TransactionStatus_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.statuses)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      TransactionType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.from is Optional.Present) {
      writer.name("from")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.from)
    }
    if (value.to is Optional.Present) {
      writer.name("to")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.to)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      @Suppress("DEPRECATION")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.offset is Optional.Present) {
      writer.name("offset")
      @Suppress("DEPRECATION")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }
  }
}
