/*
 * Writes the variables of ConfirmRecoveryPasswordMutation as a single "token" string field,
 * emitting only the name/value pair. Reading variables back is refused, since they only flow from
 * client to server.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.ConfirmRecoveryPasswordMutation

internal object ConfirmRecoveryPasswordMutation_VariablesAdapter : Adapter<ConfirmRecoveryPasswordMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmRecoveryPasswordMutation {
    // Variables are write-only here, so every attempt to parse them fails at once with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConfirmRecoveryPasswordMutation,
  ) {
    // The key must be named before StringAdapter writes the token as a JSON string.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
