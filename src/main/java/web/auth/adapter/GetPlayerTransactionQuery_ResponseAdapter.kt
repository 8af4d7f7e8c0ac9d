/*
 * Decodes and encodes the getPlayerTransactions response for GetPlayerTransactionQuery, with one
 * adapter object per nested JSON object. Data hands the array to GetPlayerTransaction, which fans
 * out to Id, Option, Amount, Status and Requisites; Amount in turn uses Source, and Status passes
 * its type to TransactionStatus_ResponseAdapter. Each fromJson collects fields into local
 * nullables while selectName matches keys against its RESPONSE_NAMES, then builds the model, using
 * !! for required fields so a missing one throws. Each toJson writes only name/value pairs in
 * RESPONSE_NAMES order and relies on obj() to open and close the surrounding JSON object.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.GetPlayerTransactionQuery
import web.auth.type.TransactionStatus
import web.auth.type.adapter.TransactionStatus_ResponseAdapter

object GetPlayerTransactionQuery_ResponseAdapter {
  object Data : Adapter<GetPlayerTransactionQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlayerTransactionQuery.Data {
      // Unlike the card list, the elements here are not wrapped in nullable(), so each array entry
      // must be a full transaction object.
      var _getPlayerTransactions: List<GetPlayerTransactionQuery.GetPlayerTransaction>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getPlayerTransactions =
              GetPlayerTransaction.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // getPlayerTransactions is required; a response without it fails here with a
      // NullPointerException rather than producing an empty list.
      return GetPlayerTransactionQuery.Data(
        getPlayerTransactions = _getPlayerTransactions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPlayerTransactionQuery.Data,
    ) {
      writer.name("getPlayerTransactions")
      GetPlayerTransaction.obj().list().toJson(writer, customScalarAdapters,
          value.getPlayerTransactions)
    }

    val RESPONSE_NAMES: List<String> = listOf("getPlayerTransactions")
  }

  object GetPlayerTransaction : Adapter<GetPlayerTransactionQuery.GetPlayerTransaction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlayerTransactionQuery.GetPlayerTransaction {
      // Five of the seven fields are nullable objects; only type and isFirst are read with
      // non-null adapters and later forced with !!.
      var _id: GetPlayerTransactionQuery.Id? = null
      var _option: GetPlayerTransactionQuery.Option? = null
      var _amount: GetPlayerTransactionQuery.Amount? = null
      var _status: GetPlayerTransactionQuery.Status? = null
      var _type: String? = null
      var _requisites: GetPlayerTransactionQuery.Requisites? = null
      var _isFirst: Boolean? = null
      while(true) {
        // Keys are matched by their position in RESPONSE_NAMES, so "status" gives 3 and is routed
        // to Status, whatever its order in the JSON.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Id.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _option = Option.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _amount = Amount.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _status = Status.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _requisites = Requisites.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _isFirst = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If type or isFirst never appeared, !! throws; the nullable object fields simply remain
      // null when absent.
      return GetPlayerTransactionQuery.GetPlayerTransaction(
        id = _id,
        option = _option,
        amount = _amount,
        status = _status,
        type = _type!!,
        requisites = _requisites,
        isFirst = _isFirst!!
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, and the nullable() wrappers write a JSON null
     * when the object is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPlayerTransactionQuery.GetPlayerTransaction,
    ) {
      writer.name("id")
      Id.obj().nullable().toJson(writer, customScalarAdapters, value.id)

      writer.name("option")
      Option.obj().nullable().toJson(writer, customScalarAdapters, value.option)

      writer.name("amount")
      Amount.obj().nullable().toJson(writer, customScalarAdapters, value.amount)

      writer.name("status")
      Status.obj().nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("requisites")
      Requisites.obj().nullable().toJson(writer, customScalarAdapters,
          value.requisites)

      writer.name("isFirst")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFirst)
    }

    /**
     * The index of each name here must match its branch in fromJson, so inserting a name shifts
     * every later index and its branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "option",
      "amount",
      "status",
      "type",
      "requisites",
      "isFirst",
    )
  }

  /**
   * Holds a single required local string, so fromJson throws if local is missing, even though the
   * whole Id may be null in GetPlayerTransaction.
   */
  object Id : Adapter<GetPlayerTransactionQuery.Id> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlayerTransactionQuery.Id {
      var _local: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _local = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPlayerTransactionQuery.Id(
        local = _local!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPlayerTransactionQuery.Id,
    ) {
      writer.name("local")
      StringAdapter.toJson(writer, customScalarAdapters, value.local)
    }

    val RESPONSE_NAMES: List<String> = listOf("local")
  }

  /**
   * name is required inside an Option, even though Option itself is optional in the parent
   * transaction.
   */
  object Option : Adapter<GetPlayerTransactionQuery.Option> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlayerTransactionQuery.Option {
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPlayerTransactionQuery.Option(
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPlayerTransactionQuery.Option,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf("name")
  }

  /**
   * Adds one more level of nesting: source is read with obj() but without nullable(), so an Amount
   * must contain a full Source object.
   */
  object Amount : Adapter<GetPlayerTransactionQuery.Amount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlayerTransactionQuery.Amount {
      var _source: GetPlayerTransactionQuery.Source? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _source = Source.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPlayerTransactionQuery.Amount(
        source = _source!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPlayerTransactionQuery.Amount,
    ) {
      writer.name("source")
      Source.obj().toJson(writer, customScalarAdapters, value.source)
    }

    val RESPONSE_NAMES: List<String> = listOf("source")
  }

  object Source : Adapter<GetPlayerTransactionQuery.Source> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlayerTransactionQuery.Source {
      // amount is kept as a required String, not a number, and currencyCode may be null; for
      // example {"amount":"10.50"} yields Source(amount = "10.50", currencyCode = null).
      var _amount: String? = null
      var _currencyCode: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currencyCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPlayerTransactionQuery.Source(
        amount = _amount!!,
        currencyCode = _currencyCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPlayerTransactionQuery.Source,
    ) {
      writer.name("amount")
      StringAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("currencyCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }

    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")
  }

  object Status : Adapter<GetPlayerTransactionQuery.Status> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlayerTransactionQuery.Status {
      // Only finishedAt is optional, so type, new, finished, createdAt and updatedAt must all be
      // present or the constructor call below throws; the timestamps stay as raw strings with no
      // parsing.
      var _type: TransactionStatus? = null
      var _new: Boolean? = null
      var _finished: Boolean? = null
      var _createdAt: String? = null
      var _updatedAt: String? = null
      var _finishedAt: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The status type goes through a separate enum adapter rather than being read as a plain
          // string.
          0 -> _type = TransactionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _new = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _finished = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _updatedAt = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _finishedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPlayerTransactionQuery.Status(
        type = _type!!,
        new = _new!!,
        finished = _finished!!,
        createdAt = _createdAt!!,
        updatedAt = _updatedAt!!,
        finishedAt = _finishedAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPlayerTransactionQuery.Status,
    ) {
      writer.name("type")
      TransactionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("new")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.new)

      writer.name("finished")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.finished)

      writer.name("createdAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("updatedAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("finishedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.finishedAt)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "new",
      "finished",
      "createdAt",
      "updatedAt",
      "finishedAt",
    )
  }

  /**
   * The JSON keys of this object start with capitals (CardMasked, Phone, Email, Account), while
   * the Kotlin properties start lowercase, so RESPONSE_NAMES and toJson must keep this casing for
   * the names to match.
   */
  object Requisites : Adapter<GetPlayerTransactionQuery.Requisites> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlayerTransactionQuery.Requisites {
      var _cardMasked: String? = null
      var _phone: String? = null
      var _email: String? = null
      var _account: String? = null
      // The label only makes the break target explicit; break@loop leaves the while loop exactly
      // as the plain break does in the other adapters.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cardMasked = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _account = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All four requisites are optional, so an empty object yields a Requisites with every field
      // null.
      return GetPlayerTransactionQuery.Requisites(
        cardMasked = _cardMasked,
        phone = _phone,
        email = _email,
        account = _account
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPlayerTransactionQuery.Requisites,
    ) {
      writer.name("CardMasked")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardMasked)

      writer.name("Phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)

      writer.name("Email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("Account")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.account)
    }

    val RESPONSE_NAMES: List<String> = listOf("CardMasked", "Phone", "Email", "Account")
  }
}
