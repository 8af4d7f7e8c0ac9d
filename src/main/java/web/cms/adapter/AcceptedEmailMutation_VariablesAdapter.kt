/*
 * Writes the token and email variables of AcceptedEmailMutation as JSON fields, in that order,
 * using StringAdapter for both. Reading variables back is not supported.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.AcceptedEmailMutation

internal object AcceptedEmailMutation_VariablesAdapter : Adapter<AcceptedEmailMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptedEmailMutation {
    // This adapter only writes variables, so any call here throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcceptedEmailMutation,
  ) {
    // Each name() comes directly before its value, because JsonWriter pairs them in call order.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
