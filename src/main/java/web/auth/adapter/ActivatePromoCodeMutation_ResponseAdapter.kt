/*
 * Maps the mutation's JSON result to its Data object and back; the result is a single boolean
 * under activatePromoCode. Parsing collects the value while the reader yields matching names, then
 * requires that it was found.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.ActivatePromoCodeMutation

public object ActivatePromoCodeMutation_ResponseAdapter {
  public object Data : Adapter<ActivatePromoCodeMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("activatePromoCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActivatePromoCodeMutation.Data {
      var _activatePromoCode: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is the position of activatePromoCode in RESPONSE_NAMES. Adding a name to that
          // list means adding a branch for its index.
          0 -> _activatePromoCode = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing activatePromoCode ends here with an exception instead of a Data object.
      val activatePromoCode_ = _activatePromoCode!!
      return ActivatePromoCodeMutation.Data(
        activatePromoCode = activatePromoCode_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ActivatePromoCodeMutation.Data,
    ) {
      writer.name("activatePromoCode")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.activatePromoCode)
    }
  }
}
