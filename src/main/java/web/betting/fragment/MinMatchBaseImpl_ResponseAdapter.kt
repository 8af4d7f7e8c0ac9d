/*
 * Converts the MinMatchBase fragment to and from Apollo JSON. It reads id and disabled into
 * nullable locals by their index in RESPONSE_NAMES and writes them back in that same order. The
 * caller opens and closes the enclosing object.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException
import java.text.ParseException

object MinMatchBaseImpl_ResponseAdapter {
    object MinMatchBase : Adapter<web.betting.fragment.MinMatchBase> {
        val RESPONSE_NAMES = listOf("id", "disabled")
    
        @Throws(IOException::class, ParseException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.MinMatchBase {
            var id: String? = null
            var disabled: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> disabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required: if either key never appeared, its local is still null and
            // the !! throws NullPointerException, so a partial object cannot be built.
            return web.betting.fragment.MinMatchBase(
                id = id!!,
                disabled = disabled!!
            )
        }
    
        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.betting.fragment.MinMatchBase) {
            // Keys are written in list order, so fromJson on this output maps id to 0 and disabled
            // to 1.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("disabled")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.disabled)
        }
    }
}
