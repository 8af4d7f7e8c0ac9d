/*
 * Converts the JSON response of GetPaymentMethodsQuery into its typed model and back, with one
 * adapter object per level of nesting: Data holds getPaymentMethods, which holds a list of Method;
 * each Method holds an Id, and each Id holds a System. Reading goes top-down. Each fromJson scans
 * the keys of its current object, passes nested values to the child adapter wrapped with obj(),
 * and list() for the methods array, then builds the model once the keys run out. Writing mirrors
 * this: each toJson emits its fields in RESPONSE_NAMES order and delegates nested values the same
 * way. The adapters keep no mutable state, and every field is required, so a missing key makes the
 * read throw.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import web.auth.GetPaymentMethodsQuery

public object GetPaymentMethodsQuery_ResponseAdapter {
  public object Data : Adapter<GetPaymentMethodsQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches below
     * must stay in step with it.
     */
    public val RESPONSE_NAMES: List<String> = listOf("getPaymentMethods")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPaymentMethodsQuery.Data {
      var _getPaymentMethods: GetPaymentMethodsQuery.GetPaymentMethods? = null
      // Runs once per matched key, so a duplicate key overwrites the earlier value; the loop stops
      // as soon as selectName yields anything other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getPaymentMethods = GetPaymentMethods.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If getPaymentMethods never appeared, _getPaymentMethods is still null and !! throws
      // NullPointerException rather than building a partial Data.
      return GetPaymentMethodsQuery.Data(
        getPaymentMethods = _getPaymentMethods!!
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPaymentMethodsQuery.Data,
    ) {
      // Writes only the name and value; opening and closing the surrounding JSON object is left to
      // the caller of toJson.
      writer.name("getPaymentMethods")
      GetPaymentMethods.obj().toJson(writer, customScalarAdapters, value.getPaymentMethods)
    }
  }

  public object GetPaymentMethods : Adapter<GetPaymentMethodsQuery.GetPaymentMethods> {
    public val RESPONSE_NAMES: List<String> = listOf("methods")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPaymentMethodsQuery.GetPaymentMethods {
      var _methods: List<GetPaymentMethodsQuery.Method>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the JSON array element by element, and obj() has each element read as a
          // nested object by Method.fromJson.
          0 -> _methods = Method.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPaymentMethodsQuery.GetPaymentMethods(
        methods = _methods!!
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPaymentMethodsQuery.GetPaymentMethods,
    ) {
      writer.name("methods")
      Method.obj().list().toJson(writer, customScalarAdapters, value.methods)
    }
  }

  public object Method : Adapter<GetPaymentMethodsQuery.Method> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "type", "title", "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPaymentMethodsQuery.Method {
      var _id: GetPaymentMethodsQuery.Id? = null
      var _type: String? = null
      var _title: String? = null
      var _description: String? = null
      while (true) {
        // For example, a key "title" matches index 2 of RESPONSE_NAMES, so its string goes into
        // _title.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Id.obj().fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields must have been seen; any that is still null makes its !! throw, so a
      // Method is never built with a missing id, type, title or description.
      return GetPaymentMethodsQuery.Method(
        id = _id!!,
        type = _type!!,
        title = _title!!,
        description = _description!!
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPaymentMethodsQuery.Method,
    ) {
      // Fields go out in the same order as RESPONSE_NAMES, so a value written here reads back
      // through fromJson into the same slots.
      writer.name("id")
      Id.obj().toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
  
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
  
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  public object Id : Adapter<GetPaymentMethodsQuery.Id> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "system", "name", "common")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPaymentMethodsQuery.Id {
      var _type: String? = null
      var _system: GetPaymentMethodsQuery.System? = null
      var _name: String? = null
      var _common: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          // Inside this outer object, System names the nested adapter below, not java.lang.System,
          // because the nested declaration takes precedence.
          1 -> _system = System.obj().fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _common = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Building this Id requires all four keys, including the nested system object.
      return GetPaymentMethodsQuery.Id(
        type = _type!!,
        system = _system!!,
        name = _name!!,
        common = _common!!
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPaymentMethodsQuery.Id,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
  
      writer.name("system")
      System.obj().toJson(writer, customScalarAdapters, value.system)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
  
      writer.name("common")
      StringAdapter.toJson(writer, customScalarAdapters, value.common)
    }
  }

  /**
   * Leaf adapter with two required strings, the deepest level reached from Data.
   */
  public object System : Adapter<GetPaymentMethodsQuery.System> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPaymentMethodsQuery.System {
      var _type: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if either type or name was absent from the object.
      return GetPaymentMethodsQuery.System(
        type = _type!!,
        name = _name!!
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPaymentMethodsQuery.System,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
  
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
