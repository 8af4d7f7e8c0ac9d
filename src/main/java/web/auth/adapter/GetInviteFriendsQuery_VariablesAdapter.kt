/*
 * Writes GetInviteFriendsQuery's paging variables limit and offset. Each is written only when
 * supplied, and each is a non-null integer when it is written. Decoding always throws.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import web.auth.GetInviteFriendsQuery

public object GetInviteFriendsQuery_VariablesAdapter : Adapter<GetInviteFriendsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetInviteFriendsQuery {
    // Always throws, because variables flow only outward.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetInviteFriendsQuery,
  ) {
    // Only a Present value is written, and IntAdapter inside optional() expects a non-null Int.
    // For example, limit = Present(20) with offset = Absent yields {"limit":20}.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      IntAdapter.optional().toJson(writer, customScalarAdapters, value.limit)
    }
    // offset follows the same rule as limit, independently of it, so either or both keys may be
    // missing.
    if (value.offset is Optional.Present) {
      writer.name("offset")
      IntAdapter.optional().toJson(writer, customScalarAdapters, value.offset)
    }
  }
}
