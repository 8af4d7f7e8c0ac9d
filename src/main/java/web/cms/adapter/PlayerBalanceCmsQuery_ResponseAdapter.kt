/*
 * Converts the JSON response of PlayerBalanceCmsQuery to and from its Kotlin model types, with one
 * adapter object per nested selection. Data reads playerBalances, and PlayerBalances reads the
 * real balance, the bonus balance list and the currency. Each of those then hands off to scalar
 * adapters or to the shared currency and bonus balance fragment adapters. Every fromJson walks one
 * JSON object with selectName, keeps each value in a local variable and builds the model once the
 * loop ends. Every toJson writes the same field names in the order of RESPONSE_NAMES.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import web.cms.PlayerBalanceCmsQuery
import web.cms.fragment.BonusBalanceFragmentImpl_ResponseAdapter
import web.cms.fragment.CurrencyFragmentImpl_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "RemoveRedundantQualifierName",
  "USELESS_CAST",
)
public object PlayerBalanceCmsQuery_ResponseAdapter {
  public object Data : Adapter<PlayerBalanceCmsQuery.Data> {
    /**
     * The position of each name in this list is the index that selectName returns and that the
     * when branches match on, so a new name needs a branch with the same index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("playerBalances")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlayerBalanceCmsQuery.Data {
      // This stays null if the key is absent. Data accepts that, unlike the nested adapters, which
      // force their required fields with !!.
      var _playerBalances: PlayerBalanceCmsQuery.PlayerBalances? = null
      while (true) {
        // Keys may arrive in any order. Any result other than a listed index ends the loop, and
        // the obj() wrapper around this adapter opens and closes the JSON object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _playerBalances =
              PlayerBalances.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PlayerBalanceCmsQuery.Data(
        playerBalances = _playerBalances
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlayerBalanceCmsQuery.Data,
    ) {
      writer.name("playerBalances")
      // There is no beginObject or endObject here because obj() adds them, and nullable() writes a
      // JSON null when playerBalances is null.
      PlayerBalances.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.playerBalances)
    }
  }

  public object PlayerBalances : Adapter<PlayerBalanceCmsQuery.PlayerBalances> {
    public val RESPONSE_NAMES: List<String> = listOf("realBalance", "bonusBalances", "currency")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlayerBalanceCmsQuery.PlayerBalances {
      var _realBalance: PlayerBalanceCmsQuery.RealBalance? = null
      var _bonusBalances: List<PlayerBalanceCmsQuery.BonusBalance>? = null
      var _currency: PlayerBalanceCmsQuery.Currency1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // RealBalance uses obj(false) because its adapter never rewinds. The other two use
          // obj(true) because their adapters call rewind and need a buffered copy of the object.
          0 -> _realBalance = RealBalance.obj(false).fromJson(reader, customScalarAdapters)
          1 -> _bonusBalances =
              BonusBalance.obj(true).list().fromJson(reader,
              customScalarAdapters)
          2 -> _currency = Currency1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException if its key was missing. For example, a response with
      // realBalance and currency but no bonusBalances fails here, after the whole object has been
      // consumed.
      return PlayerBalanceCmsQuery.PlayerBalances(
        realBalance = _realBalance!!,
        bonusBalances = _bonusBalances!!,
        currency = _currency!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlayerBalanceCmsQuery.PlayerBalances,
    ) {
      writer.name("realBalance")
      // Fields are written in the order of RESPONSE_NAMES, but reading does not depend on that
      // order, since fromJson accepts keys in any order.
      RealBalance.obj(false).toJson(writer, customScalarAdapters, value.realBalance)
      writer.name("bonusBalances")
      BonusBalance.obj(true).list().toJson(writer, customScalarAdapters,
          value.bonusBalances)
      writer.name("currency")
      Currency1.obj(true).toJson(writer, customScalarAdapters, value.currency)
    }
  }

  public object RealBalance : Adapter<PlayerBalanceCmsQuery.RealBalance> {
    /**
     * There are nine names, with indexes 0 to 8 matching the when branches below, so the two must
     * be changed together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "typeId", "balance", "refundSum",
        "currency", "currencyId", "playerId", "brandId", "isDeleted")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlayerBalanceCmsQuery.RealBalance {
      var _id: Int? = null
      var _typeId: Int? = null
      var _balance: Double? = null
      var _refundSum: Double? = null
      // currency and currencyId are the only optional fields of RealBalance and reach the
      // constructor without !!, so leaving them out gives null, while the other seven must be
      // present.
      var _currency: PlayerBalanceCmsQuery.Currency? = null
      var _currencyId: Int? = null
      var _playerId: String? = null
      var _brandId: Int? = null
      var _isDeleted: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _typeId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _balance = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _refundSum = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _currency =
              Currency.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // NullableIntAdapter accepts a JSON null here, while the IntAdapter fields expect a
          // number.
          5 -> _currencyId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _playerId = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _brandId = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For input with id 1, typeId 2, balance 10.5, refundSum 0.0, playerId "p", brandId 3 and
      // isDeleted false, the result has currency and currencyId set to null. Dropping brandId from
      // that input would make _brandId!! throw.
      return PlayerBalanceCmsQuery.RealBalance(
        id = _id!!,
        typeId = _typeId!!,
        balance = _balance!!,
        refundSum = _refundSum!!,
        currency = _currency,
        currencyId = _currencyId,
        playerId = _playerId!!,
        brandId = _brandId!!,
        isDeleted = _isDeleted!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlayerBalanceCmsQuery.RealBalance,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("typeId")
      IntAdapter.toJson(writer, customScalarAdapters, value.typeId)
      writer.name("balance")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.balance)
      writer.name("refundSum")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.refundSum)
      writer.name("currency")
      // nullable() writes a JSON null for a missing currency. Otherwise the buffered object
      // adapter writes the braces around __typename and the fragment fields.
      Currency.obj(true).nullable().toJson(writer, customScalarAdapters, value.currency)
      writer.name("currencyId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.currencyId)
      writer.name("playerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("brandId")
      IntAdapter.toJson(writer, customScalarAdapters, value.brandId)
      writer.name("isDeleted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
    }
  }

  public object Currency : Adapter<PlayerBalanceCmsQuery.Currency> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlayerBalanceCmsQuery.Currency {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The first pass keeps only __typename.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object so the fragment adapter sees all of its fields
      reader.rewind()
      // The fragment adapter reads the same object again from its start, which works only because
      // RealBalance wraps Currency in obj(true) and so provides a reader that can rewind.
      val currencyFragment =
          CurrencyFragmentImpl_ResponseAdapter.CurrencyFragment.fromJson(reader, customScalarAdapters)
      return PlayerBalanceCmsQuery.Currency(
        __typename = __typename!!,
        currencyFragment = currencyFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlayerBalanceCmsQuery.Currency,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, so the output
      // is one flat object, the same single object that fromJson reads twice.
      CurrencyFragmentImpl_ResponseAdapter.CurrencyFragment.toJson(writer, customScalarAdapters,
          value.currencyFragment)
    }
  }

  /**
   * Uses the same two-pass pattern as Currency, but with the bonus balance fragment.
   * PlayerBalances reads each list element through obj(true), so every element can be rewound on
   * its own.
   */
  public object BonusBalance : Adapter<PlayerBalanceCmsQuery.BonusBalance> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlayerBalanceCmsQuery.BonusBalance {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object so the fragment adapter sees all of its fields
      reader.rewind()
      val bonusBalanceFragment =
          BonusBalanceFragmentImpl_ResponseAdapter.BonusBalanceFragment.fromJson(reader,
          customScalarAdapters)
      return PlayerBalanceCmsQuery.BonusBalance(
        __typename = __typename!!,
        bonusBalanceFragment = bonusBalanceFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlayerBalanceCmsQuery.BonusBalance,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment fields into the object that already holds __typename, mirroring the
      // rewind and re-read in fromJson.
      BonusBalanceFragmentImpl_ResponseAdapter.BonusBalanceFragment.toJson(writer,
          customScalarAdapters, value.bonusBalanceFragment)
    }
  }

  /**
   * Parses the same currency fragment as Currency but produces PlayerBalanceCmsQuery.Currency1.
   * That type is the required currency directly under PlayerBalances, while Currency is the
   * optional one inside RealBalance.
   */
  public object Currency1 : Adapter<PlayerBalanceCmsQuery.Currency1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlayerBalanceCmsQuery.Currency1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object so the fragment adapter sees all of its fields
      reader.rewind()
      val currencyFragment =
          CurrencyFragmentImpl_ResponseAdapter.CurrencyFragment.fromJson(reader, customScalarAdapters)
      // Unlike Currency, this value is never null, because PlayerBalances reads it without
      // nullable() and then applies !!.
      return PlayerBalanceCmsQuery.Currency1(
        __typename = __typename!!,
        currencyFragment = currencyFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlayerBalanceCmsQuery.Currency1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields follow __typename in the same object, as in the other two
      // fragment-backed adapters.
      CurrencyFragmentImpl_ResponseAdapter.CurrencyFragment.toJson(writer, customScalarAdapters,
          value.currencyFragment)
    }
  }
}
