/*
 * Reads and writes the Meta name/value fragment, mapping the JSON keys name and value to positions
 * 0 and 1 through selectName. Both are required strings, and the caller must open and close the
 * surrounding JSON object.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException
import java.text.ParseException

object MetaImpl_ResponseAdapter {
    object Meta : Adapter<web.betting.fragment.Meta> {
        val RESPONSE_NAMES = listOf("name", "value")
    
        @Throws(IOException::class, ParseException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.Meta {
            var name: String? = null
            var value: String? = null
            // For example, {"value":"b","name":"a"} gives index 1 then 0, and a result with no
            // branch at the end of the object stops the loop, producing Meta(name = "a", value =
            // "b"); a missing key makes its !! below throw.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return web.betting.fragment.Meta(
                name = name!!,
                value = value!!
            )
        }
    
        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.betting.fragment.Meta) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }
}
