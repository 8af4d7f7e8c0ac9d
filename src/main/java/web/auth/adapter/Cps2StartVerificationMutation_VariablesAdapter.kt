/*
 * Writes Cps2StartVerificationMutation's single required phone variable as a string field.
 * Decoding variables is rejected with an exception.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.Cps2StartVerificationMutation

public object Cps2StartVerificationMutation_VariablesAdapter : Adapter<Cps2StartVerificationMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Cps2StartVerificationMutation {
    // Always throws, because this adapter serves only the outgoing direction.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Cps2StartVerificationMutation,
  ) {
    // Produces "phone":"<value>" inside the object that the caller has already begun.
    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)
  }
}
