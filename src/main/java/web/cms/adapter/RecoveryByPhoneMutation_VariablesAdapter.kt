/*
 * Writes the RecoveryByPhoneMutation variables, a single required "phone" string. Any attempt to
 * read variables from JSON throws IllegalStateException.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.RecoveryByPhoneMutation

internal object RecoveryByPhoneMutation_VariablesAdapter : Adapter<RecoveryByPhoneMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecoveryByPhoneMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecoveryByPhoneMutation,
  ) {
    writer.name("phone")
    // The value is written exactly as held, with no reformatting of the phone string.
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)
  }
}
