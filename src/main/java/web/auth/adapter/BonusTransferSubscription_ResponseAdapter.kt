/*
 * Maps the JSON payload of a bonus balance transfer event to typed objects and back through three
 * nested Apollo adapters. Data reads one top-level field and delegates its object to
 * OnBonusBalanceTransferred. That adapter reads six integer identifiers and delegates the money
 * object to Money. Each fromJson collects fields by their index in RESPONSE_NAMES, in whatever
 * order they arrive, and each toJson writes them in list order. Every field is required except the
 * two inside Money, which may be absent or null.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.auth.BonusTransferSubscription

object BonusTransferSubscription_ResponseAdapter {
  object Data : Adapter<BonusTransferSubscription.Data> {
    /**
     * selectName returns 0 only for this name, so that index is the one branch that fills the
     * result.
     */
    val RESPONSE_NAMES: List<String> = listOf("onBonusBalanceTransferred")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BonusTransferSubscription.Data {
      var _onBonusBalanceTransferred: BonusTransferSubscription.OnBonusBalanceTransferred? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested adapter open and close the inner JSON object around its own
          // field reads.
          0 -> _onBonusBalanceTransferred = OnBonusBalanceTransferred.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws when the payload lacks onBonusBalanceTransferred, so an empty event never
      // yields a Data.
      return BonusTransferSubscription.Data(
        onBonusBalanceTransferred = _onBonusBalanceTransferred!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BonusTransferSubscription.Data,
    ) {
      writer.name("onBonusBalanceTransferred")
      OnBonusBalanceTransferred.obj().toJson(writer, customScalarAdapters,
          value.onBonusBalanceTransferred)
    }
  }

  object OnBonusBalanceTransferred :
      Adapter<BonusTransferSubscription.OnBonusBalanceTransferred> {
    /**
     * The when branches index into this list: selectName returning 0 fills brandID, 5 fills
     * toBalanceTypeID and 6 fills money. Inserting a name shifts every later index.
     */
    val RESPONSE_NAMES: List<String> = listOf("brandID", "playerID", "fromBalanceID",
        "fromBalanceTypeID", "toBalanceID", "toBalanceTypeID", "money")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BonusTransferSubscription.OnBonusBalanceTransferred {
      // Each local stays null until its field is read. A repeated field overwrites the earlier
      // value.
      var _brandID: Int? = null
      var _playerID: Int? = null
      var _fromBalanceID: Int? = null
      var _fromBalanceTypeID: Int? = null
      var _toBalanceID: Int? = null
      var _toBalanceTypeID: Int? = null
      var _money: BonusTransferSubscription.Money? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _brandID = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _playerID = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _fromBalanceID = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _fromBalanceTypeID = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _toBalanceID = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _toBalanceTypeID = IntAdapter.fromJson(reader, customScalarAdapters)
          // money is a nested object rather than a scalar, so it goes through the wrapped Money
          // adapter.
          6 -> _money = Money.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any of the seven fields missing makes its !! throw. A missing money object fails here even
      // though its own contents are optional.
      return BonusTransferSubscription.OnBonusBalanceTransferred(
        brandID = _brandID!!,
        playerID = _playerID!!,
        fromBalanceID = _fromBalanceID!!,
        fromBalanceTypeID = _fromBalanceTypeID!!,
        toBalanceID = _toBalanceID!!,
        toBalanceTypeID = _toBalanceTypeID!!,
        money = _money!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BonusTransferSubscription.OnBonusBalanceTransferred,
    ) {
      // Fields are written in RESPONSE_NAMES order, so fromJson on this output fills every branch
      // once.
      writer.name("brandID")
      IntAdapter.toJson(writer, customScalarAdapters, value.brandID)
      writer.name("playerID")
      IntAdapter.toJson(writer, customScalarAdapters, value.playerID)
      writer.name("fromBalanceID")
      IntAdapter.toJson(writer, customScalarAdapters, value.fromBalanceID)
      writer.name("fromBalanceTypeID")
      IntAdapter.toJson(writer, customScalarAdapters, value.fromBalanceTypeID)
      writer.name("toBalanceID")
      IntAdapter.toJson(writer, customScalarAdapters, value.toBalanceID)
      writer.name("toBalanceTypeID")
      IntAdapter.toJson(writer, customScalarAdapters, value.toBalanceTypeID)
      writer.name("money")
      Money.obj().toJson(writer, customScalarAdapters, value.money)
    }
  }

  object Money : Adapter<BonusTransferSubscription.Money> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BonusTransferSubscription.Money {
      var _amount: String? = null
      var _currencyCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable adapter accepts a JSON null and stores it as null, the same as an absent
          // field.
          0 -> _amount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currencyCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, so a Money object with either field absent still builds, with null in
      // its place. amount stays a string, so no numeric conversion happens in this adapter.
      return BonusTransferSubscription.Money(
        amount = _amount,
        currencyCode = _currencyCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BonusTransferSubscription.Money,
    ) {
      // Null values are written as JSON null rather than left out, so both names always appear in
      // the output.
      writer.name("amount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currencyCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }
}
