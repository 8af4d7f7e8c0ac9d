/*
 * Reads and writes the JSON response of GetPaymentHistoryQuery through a chain of adapter objects,
 * one per nested level. The chain runs Data to PaymentHistory to a list of Transaction, and each
 * Transaction wraps a Transaction1 whose Id and Amount lead down to a Source of two strings. At
 * every level fromJson loops on selectName against its RESPONSE_NAMES, stores each matched field,
 * and builds the model with !!, so a missing field ends parsing with a NullPointerException.
 * toJson writes name and value pairs in the same order. Nested objects pass through obj(false),
 * which opens and closes the JSON object around the inner adapter without buffering. The adapter
 * objects hold no state besides their name lists.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.GetPaymentHistoryQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object GetPaymentHistoryQuery_ResponseAdapter {
  /**
   * Entry point for the whole response; its only field is the paymentHistory object.
   */
  public object Data : Adapter<GetPaymentHistoryQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("paymentHistory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentHistoryQuery.Data {
      var _paymentHistory: GetPaymentHistoryQuery.PaymentHistory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If "paymentHistory" appears twice, the later value overwrites the earlier one, since
          // each match simply reassigns the variable.
          0 -> _paymentHistory = PaymentHistory.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPaymentHistoryQuery.Data(
        paymentHistory = _paymentHistory!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPaymentHistoryQuery.Data,
    ) {
      writer.name("paymentHistory")
      PaymentHistory.obj(false).toJson(writer, customScalarAdapters, value.paymentHistory)
    }
  }

  /**
   * Turns the transactions array into a list, keeping the order of the JSON array.
   */
  public object PaymentHistory : Adapter<GetPaymentHistoryQuery.PaymentHistory> {
    public val RESPONSE_NAMES: List<String> = listOf("transactions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPaymentHistoryQuery.PaymentHistory {
      var _transactions: List<GetPaymentHistoryQuery.Transaction>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() calls the wrapped adapter once per array entry, so an empty array gives an
          // empty list, while a missing field trips the !! below.
          0 -> _transactions = Transaction.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPaymentHistoryQuery.PaymentHistory(
        transactions = _transactions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPaymentHistoryQuery.PaymentHistory,
    ) {
      writer.name("transactions")
      Transaction.obj(false).list().toJson(writer, customScalarAdapters,
          value.transactions)
    }
  }

  /**
   * Each list entry is an object that nests the real transaction one level deeper under
   * "transaction", hence the separate Transaction1 type.
   */
  public object Transaction : Adapter<GetPaymentHistoryQuery.Transaction> {
    public val RESPONSE_NAMES: List<String> = listOf("transaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPaymentHistoryQuery.Transaction {
      var _transaction: GetPaymentHistoryQuery.Transaction1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _transaction = Transaction1.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetPaymentHistoryQuery.Transaction(
        transaction = _transaction!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPaymentHistoryQuery.Transaction,
    ) {
      writer.name("transaction")
      Transaction1.obj(false).toJson(writer, customScalarAdapters, value.transaction)
    }
  }

  /**
   * Holds the two parts of one transaction, each of which is itself a JSON object rather than a
   * scalar.
   */
  public object Transaction1 : Adapter<GetPaymentHistoryQuery.Transaction1> {
    /**
     * Index 0 routes to Id and index 1 to Amount. Reordering this list without the when branches
     * would hand each field to the wrong adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPaymentHistoryQuery.Transaction1 {
      var _id: GetPaymentHistoryQuery.Id? = null
      var _amount: GetPaymentHistoryQuery.Amount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"id":{"local":"abc"}}, selectName returns 0, Id.fromJson reads "abc", and the
          // result is Id(local = "abc").
          0 -> _id = Id.obj(false).fromJson(reader, customScalarAdapters)
          1 -> _amount = Amount.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPaymentHistoryQuery.Transaction1(
        id = _id!!,
        amount = _amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPaymentHistoryQuery.Transaction1,
    ) {
      writer.name("id")
      Id.obj(false).toJson(writer, customScalarAdapters, value.id)
      writer.name("amount")
      Amount.obj(false).toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Wraps the single string field local in its own object, matching the JSON nesting.
   */
  public object Id : Adapter<GetPaymentHistoryQuery.Id> {
    public val RESPONSE_NAMES: List<String> = listOf("local")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPaymentHistoryQuery.Id {
      var _local: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _local = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPaymentHistoryQuery.Id(
        local = _local!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPaymentHistoryQuery.Id,
    ) {
      // Only the field name is written here; the enclosing obj(false) wrapper supplies the
      // surrounding braces.
      writer.name("local")
      StringAdapter.toJson(writer, customScalarAdapters, value.local)
    }
  }

  /**
   * Adds one more nesting level: the amount is not stored directly but under "source".
   */
  public object Amount : Adapter<GetPaymentHistoryQuery.Amount> {
    public val RESPONSE_NAMES: List<String> = listOf("source")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPaymentHistoryQuery.Amount {
      var _source: GetPaymentHistoryQuery.Source? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _source = Source.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPaymentHistoryQuery.Amount(
        source = _source!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPaymentHistoryQuery.Amount,
    ) {
      writer.name("source")
      Source.obj(false).toJson(writer, customScalarAdapters, value.source)
    }
  }

  /**
   * Innermost level of the chain, holding the figure and its currency code as two strings.
   */
  public object Source : Adapter<GetPaymentHistoryQuery.Source> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPaymentHistoryQuery.Source {
      var _value: String? = null
      var _currencyCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The amount is kept as a String with no numeric conversion, so any parsing of the
          // figure happens outside this adapter.
          0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. For example, {"value":"10"} alone leaves _currencyCode null, and
      // the !! throws before any Source is built.
      return GetPaymentHistoryQuery.Source(
        value = _value!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPaymentHistoryQuery.Source,
    ) {
      writer.name("value")
      // Written back as a string, exactly as it was read, so a read and write round trip keeps the
      // figure's text unchanged.
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }
}
