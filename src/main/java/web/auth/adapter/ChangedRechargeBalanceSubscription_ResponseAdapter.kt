package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.ChangedRechargeBalanceSubscription

/**
 * Response adapters for the balance-recharged subscription payload, one object per selection
 * level.
 */
object ChangedRechargeBalanceSubscription_ResponseAdapter {

  object Data : Adapter<ChangedRechargeBalanceSubscription.Data> {
    /**
     * The position of each name is the index selectName returns, so the when branches below depend
     * on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "onBalanceRecharged"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangedRechargeBalanceSubscription.Data {
      var onBalanceRecharged: ChangedRechargeBalanceSubscription.OnBalanceRecharged? = null
      while (true) {
        // Fields may arrive in any order; selectName returns -1 for an unknown name or the end of
        // the object, which ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            onBalanceRecharged =
                OnBalanceRecharged.obj().fromJson(reader,
                customScalarAdapters)
          else -> break
        }
      }
      // A missing onBalanceRecharged field throws NullPointerException here rather than producing
      // partial data.
      return ChangedRechargeBalanceSubscription.Data(
        onBalanceRecharged = onBalanceRecharged!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangedRechargeBalanceSubscription.Data
    ) {
      // Written in the same field order as RESPONSE_NAMES, so output read back by fromJson takes
      // the indexed branches in sequence.
      writer.name("onBalanceRecharged")
      OnBalanceRecharged.obj().toJson(writer,
          customScalarAdapters, value.onBalanceRecharged)
    }
  }

  object OnBalanceRecharged : Adapter<ChangedRechargeBalanceSubscription.OnBalanceRecharged> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "sum"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangedRechargeBalanceSubscription.OnBalanceRecharged {
      var id: String? = null
      var sum: Double? = null
      // Each branch overwrites its variable, so a repeated key keeps the last value read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> sum = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and sum are required; if either is absent the !! throws.
      return ChangedRechargeBalanceSubscription.OnBalanceRecharged(
        id = id!!,
        sum = sum!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangedRechargeBalanceSubscription.OnBalanceRecharged
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("sum")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.sum)
    }
  }
}
