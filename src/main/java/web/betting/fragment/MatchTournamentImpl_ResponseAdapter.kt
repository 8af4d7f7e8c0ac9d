/*
 * Converts the tournament fragment between Apollo's streaming JSON reader and writer and the
 * MatchTournament class. fromJson collects each listed field into a nullable local as selectName
 * reports it, then builds the object. Ten of the fields are required, and the two booleans may be
 * absent. toJson writes the same twelve names back in list order. Neither method opens or closes
 * the JSON object, so the caller must have begun the object before either call and must end it
 * afterwards.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException
import java.text.ParseException

object MatchTournamentImpl_ResponseAdapter {
    object MatchTournament : Adapter<web.betting.fragment.MatchTournament> {
        /**
         * Order matters here: selectName returns a position in this list, and the when branches in
         * fromJson are keyed to those positions, so reordering or inserting a name means
         * renumbering the branches.
         */
        val RESPONSE_NAMES = listOf("id", "name", "masterId", "countryCode", "logo",
                "description", "showTournamentInfo", "prizePool", "dateStart", "dateEnd",
                "isLocalizationOverridden", "slug")
    
        @Throws(IOException::class, ParseException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.MatchTournament {
            var id: String? = null
            var name: String? = null
            var masterId: String? = null
            var countryCode: String? = null
            var logo: String? = null
            var description: String? = null
            var showTournamentInfo: Boolean? = null
            var prizePool: String? = null
            var dateStart: String? = null
            var dateEnd: String? = null
            var isLocalizationOverridden: Boolean? = null
            var slug: String? = null
            // Keys may arrive in any order; for example, reading "slug" first gives index 11 and
            // fills slug before id. A repeated key overwrites the earlier value, and any result
            // without a branch, such as -1 at the end of the object, breaks out of the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> masterId = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> logo = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    // showTournamentInfo is read with the nullable adapter, so a JSON null here is
                    // kept as null instead of failing.
                    6 -> showTournamentInfo = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> prizePool = StringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> dateStart = StringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> dateEnd = StringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> isLocalizationOverridden = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    11 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each !! throws NullPointerException when its field never appeared, so a response
            // lacking any of the ten required fields fails here, after the whole object has been
            // consumed; only showTournamentInfo and isLocalizationOverridden may stay null.
            return web.betting.fragment.MatchTournament(
                id = id!!,
                name = name!!,
                masterId = masterId!!,
                countryCode = countryCode!!,
                logo = logo!!,
                description = description!!,
                showTournamentInfo = showTournamentInfo,
                prizePool = prizePool!!,
                dateStart = dateStart!!,
                dateEnd = dateEnd!!,
                isLocalizationOverridden = isLocalizationOverridden,
                slug = slug!!
            )
        }
    
        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.betting.fragment.MatchTournament) {
            // Names are written in the same order as RESPONSE_NAMES, and the two nullable booleans
            // are always written, as JSON null when unset, so every key emitted here is one
            // fromJson recognises.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("masterId")
            StringAdapter.toJson(writer, customScalarAdapters, value.masterId)
            writer.name("countryCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
            writer.name("logo")
            StringAdapter.toJson(writer, customScalarAdapters, value.logo)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("showTournamentInfo")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTournamentInfo)
            writer.name("prizePool")
            StringAdapter.toJson(writer, customScalarAdapters, value.prizePool)
            writer.name("dateStart")
            StringAdapter.toJson(writer, customScalarAdapters, value.dateStart)
            writer.name("dateEnd")
            StringAdapter.toJson(writer, customScalarAdapters, value.dateEnd)
            writer.name("isLocalizationOverridden")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLocalizationOverridden)
            writer.name("slug")
            StringAdapter.toJson(writer, customScalarAdapters, value.slug)
        }
    }
}
