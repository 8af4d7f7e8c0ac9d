/*
 * Writes AcceptedPhoneMutation's single code variable as a JSON string field. fromJson always
 * throws, because this adapter only writes variables.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.AcceptedPhoneMutation

internal object AcceptedPhoneMutation_VariablesAdapter : Adapter<AcceptedPhoneMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptedPhoneMutation {
    // Any attempt to read the variables fails here with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcceptedPhoneMutation,
  ) {
    // The field name is written before the value, so the two form one JSON member.
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
