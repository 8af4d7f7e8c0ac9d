/*
 * Writes the PayoutLinkMutation variables as one "payoutLink" entry that holds an object. Parsing
 * them throws IllegalStateException, because variables are only ever sent.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.PayoutLinkMutation
import web.cms.type.adapter.PayoutLinkInput_InputAdapter

internal object PayoutLinkMutation_VariablesAdapter : Adapter<PayoutLinkMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutLinkMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PayoutLinkMutation,
  ) {
    writer.name("payoutLink")
    // The input adapter is wrapped with obj() so payoutLink is written as a braced JSON object
    // rather than as loose fields.
    PayoutLinkInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.payoutLink)
  }
}
