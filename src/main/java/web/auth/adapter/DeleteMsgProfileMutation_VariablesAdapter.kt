/*
 * Writes DeleteMsgProfileMutation's single required messageID variable as a string field. Decoding
 * always fails with an exception.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.DeleteMsgProfileMutation

public object DeleteMsgProfileMutation_VariablesAdapter : Adapter<DeleteMsgProfileMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteMsgProfileMutation {
    // Throws on every call, because variables are never decoded.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteMsgProfileMutation,
  ) {
    // Emits "messageID":"<value>" into the object that the caller has already opened.
    writer.name("messageID")
    StringAdapter.toJson(writer, customScalarAdapters, value.messageID)
  }
}
