package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.PlaceCashOutOrderMutation
import web.betting.type.CashOutOrderStatusCode
import web.betting.type.adapter.CashOutOrderStatusCode_ResponseAdapter

// @generated
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "ObjectPropertyName",
    "RemoveRedundantQualifierName", "UnusedImport")
object PlaceCashOutOrderMutation_ResponseAdapter {
  public object Data : Adapter<PlaceCashOutOrderMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("placeCashOutOrder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaceCashOutOrderMutation.Data {
      var placeCashOutOrder: PlaceCashOutOrderMutation.PlaceCashOutOrder? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> placeCashOutOrder = PlaceCashOutOrder.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return PlaceCashOutOrderMutation.Data(
        placeCashOutOrder = placeCashOutOrder!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaceCashOutOrderMutation.Data,
    ) {
      writer.name("placeCashOutOrder")
      PlaceCashOutOrder.obj().toJson(writer, customScalarAdapters, value.placeCashOutOrder)
    }
  }

  public object PlaceCashOutOrder : Adapter<PlaceCashOutOrderMutation.PlaceCashOutOrder> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "betId", "amount", "refundAmount",
        "currencyCode", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaceCashOutOrderMutation.PlaceCashOutOrder {
      var id: String? = null
      var betId: String? = null
      var amount: String? = null
      var refundAmount: String? = null
      var currencyCode: String? = null
      var status: PlaceCashOutOrderMutation.Status? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> betId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> amount = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> refundAmount = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> status = Status.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlaceCashOutOrderMutation.PlaceCashOutOrder(
        id = id!!,
        betId = betId!!,
        amount = amount!!,
        refundAmount = refundAmount!!,
        currencyCode = currencyCode!!,
        status = status!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaceCashOutOrderMutation.PlaceCashOutOrder,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("betId")
      StringAdapter.toJson(writer, customScalarAdapters, value.betId)
      writer.name("amount")
      StringAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("refundAmount")
      StringAdapter.toJson(writer, customScalarAdapters, value.refundAmount)
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("status")
      Status.obj().toJson(writer, customScalarAdapters, value.status)
    }
  }

  public object Status : Adapter<PlaceCashOutOrderMutation.Status> {
    public val RESPONSE_NAMES: List<String> = listOf("code", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaceCashOutOrderMutation.Status {
      var code: CashOutOrderStatusCode? = null
      var reason: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = CashOutOrderStatusCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> reason = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlaceCashOutOrderMutation.Status(
        code = code!!,
        reason = reason!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaceCashOutOrderMutation.Status,
    ) {
      writer.name("code")
      CashOutOrderStatusCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("reason")
      StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }
}
