/*
 * Converts the payout-methods query response between JSON and the PayoutMethodsQuery data classes,
 * with one Adapter object for each nesting level. Reading starts at Data, which passes the
 * payoutMethods object to PayoutMethods. That adapter reads a list of WithdrawMethod entries, and
 * each entry's settings splits into Commission, MinAmount and MaxAmount. Every fromJson gathers
 * fields into nullable locals by looping on selectName over its own RESPONSE_NAMES and then builds
 * the result. Every toJson writes the same fields in that list's order, and nested objects go
 * through obj(), which opens and closes the JSON object around the child adapter.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.cms.PayoutMethodsQuery

object PayoutMethodsQuery_ResponseAdapter {
  // Data
  object Data: Adapter<PayoutMethodsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutMethodsQuery.Data {
      var _payoutMethods: PayoutMethodsQuery.PayoutMethods? = null
      while (true) {
        // selectName returns the position of the current key in RESPONSE_NAMES, so 0 means
        // payoutMethods, and any other result ends the loop. If a key appears twice, the later
        // value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _payoutMethods = PayoutMethods.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! turns an absent payoutMethods key into a NullPointerException instead of a Data
      // with a missing field, so a response without it fails the whole parse.
      return PayoutMethodsQuery.Data(
        payoutMethods = _payoutMethods!!
      )
    }

    /**
     * Only the field name and value are written here; no braces are emitted, so the writer must
     * already be inside an open object when this is called.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PayoutMethodsQuery.Data) {
      writer.name("payoutMethods")
      PayoutMethods.obj().toJson(writer, customScalarAdapters, value.payoutMethods)
    }

    /**
     * The index that selectName returns is the branch number in fromJson, so adding or reordering
     * names here needs the same change in the when.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "payoutMethods"
    )
  }

  // Data -> PayoutMethods
  object PayoutMethods: Adapter<PayoutMethodsQuery.PayoutMethods> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutMethodsQuery.PayoutMethods {
      var _withdrawMethods: List<PayoutMethodsQuery.WithdrawMethod>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the obj()-wrapped WithdrawMethod adapter to each
          // element. An empty array gives an empty list and is accepted, while a missing key still
          // fails at the !! below.
          0 -> _withdrawMethods = WithdrawMethod.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PayoutMethodsQuery.PayoutMethods(
        withdrawMethods = _withdrawMethods!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PayoutMethodsQuery.PayoutMethods) {
      writer.name("withdrawMethods")
      WithdrawMethod.obj().list().toJson(writer, customScalarAdapters, value.withdrawMethods)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "withdrawMethods"
    )
  }

  // Data -> PayoutMethods -> WithdrawMethod
  object WithdrawMethod: Adapter<PayoutMethodsQuery.WithdrawMethod> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutMethodsQuery.WithdrawMethod {
      var _id: String? = null
      var _name: String? = null
      var _imageId: String? = null
      var _title: String? = null
      var _systemName: String? = null
      var _type: String? = null
      var _settings: PayoutMethodsQuery.Settings? = null
      while (true) {
        // Branch numbers follow RESPONSE_NAMES positions. For example, the key systemName yields 4
        // and lands in _systemName, and settings yields 6 and is read as a nested object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _imageId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _systemName = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _settings = Settings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All seven fields are required. If any key never appeared, its !! throws, so this entry
      // fails to parse, and with it the enclosing list.
      return PayoutMethodsQuery.WithdrawMethod(
        id = _id!!,
        name = _name!!,
        imageId = _imageId!!,
        title = _title!!,
        systemName = _systemName!!,
        type = _type!!,
        settings = _settings!!
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, so the output keys come out in a fixed sequence
     * whatever order the server sent them in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PayoutMethodsQuery.WithdrawMethod) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("imageId")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageId)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("systemName")
      StringAdapter.toJson(writer, customScalarAdapters, value.systemName)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("settings")
      Settings.obj().toJson(writer, customScalarAdapters, value.settings)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "imageId",
      "title",
      "systemName",
      "type",
      "settings"
    )
  }

  // Data -> PayoutMethods -> WithdrawMethod -> Settings
  object Settings: Adapter<PayoutMethodsQuery.Settings> {
    /**
     * Each of the three limit objects is read by its own obj()-wrapped adapter, and all three must
     * be present for the !! checks below to pass.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutMethodsQuery.Settings {
      var _commission: PayoutMethodsQuery.Commission? = null
      var _minAmount: PayoutMethodsQuery.MinAmount? = null
      var _maxAmount: PayoutMethodsQuery.MaxAmount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _commission = Commission.obj().fromJson(reader, customScalarAdapters)
          1 -> _minAmount = MinAmount.obj().fromJson(reader, customScalarAdapters)
          2 -> _maxAmount = MaxAmount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PayoutMethodsQuery.Settings(
        commission = _commission!!,
        minAmount = _minAmount!!,
        maxAmount = _maxAmount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PayoutMethodsQuery.Settings) {
      writer.name("commission")
      Commission.obj().toJson(writer, customScalarAdapters, value.commission)
      writer.name("minAmount")
      MinAmount.obj().toJson(writer, customScalarAdapters, value.minAmount)
      writer.name("maxAmount")
      MaxAmount.obj().toJson(writer, customScalarAdapters, value.maxAmount)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "commission",
      "minAmount",
      "maxAmount"
    )
  }

  // Data -> PayoutMethods -> WithdrawMethod -> Settings -> Commission
  object Commission: Adapter<PayoutMethodsQuery.Commission> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutMethodsQuery.Commission {
      var _amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike every other field in this file, amount may be JSON null. NullableDoubleAdapter
          // returns null for it and no !! follows, so Commission(amount = null) is a valid result.
          0 -> _amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _amount also stays null when the key is missing entirely, so a missing amount and an
      // explicit null produce the same object.
      return PayoutMethodsQuery.Commission(
        amount = _amount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PayoutMethodsQuery.Commission) {
      writer.name("amount")
      // A null amount is written back as JSON null rather than left out, so the amount key is
      // always present in the output.
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )
  }

  // Data -> PayoutMethods -> WithdrawMethod -> Settings -> MinAmount
  object MinAmount: Adapter<PayoutMethodsQuery.MinAmount> {
    /**
     * Limit values are read as strings and kept unchanged. For example, value "10" with
     * currencyCode "USD" gives MinAmount(value = "10", currencyCode = "USD"); both keys are
     * required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutMethodsQuery.MinAmount {
      var _value: String? = null
      var _currencyCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PayoutMethodsQuery.MinAmount(
        value = _value!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PayoutMethodsQuery.MinAmount) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "value",
      "currencyCode"
    )
  }

  // Data -> PayoutMethods -> WithdrawMethod -> Settings -> MaxAmount
  object MaxAmount: Adapter<PayoutMethodsQuery.MaxAmount> {
    /**
     * Mirrors MinAmount field for field but builds PayoutMethodsQuery.MaxAmount, so a change to
     * one adapter's fields needs the same change in the other.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutMethodsQuery.MaxAmount {
      var _value: String? = null
      var _currencyCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PayoutMethodsQuery.MaxAmount(
        value = _value!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PayoutMethodsQuery.MaxAmount) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "value",
      "currencyCode"
    )
  }
}
