/*
 * Converts the MiniMarketBase fragment to and from Apollo JSON. fromJson gathers id, status and
 * typeId by their position in RESPONSE_NAMES, hands status to the MarketStatus adapter, then
 * builds the data class. toJson writes the three keys back in the same order through the same
 * adapters. The caller must begin and end the surrounding JSON object.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException
import java.text.ParseException
import web.betting.type.MarketStatus
import web.betting.type.adapter.MarketStatus_ResponseAdapter

object MiniMarketBaseImpl_ResponseAdapter {
    object MiniMarketBase : Adapter<web.betting.fragment.MiniMarketBase> {
        val RESPONSE_NAMES = listOf("id", "status", "typeId")
    
        @Throws(IOException::class, ParseException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.MiniMarketBase {
            var id: String? = null
            var status: MarketStatus? = null
            var typeId: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // status goes through MarketStatus_ResponseAdapter instead of a built-in
                    // scalar adapter, so both directions depend on how that adapter maps JSON to
                    // MarketStatus.
                    1 -> status = MarketStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    2 -> typeId = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three fields are required; any key missing from the object leaves its local
            // null, and its !! throws NullPointerException.
            return web.betting.fragment.MiniMarketBase(
                id = id!!,
                status = status!!,
                typeId = typeId!!
            )
        }
    
        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.betting.fragment.MiniMarketBase) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("status")
            MarketStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("typeId")
            IntAdapter.toJson(writer, customScalarAdapters, value.typeId)
        }
    }
}
