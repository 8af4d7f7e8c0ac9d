/*
 * Writes the variables of UseRedeemCodeMutation as a single redeemCode string entry; reading them
 * back always throws, since variables are only sent.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.UseRedeemCodeMutation

internal object UseRedeemCodeMutation_VariablesAdapter : Adapter<UseRedeemCodeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UseRedeemCodeMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UseRedeemCodeMutation,
  ) {
    // redeemCode is a non-null String written through StringAdapter, so the key and a plain string
    // value are always present.
    writer.name("redeemCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.redeemCode)
  }
}
