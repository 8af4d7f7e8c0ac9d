/*
 * Turns the JSON response of DepositMethodsQuery into its Kotlin data classes and writes them
 * back, with one adapter object for each level of nesting. Each fromJson walks the keys of one
 * JSON object, hands nested objects to the next adapter through obj() and arrays through list(),
 * and builds the data class once the object ends. Each toJson emits the same keys in a fixed order
 * and leaves the enclosing braces to the obj() wrapper its caller applies. Beyond their constant
 * name lists, the adapters hold no state between calls.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.DepositMethodsQuery

object DepositMethodsQuery_ResponseAdapter {
  object Data : Adapter<DepositMethodsQuery.Data> {
    /**
     * The position of each name is the index that selectName returns, so the when branches below
     * depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("depositMethods")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepositMethodsQuery.Data {
      var _depositMethods: DepositMethodsQuery.DepositMethods? = null
      // The loop reads keys until selectName yields an index with no branch, which ends it. A key
      // seen twice is simply assigned again, so the last occurrence wins.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj wraps the nested adapter so the inner object is read between its own
          // begin and end markers.
          0 -> _depositMethods = DepositMethods.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without depositMethods leaves the variable null, and !! then throws a
      // NullPointerException instead of returning partial data.
      return DepositMethodsQuery.Data(
        depositMethods = _depositMethods!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DepositMethodsQuery.Data,
    ) {
      // Only the field name and value are written here; the opening and closing braces come from
      // the obj() wrapper applied by whoever serializes Data.
      writer.name("depositMethods")
      DepositMethods.obj().toJson(writer, customScalarAdapters, value.depositMethods)
    }
  }

  object DepositMethods : Adapter<DepositMethodsQuery.DepositMethods> {
    /**
     * The same key appears one level down: the JSON shape is depositMethods holding an object
     * whose own depositMethods field is the array.
     */
    val RESPONSE_NAMES: List<String> = listOf("depositMethods")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DepositMethodsQuery.DepositMethods {
      var _depositMethods: List<DepositMethodsQuery.DepositMethod>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the wrapped object adapter to each element, so
          // an empty array yields an empty list rather than null.
          0 -> _depositMethods =
              DepositMethod.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DepositMethodsQuery.DepositMethods(
        depositMethods = _depositMethods!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DepositMethodsQuery.DepositMethods,
    ) {
      writer.name("depositMethods")
      // Elements are written in list order as one JSON array, each one through the same object
      // adapter used for reading.
      DepositMethod.obj().list().toJson(writer, customScalarAdapters,
          value.depositMethods)
    }
  }

  object DepositMethod : Adapter<DepositMethodsQuery.DepositMethod> {
    /**
     * Index 2 is the only list among these eight names and index 7 the only nested object; for
     * example, the key settings gives index 7 and is read by the Settings adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "depositButtons", "imageId",
        "systemName", "title", "type", "settings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DepositMethodsQuery.DepositMethod {
      var _id: String? = null
      var _name: String? = null
      var _depositButtons: List<String>? = null
      var _imageId: String? = null
      var _systemName: String? = null
      var _title: String? = null
      var _type: String? = null
      var _settings: DepositMethodsQuery.Settings? = null
      // Keys may arrive in any order, since each is matched by name, and a listed key that is
      // absent from the JSON leaves its variable null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _depositButtons =
              StringAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> _imageId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _systemName = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _settings = Settings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All eight fields are required: a missing one makes its !! throw, so the result is never
      // built with gaps.
      return DepositMethodsQuery.DepositMethod(
        id = _id!!,
        name = _name!!,
        depositButtons = _depositButtons!!,
        imageId = _imageId!!,
        systemName = _systemName!!,
        title = _title!!,
        type = _type!!,
        settings = _settings!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DepositMethodsQuery.DepositMethod,
    ) {
      // The fields are written in the order of RESPONSE_NAMES, so reading this output back selects
      // indexes 0 through 7 in sequence.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("depositButtons")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.depositButtons)

      writer.name("imageId")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageId)

      writer.name("systemName")
      StringAdapter.toJson(writer, customScalarAdapters, value.systemName)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("settings")
      Settings.obj().toJson(writer, customScalarAdapters, value.settings)
    }
  }

  object Settings : Adapter<DepositMethodsQuery.Settings> {
    val RESPONSE_NAMES: List<String> = listOf("minAmount", "maxAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DepositMethodsQuery.Settings {
      var _minAmount: DepositMethodsQuery.MinAmount? = null
      var _maxAmount: DepositMethodsQuery.MaxAmount? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // minAmount and maxAmount have the same JSON shape but go through separate adapters,
          // since each builds its own data class.
          0 -> _minAmount = MinAmount.obj().fromJson(reader, customScalarAdapters)
          1 -> _maxAmount = MaxAmount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DepositMethodsQuery.Settings(
        minAmount = _minAmount!!,
        maxAmount = _maxAmount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DepositMethodsQuery.Settings,
    ) {
      writer.name("minAmount")
      MinAmount.obj().toJson(writer, customScalarAdapters, value.minAmount)

      writer.name("maxAmount")
      MaxAmount.obj().toJson(writer, customScalarAdapters, value.maxAmount)
    }
  }

  object MinAmount : Adapter<DepositMethodsQuery.MinAmount> {
    val RESPONSE_NAMES: List<String> = listOf("value", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DepositMethodsQuery.MinAmount {
      // The amount stays the raw string from the JSON; no numeric parsing happens here, so a value
      // such as "10.50" keeps its exact text.
      var _value: String? = null
      var _currencyCode: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DepositMethodsQuery.MinAmount(
        value = _value!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DepositMethodsQuery.MinAmount,
    ) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * Mirrors MinAmount field for field, with the same required value and currencyCode strings, but
   * produces DepositMethodsQuery.MaxAmount.
   */
  object MaxAmount : Adapter<DepositMethodsQuery.MaxAmount> {
    val RESPONSE_NAMES: List<String> = listOf("value", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DepositMethodsQuery.MaxAmount {
      var _value: String? = null
      var _currencyCode: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DepositMethodsQuery.MaxAmount(
        value = _value!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DepositMethodsQuery.MaxAmount,
    ) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }
}
