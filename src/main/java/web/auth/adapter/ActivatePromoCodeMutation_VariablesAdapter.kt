/*
 * Serializes the promo code of ActivatePromoCodeMutation as the promoCode variable; fromJson
 * always throws.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.ActivatePromoCodeMutation

public object ActivatePromoCodeMutation_VariablesAdapter : Adapter<ActivatePromoCodeMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ActivatePromoCodeMutation {
    // Throws because input variables are only ever written, never parsed.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ActivatePromoCodeMutation,
  ) {
    writer.name("promoCode")
    // StringAdapter writes value.promoCode unchanged as a JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.promoCode)
  }
}
