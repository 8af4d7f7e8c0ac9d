/*
 * Reads and writes the key-value query's response, which is a top-level object whose keyValue
 * field holds an object with a single string value. Data hands the nested object to KeyValue
 * through obj(), so reading goes one level down, and writing repeats the same keys at the same
 * depth. Each fromJson loops over selectName, keeping values as they arrive, and then builds the
 * result. If a required field never appeared, the final !! throws.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.GetKeyValueQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION")
internal object GetKeyValueQuery_ResponseAdapter {
  object Data : Adapter<GetKeyValueQuery.Data> {
    /**
     * The position of each name in this list is the index that selectName returns, so branch 0
     * below must stay matched to "keyValue".
     */
    val RESPONSE_NAMES: List<String> = listOf("keyValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetKeyValueQuery.Data {
      var _keyValue: GetKeyValueQuery.KeyValue? = null
      // Reading stops once selectName yields an index that no branch handles; whatever was
      // collected up to then is what gets checked.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _keyValue = KeyValue.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws a NullPointerException when keyValue was missing or null, rather than building a
      // Data with no value.
      return GetKeyValueQuery.Data(
        keyValue = _keyValue!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetKeyValueQuery.Data,
    ) {
      writer.name("keyValue")
      KeyValue.obj().toJson(writer, customScalarAdapters, value.keyValue)
    }
  }

  object KeyValue : Adapter<GetKeyValueQuery.KeyValue> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetKeyValueQuery.KeyValue {
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON string is required here, and the !! below also rejects a missing or null value.
          0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetKeyValueQuery.KeyValue(
        value = _value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetKeyValueQuery.KeyValue,
    ) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
