/*
 * Converts the JSON response of the payment-history query to and from the
 * GetPaymentHistoryWithOffsetQuery model classes, using Apollo's streaming JsonReader and
 * JsonWriter. There is one adapter per nested object, and each parent hands its children to their
 * adapters through obj(), and through list() for transactions. Reading therefore descends Data,
 * PaymentHistory, Transaction, then PaymentMethod and Transaction1, then Id, Status and Amount,
 * then TransactionAmount and BalanceAmount. Each fromJson gathers fields into nullable locals in
 * whatever order the reader yields them, then builds the model, and !! rejects any required field
 * that never appeared. Status.createdAt is the one field allowed to end up null.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.cms.GetPaymentHistoryWithOffsetQuery

/**
 * Holds one stateless singleton adapter per selection level. Adding a field means changing the
 * matching RESPONSE_NAMES, the when branches, the constructor call and toJson together, or reading
 * and writing drift apart.
 */
object GetPaymentHistoryWithOffsetQuery_ResponseAdapter {
  // Data

  object Data : Adapter<GetPaymentHistoryWithOffsetQuery.Data> {
    /**
     * The positions in this list are what selectName returns, so the list order must match the
     * branch numbers in fromJson below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "paymentHistory"
    )

    override fun fromJson(reader:
        JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentHistoryWithOffsetQuery.Data {
      // Starts null so that an absent paymentHistory key can be told apart from one that was
      // parsed.
      var _paymentHistory: GetPaymentHistoryWithOffsetQuery.PaymentHistory? = null

      while (true) {
        // selectName reads the next key and returns its index in RESPONSE_NAMES, skipping keys not
        // in the list. It returns -1 once the object has no further known key, which is the only
        // way out of the loop. A key seen twice is reassigned, so the last value wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the child adapter so the nested JSON object is opened before
          // PaymentHistory reads its keys and closed afterwards.
          0 -> _paymentHistory = PaymentHistory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! turns a missing required key into a NullPointerException here rather than a null
      // inside the model. For the input {} the loop exits at once and this line throws.
      return GetPaymentHistoryWithOffsetQuery.Data(
        paymentHistory = _paymentHistory!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPaymentHistoryWithOffsetQuery.Data
    ) {
      // Only the name/value pairs are written here; the surrounding object is opened by the
      // caller, as this file does for every child through obj().
      writer.name("paymentHistory")
      PaymentHistory.obj().toJson(writer, customScalarAdapters, value.paymentHistory)
    }
  }

  // PaymentHistory

  object PaymentHistory : Adapter<GetPaymentHistoryWithOffsetQuery.PaymentHistory> {
    /**
     * Two keys, so selectName yields 0 or 1 here, matching the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "hasNextPart",
      "transactions"
    )

    override fun fromJson(reader:
        JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentHistoryWithOffsetQuery.PaymentHistory {
      var _hasNextPart: Boolean? = null
      var _transactions: List<GetPaymentHistoryWithOffsetQuery.Transaction>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPart = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // list() over obj() reads a JSON array and applies the Transaction object adapter to
          // each element in order. An empty array gives an empty list, which still passes the !!
          // check below.
          1 -> _transactions = Transaction.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"hasNextPart": true, "transactions": []}, selectName yields 0, then 1, then -1, and
      // this builds PaymentHistory(true, emptyList()). If hasNextPart were missing, its !! throws
      // first, because arguments are evaluated in order.
      return GetPaymentHistoryWithOffsetQuery.PaymentHistory(
        hasNextPart = _hasNextPart!!,
        transactions = _transactions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPaymentHistoryWithOffsetQuery.PaymentHistory
    ) {
      writer.name("hasNextPart")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPart)

      writer.name("transactions")
      // Uses the same list-of-obj composition as fromJson, so the output has the array-of-objects
      // shape that fromJson expects.
      Transaction.obj().list().toJson(writer, customScalarAdapters, value.transactions)
    }
  }

  // Transaction

  object Transaction : Adapter<GetPaymentHistoryWithOffsetQuery.Transaction> {
    val RESPONSE_NAMES: List<String> = listOf(
      "paymentMethod",
      "transaction"
    )

    override fun fromJson(reader:
        JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentHistoryWithOffsetQuery.Transaction {
      var _paymentMethod: GetPaymentHistoryWithOffsetQuery.PaymentMethod? = null
      // Transaction1 is the model for the inner "transaction" key and is a different type from
      // this adapter's own Transaction model; the two must not be swapped.
      var _transaction: GetPaymentHistoryWithOffsetQuery.Transaction1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _paymentMethod = PaymentMethod.obj().fromJson(reader, customScalarAdapters)
          // Reads the inner object through the Transaction1 adapter further down, which in turn
          // descends into Id, Status and Amount.
          1 -> _transaction = Transaction1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPaymentHistoryWithOffsetQuery.Transaction(
        paymentMethod = _paymentMethod!!,
        transaction = _transaction!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPaymentHistoryWithOffsetQuery.Transaction
    ) {
      writer.name("paymentMethod")
      PaymentMethod.obj().toJson(writer, customScalarAdapters, value.paymentMethod)

      writer.name("transaction")
      Transaction1.obj().toJson(writer, customScalarAdapters, value.transaction)
    }
  }

  // PaymentMethod

  object PaymentMethod : Adapter<GetPaymentHistoryWithOffsetQuery.PaymentMethod> {
    val RESPONSE_NAMES: List<String> = listOf(
      "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPaymentHistoryWithOffsetQuery.PaymentMethod {
      var _title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPaymentHistoryWithOffsetQuery.PaymentMethod(
        title = _title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPaymentHistoryWithOffsetQuery.PaymentMethod
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  // Transaction1

  object Transaction1 : Adapter<GetPaymentHistoryWithOffsetQuery.Transaction1> {
    /**
     * Four keys, so selectName returns 0 to 3 here, and the branch numbers in fromJson follow this
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "type",
      "status",
      "amount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPaymentHistoryWithOffsetQuery.Transaction1 {
      var _id: GetPaymentHistoryWithOffsetQuery.Id? = null
      var _type: String? = null
      var _status: GetPaymentHistoryWithOffsetQuery.Status? = null
      var _amount: GetPaymentHistoryWithOffsetQuery.Amount? = null

      while (true) {
        // Each nested object goes through its own adapter wrapped by obj(), while type is a plain
        // string read straight from the reader.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Id.obj().fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = Status.obj().fromJson(reader, customScalarAdapters)
          3 -> _amount = Amount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required. A response lacking amount, for example, parses id, type and
      // status fully and then throws here.
      return GetPaymentHistoryWithOffsetQuery.Transaction1(
        id = _id!!,
        type = _type!!,
        status = _status!!,
        amount = _amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPaymentHistoryWithOffsetQuery.Transaction1
    ) {
      // Fields are written in RESPONSE_NAMES order, although fromJson accepts them in any order.
      writer.name("id")
      Id.obj().toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("status")
      Status.obj().toJson(writer, customScalarAdapters, value.status)

      writer.name("amount")
      Amount.obj().toJson(writer, customScalarAdapters, value.amount)
    }
  }

  // Id

  object Id : Adapter<GetPaymentHistoryWithOffsetQuery.Id> {
    val RESPONSE_NAMES: List<String> = listOf(
      "local"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPaymentHistoryWithOffsetQuery.Id {
      var _local: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _local = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPaymentHistoryWithOffsetQuery.Id(
        local = _local!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPaymentHistoryWithOffsetQuery.Id
    ) {
      writer.name("local")
      StringAdapter.toJson(writer, customScalarAdapters, value.local)
    }
  }

  // Status

  object Status : Adapter<GetPaymentHistoryWithOffsetQuery.Status> {
    val RESPONSE_NAMES: List<String> = listOf(
      "createdAt",
      "type"
    )

    override fun fromJson(reader:
        JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentHistoryWithOffsetQuery.Status {
      // Both start null, but only createdAt may stay null in the built model.
      var _createdAt: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null as well as a string, so {"createdAt": null,
          // "type": "X"} yields createdAt = null.
          0 -> _createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // createdAt is passed without !!, so an absent or null key gives a Status with createdAt
      // null instead of throwing; type is still required.
      return GetPaymentHistoryWithOffsetQuery.Status(
        createdAt = _createdAt,
        type = _type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPaymentHistoryWithOffsetQuery.Status
    ) {
      writer.name("createdAt")
      // A null createdAt is written as the key with a JSON null value rather than omitted, so the
      // key always appears in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  // Amount

  object Amount : Adapter<GetPaymentHistoryWithOffsetQuery.Amount> {
    /**
     * Both amounts are nested objects with the same value/currencyCode shape, but they use
     * separate adapters and model types.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "transactionAmount",
      "balanceAmount"
    )

    override fun fromJson(reader:
        JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentHistoryWithOffsetQuery.Amount {
      var _transactionAmount: GetPaymentHistoryWithOffsetQuery.TransactionAmount? = null
      var _balanceAmount: GetPaymentHistoryWithOffsetQuery.BalanceAmount? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _transactionAmount = TransactionAmount.obj().fromJson(reader, customScalarAdapters)
          1 -> _balanceAmount = BalanceAmount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPaymentHistoryWithOffsetQuery.Amount(
        transactionAmount = _transactionAmount!!,
        balanceAmount = _balanceAmount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPaymentHistoryWithOffsetQuery.Amount
    ) {
      writer.name("transactionAmount")
      TransactionAmount.obj().toJson(writer, customScalarAdapters, value.transactionAmount)

      writer.name("balanceAmount")
      BalanceAmount.obj().toJson(writer, customScalarAdapters, value.balanceAmount)
    }
  }

  // TransactionAmount

  object TransactionAmount : Adapter<GetPaymentHistoryWithOffsetQuery.TransactionAmount> {
    /**
     * value is kept as a string, so for {"value": "12.50", "currencyCode": "EUR"} the model holds
     * the text "12.50" with no numeric conversion.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "value",
      "currencyCode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPaymentHistoryWithOffsetQuery.TransactionAmount {
      var _value: String? = null
      var _currencyCode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPaymentHistoryWithOffsetQuery.TransactionAmount(
        value = _value!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPaymentHistoryWithOffsetQuery.TransactionAmount
    ) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  // BalanceAmount

  object BalanceAmount : Adapter<GetPaymentHistoryWithOffsetQuery.BalanceAmount> {
    /**
     * Same keys and handling as TransactionAmount, but a separate object, so a change to one shape
     * does not carry over to the other.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "value",
      "currencyCode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPaymentHistoryWithOffsetQuery.BalanceAmount {
      var _value: String? = null
      var _currencyCode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; a balance object missing currencyCode throws here after value
      // has been read.
      return GetPaymentHistoryWithOffsetQuery.BalanceAmount(
        value = _value!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPaymentHistoryWithOffsetQuery.BalanceAmount
    ) {
      writer.name("value")
      // Writes value first and currencyCode second, the same order TransactionAmount uses.
      StringAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }
}
