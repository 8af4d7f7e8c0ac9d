/*
 * Writes GetProfileIncomingMessagesListQuery's limit and offset paging variables. Each is written
 * only when Present, and a Present value may itself be null. Decoding always throws.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import web.auth.GetProfileIncomingMessagesListQuery

public object GetProfileIncomingMessagesListQuery_VariablesAdapter : Adapter<GetProfileIncomingMessagesListQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetProfileIncomingMessagesListQuery {
    // Throws on every call, because these variables are never read back.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetProfileIncomingMessagesListQuery,
  ) {
    // NullableIntAdapter lets Present(null) be sent as "limit":null, which differs from leaving
    // the key out when limit is Absent. For example, Present(10) writes "limit":10.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.limit)
    }
    // offset is handled exactly like limit and independently of it. Both Absent gives {}.
    if (value.offset is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.offset)
    }
  }
}
