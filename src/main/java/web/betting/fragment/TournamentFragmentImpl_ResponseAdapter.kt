/*
 * Converts a tournament's JSON object to and from TournamentFragment. fromJson gathers each known
 * field into a nullable local as the reader reports it, then builds the data class; toJson writes
 * the same thirteen fields back in a fixed order. RESPONSE_NAMES, the when branches and the
 * constructor call must stay aligned, because a field is identified only by its index in that
 * list. Neither method opens or closes the JSON object, so callers must already have the reader or
 * writer inside it.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName")
object TournamentFragmentImpl_ResponseAdapter {
  object TournamentFragment : Adapter<web.betting.fragment.TournamentFragment> {
    /**
     * Index order is the contract with fromJson: selectName returns the position of the matched
     * name, so "id" at index 4 lands in the id branch, and reordering this list without
     * renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("countryCode", "dateEnd", "dateStart", "description",
        "id", "isLocalizationOverridden", "logo", "masterId", "name", "prizePool",
        "showTournamentInfo", "slug", "sportId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.betting.fragment.TournamentFragment {
      // Every field starts as null so the loop can accept names in any order; a field the object
      // never contains stays null.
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
      // Runs until selectName yields a value outside 0 to 12, which reaches the else branch and
      // leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> dateEnd = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> dateStart = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The two Boolean fields use the nullable adapter, so a JSON null is kept as null
          // instead of failing the read.
          5 -> isLocalizationOverridden = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> logo = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> masterId = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> prizePool = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> showTournamentInfo = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          11 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> sportId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are forced with !!, so an object missing any of the eleven non-null fields
      // throws NullPointerException here; only isLocalizationOverridden and showTournamentInfo may
      // end up null.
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
     * Writes only name and value pairs, in the same order as RESPONSE_NAMES, into an object the
     * caller has already begun. Null Booleans go through the nullable adapter rather than being
     * skipped, so both keys are always written.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.TournamentFragment
    ) {
      writer.name("countryCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
      writer.name("dateEnd")
      StringAdapter.toJson(writer, customScalarAdapters, value.dateEnd)
      writer.name("dateStart")
      StringAdapter.toJson(writer, customScalarAdapters, value.dateStart)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isLocalizationOverridden")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isLocalizationOverridden)
      writer.name("logo")
      StringAdapter.toJson(writer, customScalarAdapters, value.logo)
      writer.name("masterId")
      StringAdapter.toJson(writer, customScalarAdapters, value.masterId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("prizePool")
      StringAdapter.toJson(writer, customScalarAdapters, value.prizePool)
      writer.name("showTournamentInfo")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTournamentInfo)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("sportId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sportId)
    }
  }
}
