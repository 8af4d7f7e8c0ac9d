/*
 * Converts the JSON payload of a balance change event into typed objects and back. Data reads the
 * single top-level field and passes its nested object to OnBalanceChanged. That adapter reads four
 * scalars plus a BalanceType value, which BalanceType_ResponseAdapter decodes. All five inner
 * fields are required, and output follows RESPONSE_NAMES order.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.auth.ChangeBalanceSubscription
import web.auth.type.BalanceType
import web.auth.type.adapter.BalanceType_ResponseAdapter

object ChangeBalanceSubscription_ResponseAdapter {
  object Data : Adapter<ChangeBalanceSubscription.Data> {
    /**
     * A name's index here is what selectName returns. Only index 0 sets the result.
     */
    val RESPONSE_NAMES: List<String> = listOf("onBalanceChanged")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeBalanceSubscription.Data {
      var _onBalanceChanged: ChangeBalanceSubscription.OnBalanceChanged? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around the inner adapter's reads.
          0 -> _onBalanceChanged = OnBalanceChanged.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if onBalanceChanged was never read, so Data is never built empty.
      return ChangeBalanceSubscription.Data(
        onBalanceChanged = _onBalanceChanged!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangeBalanceSubscription.Data,
    ) {
      writer.name("onBalanceChanged")
      OnBalanceChanged.obj().toJson(writer, customScalarAdapters, value.onBalanceChanged)
    }
  }

  object OnBalanceChanged : Adapter<ChangeBalanceSubscription.OnBalanceChanged> {
    /**
     * The when below maps indices against this list, not against the order in which the locals are
     * declared: index 1 is currencyCode and 2 is currencyId.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "currencyCode", "currencyId", "balance", "typeId")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeBalanceSubscription.OnBalanceChanged {
      var _id: Int? = null
      var _currencyId: Int? = null
      var _balance: Double? = null
      var _currencyCode: String? = null
      var _typeId: BalanceType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currencyId = IntAdapter.fromJson(reader, customScalarAdapters)
          // balance is read as a Double, so an amount such as 10.5 keeps its fraction but is
          // subject to binary floating-point rounding.
          3 -> _balance = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // Enum decoding is delegated, so how an unknown type string is handled depends on
          // BalanceType_ResponseAdapter.
          4 -> _typeId = BalanceType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing field among the five makes its !! throw, so a partial balance event is never
      // returned.
      return ChangeBalanceSubscription.OnBalanceChanged(
        id = _id!!,
        currencyCode = _currencyCode!!,
        currencyId = _currencyId!!,
        balance = _balance!!,
        typeId = _typeId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangeBalanceSubscription.OnBalanceChanged,
    ) {
      // Fields are written in RESPONSE_NAMES order, with typeId encoded by the same adapter that
      // decodes it.
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("currencyId")
      IntAdapter.toJson(writer, customScalarAdapters, value.currencyId)
      writer.name("balance")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.balance)
      writer.name("typeId")
      BalanceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.typeId)
    }
  }
}
