/*
 * Converts the JSON payload of the payment-transaction update subscription to and from Kotlin
 * objects. Data handles the root object and passes the nested onPaymentTransactionUpdated object
 * to OnPaymentTransactionUpdated, which reads status, amount and currencyCode with the scalar
 * adapters. Reading accepts keys in any order, and a repeated key keeps its last value. Writing
 * emits the keys in one fixed order. Every field is required, so a missing key makes the read
 * throw through the !! checks instead of giving a partial object.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.TransactionChangeSubscription

public object TransactionChangeSubscription_ResponseAdapter {
  public object Data : Adapter<TransactionChangeSubscription.Data> {
    /**
     * selectName returns a position in this list, and the when branches below are keyed to those
     * positions.
     */
    public val RESPONSE_NAMES: List<String> = listOf("onPaymentTransactionUpdated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TransactionChangeSubscription.Data {
      var _onPaymentTransactionUpdated: TransactionChangeSubscription.OnPaymentTransactionUpdated? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that the inner JSON object is opened and closed
          // around its field reads.
          0 -> _onPaymentTransactionUpdated =
              OnPaymentTransactionUpdated.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws when the key never appeared, so a response without
      // onPaymentTransactionUpdated cannot produce a Data.
      return TransactionChangeSubscription.Data(
          onPaymentTransactionUpdated = _onPaymentTransactionUpdated!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TransactionChangeSubscription.Data
    ) {
      writer.name("onPaymentTransactionUpdated")
      OnPaymentTransactionUpdated.obj().toJson(writer, customScalarAdapters,
          value.onPaymentTransactionUpdated)
    }
  }

  public object OnPaymentTransactionUpdated :
      Adapter<TransactionChangeSubscription.OnPaymentTransactionUpdated> {
    /**
     * Positions 0, 1 and 2 map to the branches in fromJson, so reordering this list without also
     * changing those branches would store values in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("status", "amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TransactionChangeSubscription.OnPaymentTransactionUpdated {
      var _status: String? = null
      var _amount: Double? = null
      var _currencyCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three keys must have been read; for example, a payload with status and amount but no
      // currencyCode throws here.
      return TransactionChangeSubscription.OnPaymentTransactionUpdated(
          status = _status!!,
          amount = _amount!!,
          currencyCode = _currencyCode!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TransactionChangeSubscription.OnPaymentTransactionUpdated
    ) {
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }
}
