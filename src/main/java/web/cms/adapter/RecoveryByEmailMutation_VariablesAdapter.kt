/*
 * Writes the RecoveryByEmailMutation variables: two required strings, callbackUrl followed by
 * email. Reading variables back is not supported and throws IllegalStateException.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.RecoveryByEmailMutation

internal object RecoveryByEmailMutation_VariablesAdapter : Adapter<RecoveryByEmailMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecoveryByEmailMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecoveryByEmailMutation,
  ) {
    // StringAdapter takes non-null strings only, so both values must be set before the mutation is
    // sent. The keys are written in this order.
    writer.name("callbackUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.callbackUrl)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
