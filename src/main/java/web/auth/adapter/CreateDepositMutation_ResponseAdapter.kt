/*
 * Reads and writes the deposit mutation response, where Data holds one nested object with a url
 * and a payment link type. Data hands that nested object to CreateDeposit through obj(), which
 * wraps CreateDeposit's field-by-field reading and writing in a JSON object. CreateDeposit in turn
 * passes the type field to PaymentLinkType_ResponseAdapter.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.CreateDepositMutation
import web.auth.type.PaymentLinkType
import web.auth.type.adapter.PaymentLinkType_ResponseAdapter

object CreateDepositMutation_ResponseAdapter {
  object Data : Adapter<CreateDepositMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateDepositMutation.Data {
      var createDeposit: CreateDepositMutation.CreateDeposit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around CreateDeposit, which itself only
          // handles the named fields inside it.
          0 -> createDeposit =
              CreateDeposit.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateDepositMutation.Data(
          createDeposit = createDeposit!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateDepositMutation.Data
    ) {
      writer.name("createDeposit")
      CreateDeposit.obj().toJson(writer, customScalarAdapters, value.createDeposit)
    }

    val RESPONSE_NAMES = listOf<String>("createDeposit")

  }

  object CreateDeposit : Adapter<CreateDepositMutation.CreateDeposit> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateDepositMutation.CreateDeposit {
      var url: String? = null
      var type: PaymentLinkType? = null
      while (true) {
        // Indexes follow RESPONSE_NAMES, so 0 is "url" and 1 is "type", and the two may arrive in
        // either order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = PaymentLinkType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if either name never came, its variable stays null and the !!
      // throws.
      return CreateDepositMutation.CreateDeposit(
          url = url!!,
          type = type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateDepositMutation.CreateDeposit
    ) {
      // Output order is url then type, the same order as RESPONSE_NAMES.
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("type")
      PaymentLinkType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES = listOf<String>("url", "type")

  }
}
