package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName")
/**
 * Reads and writes the TournamentFragment fields as JSON objects for the Apollo runtime.
 */
object TournamentFragmentImpl_ResponseAdapter {
  object TournamentFragment : Adapter<web.betting.fragment.TournamentFragment> {
    /**
     * The position of each name is the index selectName returns, so this list and the when
     * branches below must stay in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("countryCode", "dateEnd", "dateStart", "description",
        "id", "isLocalizationOverridden", "logo", "masterId", "name", "prizePool",
        "showTournamentInfo", "slug", "sportId")

    /**
     * Fields may arrive in any order; unknown names end the loop, and a missing required field
     * fails on !! with a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.betting.fragment.TournamentFragment {
      var countryCode: String? = null
      var dateEnd: String? = null
      var dateStart: String? = null
      var description: String? = null
      var id: String? = null
      var isLocalizationOverridden: Boolean? = null
      var logo: String? = null
      var masterId: String? = null
      var name: String? = null
      var prizePool: String? = null
      var showTournamentInfo: Boolean? = null
      var slug: String? = null
      var sportId: String? = null
      // selectName returns -1 for a name not in the list or at the end of the object, which exits
      // the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> countryCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> dateEnd = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> dateStart = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // Uses the nullable adapter because the field is nullable, so a JSON null is kept as
          // null rather than rejected.
          5 -> isLocalizationOverridden = Adapters.NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> logo = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> masterId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> prizePool = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> showTournamentInfo = Adapters.NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          11 -> slug = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> sportId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every String field is required, so a missing or null value fails here, while the two
      // Boolean flags pass through as null.
      return web.betting.fragment.TournamentFragment(
        countryCode = countryCode!!,
        dateEnd = dateEnd!!,
        dateStart = dateStart!!,
        description = description!!,
        id = id!!,
        isLocalizationOverridden = isLocalizationOverridden,
        logo = logo!!,
        masterId = masterId!!,
        name = name!!,
        prizePool = prizePool!!,
        showTournamentInfo = showTournamentInfo,
        slug = slug!!,
        sportId = sportId!!
      )
    }

    /**
     * Writes names only, not the enclosing object, so the caller must open and close the JSON
     * object around this call.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.TournamentFragment
    ) {
      writer.name("countryCode")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
      writer.name("dateEnd")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.dateEnd)
      writer.name("dateStart")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.dateStart)
      writer.name("description")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // A null flag is written as an explicit JSON null rather than being omitted.
      writer.name("isLocalizationOverridden")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isLocalizationOverridden)
      writer.name("logo")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.logo)
      writer.name("masterId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.masterId)
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("prizePool")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.prizePool)
      writer.name("showTournamentInfo")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTournamentInfo)
      writer.name("slug")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("sportId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.sportId)
    }
  }
}
