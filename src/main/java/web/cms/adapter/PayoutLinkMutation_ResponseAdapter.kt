/*
 * Converts the payout-link mutation's JSON response to and from Kotlin objects. Data handles the
 * top-level object and passes its single "payoutLink" member to PayoutLink, which reads and writes
 * two strings. The obj() wrapper opens and closes the braces of that nested object. Both adapters
 * follow one pattern: fromJson matches each key by its position in RESPONSE_NAMES, and toJson
 * writes the keys in that list's order.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.PayoutLinkMutation

object PayoutLinkMutation_ResponseAdapter {
  object Data : Adapter<PayoutLinkMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("payoutLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutLinkMutation.Data {
      // This stays null until the key is seen, so the !! below throws if the response had no
      // "payoutLink".
      var _payoutLink: PayoutLinkMutation.PayoutLink? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _payoutLink = PayoutLink.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PayoutLinkMutation.Data(
        payoutLink = _payoutLink!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PayoutLinkMutation.Data,
    ) {
      writer.name("payoutLink")
      PayoutLink.obj().toJson(writer, customScalarAdapters, value.payoutLink)
    }
  }

  object PayoutLink : Adapter<PayoutLinkMutation.PayoutLink> {
    val RESPONSE_NAMES: List<String> = listOf("url", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutLinkMutation.PayoutLink {
      var _url: String? = null
      var _type: String? = null
      // Keys can arrive in any order. For {"type":"a","url":"b"}, selectName returns 1 and then 0,
      // which fills both fields before the loop ends on a result outside the list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PayoutLinkMutation.PayoutLink(
        url = _url!!,
        type = _type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PayoutLinkMutation.PayoutLink,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
