/*
 * Converts the feature-availability query response between JSON and IsFeatureAvailableQuery's data
 * classes. Data reads the required isFeatureAvailable object through IsFeatureAvailable, which
 * holds a single boolean.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.IsFeatureAvailableQuery

object IsFeatureAvailableQuery_ResponseAdapter {

    object Data: Adapter<IsFeatureAvailableQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsFeatureAvailableQuery.Data {
            var _isFeatureAvailable: IsFeatureAvailableQuery.IsFeatureAvailable? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) { 
                    // Without nullable(), this branch expects an object. A missing key leaves the
                    // local null, and the !! below then throws.
                    0 -> _isFeatureAvailable = IsFeatureAvailable.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return IsFeatureAvailableQuery.Data(
            isFeatureAvailable =  _isFeatureAvailable!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: IsFeatureAvailableQuery.Data) {
            writer.name("isFeatureAvailable")
            IsFeatureAvailable.obj().toJson(writer, customScalarAdapters, value.isFeatureAvailable)
        }

        /**
         * Index 0 is the only match; any other result from selectName ends the parse loop.
         */
        val RESPONSE_NAMES: List<String> = listOf("isFeatureAvailable")
    }

    object IsFeatureAvailable: Adapter<IsFeatureAvailableQuery.IsFeatureAvailable> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsFeatureAvailableQuery.IsFeatureAvailable {
            var _available: Boolean? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) { 
                    // BooleanAdapter reads a required JSON true or false. available has no
                    // default, so its absence makes the !! below throw rather than assume false.
                    0 -> _available = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return IsFeatureAvailableQuery.IsFeatureAvailable(
            available =  _available!!
            )
        }

        /**
         * Writes the single key without enclosing braces; when called through obj() from Data, the
         * wrapper supplies them.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: IsFeatureAvailableQuery.IsFeatureAvailable) {
            writer.name("available")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
        }

        val RESPONSE_NAMES: List<String> = listOf("available")
    }
}
