/*
 * Writes ResetPasswordByRecoveryMutation's credentials and newPassword variables as two required
 * string fields. Reading them back is unsupported and throws.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.ResetPasswordByRecoveryMutation

public object ResetPasswordByRecoveryMutation_VariablesAdapter : Adapter<ResetPasswordByRecoveryMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResetPasswordByRecoveryMutation {
    // Fails unconditionally, because variables are never decoded.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResetPasswordByRecoveryMutation,
  ) {
    // The two pairs are written in a fixed order, and neither has an omitted or null case.
    writer.name("credentials")
    StringAdapter.toJson(writer, customScalarAdapters, value.credentials)
    writer.name("newPassword")
    StringAdapter.toJson(writer, customScalarAdapters, value.newPassword)
  }
}
