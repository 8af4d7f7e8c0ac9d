/*
 * Converts the widget-by-name query response between JSON and GetWidgetByNameQuery's data classes.
 * Data hands the optional widgetByName object to WidgetByName, which reads a template string and
 * hands each element of its fields array to Field for a key and value pair. Reading matches keys
 * by their index in each RESPONSE_NAMES list and builds the object once selectName gives an index
 * outside it. Writing emits every key in list order.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import web.cms.GetWidgetByNameQuery

object GetWidgetByNameQuery_ResponseAdapter {

    object Data: Adapter<GetWidgetByNameQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetWidgetByNameQuery.Data {
            var _widgetByName: GetWidgetByNameQuery.WidgetByName? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) { 
                    // widgetByName is nullable, so a JSON null or an absent key both produce a
                    // Data with a null widget; it is the only field in this file not forced with
                    // !!.
                    0 -> _widgetByName = WidgetByName.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetWidgetByNameQuery.Data(
            widgetByName = _widgetByName
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetWidgetByNameQuery.Data) {
            writer.name("widgetByName")
            WidgetByName.obj().nullable().toJson(writer, customScalarAdapters, value.widgetByName)
        }

        val RESPONSE_NAMES: List<String> = listOf("widgetByName")
    }

    object WidgetByName: Adapter<GetWidgetByNameQuery.WidgetByName> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetWidgetByNameQuery.WidgetByName {
            var _template: String? = null
            var _fields: List<GetWidgetByNameQuery.Field>? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) { 
                    0 -> _template = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _fields = Field.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // template and fields are required: a widget without either key throws
            // NullPointerException from !!, but an empty fields array is accepted as an empty
            // list.
            return GetWidgetByNameQuery.WidgetByName(
            template =  _template!!,
            fields =  _fields!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetWidgetByNameQuery.WidgetByName) {
            writer.name("template")
            StringAdapter.toJson(writer, customScalarAdapters, value.template)

            writer.name("fields")
            // fields is written as an array with each element wrapped as an object by obj(),
            // mirroring how it is read.
            Field.obj().list().toJson(writer, customScalarAdapters, value.fields)
        }

        val RESPONSE_NAMES: List<String> = listOf("template", "fields")
    }

    object Field: Adapter<GetWidgetByNameQuery.Field> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetWidgetByNameQuery.Field {
            var _key: String? = null
            var _value: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) { 
                    0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each Field needs both key and value strings; a key repeated in the JSON keeps the
            // last value seen.
            return GetWidgetByNameQuery.Field(
            key =  _key!!,
            value =  _value!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetWidgetByNameQuery.Field) {
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)

            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
        }

        val RESPONSE_NAMES: List<String> = listOf("key", "value")
    }
}
