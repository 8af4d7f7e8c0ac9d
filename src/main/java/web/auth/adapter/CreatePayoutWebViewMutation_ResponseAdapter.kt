/*
 * Converts the payout web-view mutation's JSON result to and from Kotlin objects. Data reads the
 * outer object and passes the nested "createPayouts" object to CreatePayouts through obj(), which
 * opens and closes that inner JSON object. CreatePayouts reads the "url" string and the "type"
 * enum, which it decodes through PaymentLinkType_ResponseAdapter. Both fromJson methods accept
 * fields in any order and fail if a required field is missing.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.CreatePayoutWebViewMutation
import web.auth.type.PaymentLinkType
import web.auth.type.adapter.PaymentLinkType_ResponseAdapter

object CreatePayoutWebViewMutation_ResponseAdapter {
  object Data : Adapter<CreatePayoutWebViewMutation.Data> {
    /**
     * selectName returns a position in this list, so the when branches must follow the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "createPayouts"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePayoutWebViewMutation.Data {
      var _createPayouts: CreatePayoutWebViewMutation.CreatePayouts? = null
      // Loops until selectName returns no index in the list, which happens at the end of the
      // object; fields may come in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createPayouts = CreatePayouts.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "createPayouts" never appeared, the local stays null and `!!` throws
      // NullPointerException.
      return CreatePayoutWebViewMutation.Data(
        createPayouts = _createPayouts!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePayoutWebViewMutation.Data) {
      // Writes only the name/value pair; the caller opens the surrounding object.
      writer.name("createPayouts")
      CreatePayouts.obj().toJson(writer, customScalarAdapters, value.createPayouts)
    }
  }

  object CreatePayouts : Adapter<CreatePayoutWebViewMutation.CreatePayouts> {
    val RESPONSE_NAMES: List<String> = listOf(
        "url",
        "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePayoutWebViewMutation.CreatePayouts {
      var _url: String? = null
      var _type: PaymentLinkType? = null
      while (true) {
        // Index 0 is "url" and index 1 is "type", matching RESPONSE_NAMES.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = PaymentLinkType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: a response that lacks either one throws at its `!!`.
      return CreatePayoutWebViewMutation.CreatePayouts(
        url = _url!!,
        type = _type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePayoutWebViewMutation.CreatePayouts) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("type")
      PaymentLinkType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
