/*
 * Converts the JSON response of the cash-out calculation query into nested Kotlin objects and
 * back, with one Adapter object for each level of the response. Data reads its single field
 * through CalculateCashOut, which passes "amount" to Amount and the "restrictions" array to
 * Restriction. Each fromJson reads field names in a loop, stores whichever ones it recognises, and
 * then builds the result with !!, so a missing field fails only at that point. Each toJson writes
 * the same names in a fixed order, and the obj() wrapper supplies the surrounding object braces.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.betting.CalculateCashOutQuery

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "RedundantVisibilityModifier",
)
object CalculateCashOutQuery_ResponseAdapter {
  object Data : Adapter<CalculateCashOutQuery.Data> {
    /**
     * The index of each name in this list is the number selectName returns for it, so the branches
     * of the when below must keep the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "calculateCashOut"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalculateCashOutQuery.Data {
      var calculateCashOut: CalculateCashOutQuery.CalculateCashOut? = null
      // The loop ends when selectName returns a value that has no branch here, which happens once
      // the object has no more fields to offer.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around CalculateCashOut's own field
          // loop.
          0 -> calculateCashOut = CalculateCashOut.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "calculateCashOut" never appeared, the variable is still null and !! throws a
      // NullPointerException instead of returning a partial Data.
      return CalculateCashOutQuery.Data(calculateCashOut = calculateCashOut!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalculateCashOutQuery.Data) {
      writer.name("calculateCashOut")
      // Write order matches RESPONSE_NAMES, so output re-read by fromJson fills every field.
      CalculateCashOut.obj().toJson(writer, customScalarAdapters, value.calculateCashOut)
    }
  }

  object CalculateCashOut : Adapter<CalculateCashOutQuery.CalculateCashOut> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "restrictions"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalculateCashOutQuery.CalculateCashOut {
      var amount: CalculateCashOutQuery.Amount? = null
      var restrictions: List<CalculateCashOutQuery.Restriction>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = Amount.obj().fromJson(reader, customScalarAdapters)
          // obj().list() reads a JSON array of objects, so an empty array gives an empty list
          // rather than null and passes the !! check below.
          1 -> restrictions = Restriction.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CalculateCashOutQuery.CalculateCashOut(
        amount = amount!!,
        restrictions = restrictions!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalculateCashOutQuery.CalculateCashOut) {
      writer.name("amount")
      Amount.obj().toJson(writer, customScalarAdapters, value.amount)
      writer.name("restrictions")
      Restriction.obj().list().toJson(writer, customScalarAdapters, value.restrictions)
    }
  }

  object Amount : Adapter<CalculateCashOutQuery.Amount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "refundAmount",
      "minAmount",
      "minRefundAmount",
      "maxAmount",
      "maxRefundAmount"
    )

    /**
     * All five values are kept as text, and this adapter does no numeric conversion or range check
     * between the min and max fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalculateCashOutQuery.Amount {
      var refundAmount: String? = null
      var minAmount: String? = null
      var minRefundAmount: String? = null
      var maxAmount: String? = null
      var maxRefundAmount: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> refundAmount = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> minAmount = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> minRefundAmount = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> maxAmount = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> maxRefundAmount = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required, so if, for example, "maxRefundAmount" is absent, the whole
      // Amount and its parent fail to parse.
      return CalculateCashOutQuery.Amount(
        refundAmount = refundAmount!!,
        minAmount = minAmount!!,
        minRefundAmount = minRefundAmount!!,
        maxAmount = maxAmount!!,
        maxRefundAmount = maxRefundAmount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalculateCashOutQuery.Amount) {
      writer.name("refundAmount")
      StringAdapter.toJson(writer, customScalarAdapters, value.refundAmount)
      writer.name("minAmount")
      StringAdapter.toJson(writer, customScalarAdapters, value.minAmount)
      writer.name("minRefundAmount")
      StringAdapter.toJson(writer, customScalarAdapters, value.minRefundAmount)
      writer.name("maxAmount")
      StringAdapter.toJson(writer, customScalarAdapters, value.maxAmount)
      writer.name("maxRefundAmount")
      StringAdapter.toJson(writer, customScalarAdapters, value.maxRefundAmount)
    }
  }

  /**
   * Only __typename is selected for a restriction, so each list entry records only its concrete
   * GraphQL type name.
   */
  object Restriction : Adapter<CalculateCashOutQuery.Restriction> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalculateCashOutQuery.Restriction {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CalculateCashOutQuery.Restriction(
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalculateCashOutQuery.Restriction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
