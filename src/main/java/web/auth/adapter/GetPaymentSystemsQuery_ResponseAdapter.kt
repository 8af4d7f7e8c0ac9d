/*
 * Converts the JSON response of GetPaymentSystemsQuery into its typed model and back: Data holds
 * getPaymentSystems, which holds a list of System, and each System holds an Id made of two
 * strings. Each fromJson walks the keys of its current object, passes nested values to the child
 * adapter wrapped with obj(), and list() for systems, and builds the model only after the keys
 * end. Each toJson writes fields in RESPONSE_NAMES order and delegates the same way. Every field
 * is required, so an absent key makes the read throw rather than return partial data.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import web.auth.GetPaymentSystemsQuery

public object GetPaymentSystemsQuery_ResponseAdapter {
  public object Data : Adapter<GetPaymentSystemsQuery.Data> {
    /**
     * This single name is matched by index 0, the only branch handled in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("getPaymentSystems")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPaymentSystemsQuery.Data {
      var _getPaymentSystems: GetPaymentSystemsQuery.GetPaymentSystems? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() has GetPaymentSystems.fromJson read getPaymentSystems as a nested JSON object.
          0 -> _getPaymentSystems = GetPaymentSystems.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException when the response lacks getPaymentSystems.
      return GetPaymentSystemsQuery.Data(
        getPaymentSystems = _getPaymentSystems!!
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPaymentSystemsQuery.Data,
    ) {
      writer.name("getPaymentSystems")
      GetPaymentSystems.obj().toJson(writer, customScalarAdapters, value.getPaymentSystems)
    }
  }

  public object GetPaymentSystems : Adapter<GetPaymentSystemsQuery.GetPaymentSystems> {
    public val RESPONSE_NAMES: List<String> = listOf("systems")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPaymentSystemsQuery.GetPaymentSystems {
      var _systems: List<GetPaymentSystemsQuery.System>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Within this outer object, System resolves to the nested adapter, not java.lang.System;
          // list() reads each array element through it.
          0 -> _systems = System.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPaymentSystemsQuery.GetPaymentSystems(
        systems = _systems!!
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPaymentSystemsQuery.GetPaymentSystems,
    ) {
      writer.name("systems")
      // toJson writes only the name and the array, never the surrounding braces, which the caller
      // supplies.
      System.obj().list().toJson(writer, customScalarAdapters, value.systems)
    }
  }

  public object System : Adapter<GetPaymentSystemsQuery.System> {
    /**
     * The when below maps 0 to id, 1 to url, 2 to type and 3 to description, so reordering this
     * list without the branches would put values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "url", "type", "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPaymentSystemsQuery.System {
      var _id: GetPaymentSystemsQuery.Id? = null
      var _url: String? = null
      var _type: String? = null
      var _description: String? = null
      // If the JSON lists url before id, selectName returns 1 and then 0, so each value still
      // lands in its own variable; only names matter, not the order of keys in the input.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Id.obj().fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four values must be present; the first null reached by !! throws.
      return GetPaymentSystemsQuery.System(
        id = _id!!,
        url = _url!!,
        type = _type!!,
        description = _description!!
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPaymentSystemsQuery.System,
    ) {
      // Written in RESPONSE_NAMES order, with id emitted as a nested object through Id.obj().
      writer.name("id")
      Id.obj().toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
  
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
  
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  public object Id : Adapter<GetPaymentSystemsQuery.Id> {
    /**
     * Index 0 fills _type and index 1 fills _name in fromJson below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("type", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPaymentSystemsQuery.Id {
      var _type: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the Id only when both strings were read.
      return GetPaymentSystemsQuery.Id(
        type = _type!!,
        name = _name!!
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPaymentSystemsQuery.Id,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
  
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
