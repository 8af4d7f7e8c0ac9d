/*
 * Writes the variables of GetMessagesQuery as JSON fields, leaving out any variable that is
 * Absent. Reading is rejected with an exception, so this adapter is used only in the writing
 * direction.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import web.cms.GetMessagesQuery

public object GetMessagesQuery_VariablesAdapter : Adapter<GetMessagesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetMessagesQuery {
    // Any attempt to read the variables through this adapter fails here; only toJson does useful
    // work.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMessagesQuery,
  ) {
    // Only Present values are written, so Absent leaves the key out and Present(null) writes an
    // explicit JSON null. For example, limit = Present(20) with offset Absent writes only "limit":
    // 20, and no beginObject is called, so the caller must already have opened the object.
    if (value.isRead is Optional.Present) {
      writer.name("isRead")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.isRead)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.offset is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.offset)
    }
  }
}
