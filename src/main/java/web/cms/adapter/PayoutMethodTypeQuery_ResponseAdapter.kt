/*
 * Reads and writes the payout-method-type query's JSON response as a chain of nested objects: Data
 * holds payoutMethods, which holds playerBalance, which holds four numbers and an optional
 * currency. At each level, fromJson matches keys against RESPONSE_NAMES by index and keeps them in
 * local nullable variables. It builds the result once the loop ends, and toJson writes the same
 * keys in list order. Currency is the exception: it reads its object twice, first for __typename
 * and then, after rewinding, through the shared currency fragment adapter. It therefore depends on
 * receiving a buffered reader.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import web.cms.PayoutMethodTypeQuery
import web.cms.fragment.CurrencyFragmentImpl_ResponseAdapter

object PayoutMethodTypeQuery_ResponseAdapter {
  object Data : Adapter<PayoutMethodTypeQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("payoutMethods")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutMethodTypeQuery.Data {
      // This field is required, so if "payoutMethods" never appears, the !! in the constructor
      // call throws instead of returning partial data.
      var _payoutMethods: PayoutMethodTypeQuery.PayoutMethods? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _payoutMethods = PayoutMethods.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PayoutMethodTypeQuery.Data(
        payoutMethods = _payoutMethods!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PayoutMethodTypeQuery.Data,
    ) {
      writer.name("payoutMethods")
      PayoutMethods.obj().toJson(writer, customScalarAdapters, value.payoutMethods)
    }
  }

  object PayoutMethods : Adapter<PayoutMethodTypeQuery.PayoutMethods> {
    val RESPONSE_NAMES: List<String> = listOf("playerBalance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutMethodTypeQuery.PayoutMethods {
      var _playerBalance: PayoutMethodTypeQuery.PlayerBalance? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _playerBalance = PlayerBalance.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PayoutMethodTypeQuery.PayoutMethods(
        playerBalance = _playerBalance!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PayoutMethodTypeQuery.PayoutMethods,
    ) {
      writer.name("playerBalance")
      PlayerBalance.obj().toJson(writer, customScalarAdapters, value.playerBalance)
    }
  }

  object PlayerBalance : Adapter<PayoutMethodTypeQuery.PlayerBalance> {
    /**
     * selectName returns a position in this list, so the when branches 0 to 4 must stay in the
     * same order as these names.
     */
    val RESPONSE_NAMES: List<String> = listOf("total", "real", "bonus", "withdrawal",
        "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutMethodTypeQuery.PlayerBalance {
      var _total: Double? = null
      var _real: Double? = null
      var _bonus: Double? = null
      var _withdrawal: Double? = null
      var _currency: PayoutMethodTypeQuery.Currency? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _real = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _bonus = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _withdrawal = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the currency object so Currency.fromJson can rewind within it.
          // nullable() turns a JSON null into a Kotlin null, which makes currency the only field
          // here that may be absent from the result.
          4 -> _currency = Currency.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The four amounts are required and throw through !! if missing, while currency is passed as
      // read, null included.
      return PayoutMethodTypeQuery.PlayerBalance(
        total = _total!!,
        real = _real!!,
        bonus = _bonus!!,
        withdrawal = _withdrawal!!,
        currency = _currency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PayoutMethodTypeQuery.PlayerBalance,
    ) {
      writer.name("total")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("real")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.real)
      writer.name("bonus")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.bonus)
      writer.name("withdrawal")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.withdrawal)
      writer.name("currency")
      // This mirrors the wrapping on the read side, and nullable() writes a JSON null when
      // value.currency is null.
      Currency.obj(true).nullable().toJson(writer, customScalarAdapters, value.currency)
    }
  }

  object Currency : Adapter<PayoutMethodTypeQuery.Currency> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutMethodTypeQuery.Currency {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is taken on this first pass. Any other keys in the object are left for
          // the fragment adapter, which reads them after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object, so start over from its beginning
      reader.rewind()
      // The fragment adapter reads from the same object's fields itself, so the fragment's values
      // sit beside __typename in the JSON rather than under a nested key.
      val _currencyFragment = CurrencyFragmentImpl_ResponseAdapter.CurrencyFragment.fromJson(reader,
          customScalarAdapters)
      return PayoutMethodTypeQuery.Currency(
        __typename = __typename!!,
        currencyFragment = _currencyFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PayoutMethodTypeQuery.Currency,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name() call comes before this line, because the fragment's fields are written straight
      // into the currency object after __typename, matching how fromJson reads them from the same
      // level.
      CurrencyFragmentImpl_ResponseAdapter.CurrencyFragment.toJson(writer, customScalarAdapters, value.currencyFragment)
    }
  }
}
