/*
 * Parses and writes the response of the document-parameters query. The response is a top-level
 * object holding an object, which holds an array of entries made of three strings each. Data
 * reaches RequiredDocumentParameters through obj(). That adapter reads the array with
 * Parameter.obj().list(), so each array element is an object passed to Parameter.fromJson. Each
 * level builds its result only after its own loop ends. A missing field at any depth throws there
 * and aborts the whole parse.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.cms.GetDocumentParametersQuery

object GetDocumentParametersQuery_ResponseAdapter {
  object Data : Adapter<GetDocumentParametersQuery.Data> {
    val RESPONSE_NAMES = listOf("requiredDocumentParameters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDocumentParametersQuery.Data {
      var _requiredDocumentParameters: GetDocumentParametersQuery.RequiredDocumentParameters? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the reader enter and leave the nested object around
          // RequiredDocumentParameters.fromJson, so that adapter sees only the object's own keys.
          0 -> _requiredDocumentParameters = RequiredDocumentParameters.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDocumentParametersQuery.Data(
        requiredDocumentParameters = _requiredDocumentParameters!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDocumentParametersQuery.Data) {
      writer.name("requiredDocumentParameters")
      RequiredDocumentParameters.obj().toJson(writer, customScalarAdapters, value.requiredDocumentParameters)
    }
  }

  object RequiredDocumentParameters : Adapter<GetDocumentParametersQuery.RequiredDocumentParameters> {
    val RESPONSE_NAMES = listOf("parameters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDocumentParametersQuery.RequiredDocumentParameters {
      var _parameters: List<GetDocumentParametersQuery.Parameter>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the wrapped element adapter to each entry in
          // turn. An empty array yields an empty list, which passes the !! check below.
          0 -> _parameters = Parameter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _parameters is null only when the "parameters" key never appeared; an empty list is
      // accepted.
      return GetDocumentParametersQuery.RequiredDocumentParameters(
        parameters = _parameters!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDocumentParametersQuery.RequiredDocumentParameters) {
      writer.name("parameters")
      // The same wrapped adapter writes the array, so every Parameter is emitted inside its own
      // braces within one array.
      Parameter.obj().list().toJson(writer, customScalarAdapters, value.parameters)
    }
  }

  object Parameter : Adapter<GetDocumentParametersQuery.Parameter> {
    val RESPONSE_NAMES = listOf("group", "type", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDocumentParametersQuery.Parameter {
      var _group: String? = null
      var _type: String? = null
      var _value: String? = null
      while (true) {
        // For example, with {"type":"t","value":"v","group":"g"} selectName yields 1, 2 and then
        // 0, so fields may arrive in any order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _group = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An entry lacking group, type or value throws here. This fails the whole list rather than
      // skipping that entry.
      return GetDocumentParametersQuery.Parameter(
        group = _group!!,
        type = _type!!,
        value = _value!!
      )
    }

    /**
     * All three names are written for every entry, in the order group, type, value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDocumentParametersQuery.Parameter) {
      writer.name("group")
      StringAdapter.toJson(writer, customScalarAdapters, value.group)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
