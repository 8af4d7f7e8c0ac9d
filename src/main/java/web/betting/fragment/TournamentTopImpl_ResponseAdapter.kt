/*
 * Converts `TournamentTop` and its nested `Organizer` to and from JSON through Apollo's `Adapter`
 * interface. In `fromJson`, each incoming field name is matched by `selectName` to an index in
 * `RESPONSE_NAMES`, and the value is decoded into a nullable local. The loop ends on any index
 * with no branch, and the object is then built, with `!!` enforcing the required fields. `toJson`
 * writes the same names in a fixed order. The organizer object is read and written through
 * `Organizer.obj().nullable()`, which lets that field be absent-valued or null.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "unused",
  "USELESS_CAST"
)

package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TournamentTopImpl_ResponseAdapter {

  /**
   * @return web.betting.fragment.TournamentTop
   */
  object TournamentTop : Adapter<web.betting.fragment.TournamentTop> {
    /**
     * The position of each name here is the index that `selectName` returns and that the `when` in
     * `fromJson` branches on. Here 0 is `countryCode` and 14 is `sportId`, so reordering this list
     * without renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES = listOf("countryCode", "dateEnd", "dateStart", "description", "id",
            "isLocalizationOverridden", "logo", "masterId", "name", "organizationId", "organizer",
            "prizePool", "showTournamentInfo", "slug", "sportId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            web.betting.fragment.TournamentTop {
      // Every local starts as null so the code can tell afterwards whether a field ever appeared.
      // If a name appears twice, the later value overwrites the earlier one.
      var countryCode: String? = null
      var dateEnd: String? = null
      var dateStart: String? = null
      var description: String? = null
      var id: String? = null
      var isLocalizationOverridden: Boolean? = null
      var logo: String? = null
      var masterId: String? = null
      var name: String? = null
      var organizationId: String? = null
      var organizer: web.betting.fragment.TournamentTop.Organizer? = null
      var prizePool: String? = null
      var showTournamentInfo: Boolean? = null
      var slug: String? = null
      var sportId: String? = null
      // Fields may arrive in any order, and the loop reads one name/value pair per pass. Any
      // result outside 0..14 falls to `else` and ends reading, so the method assumes the caller
      // has positioned the reader inside the object.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> dateEnd = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> dateStart = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only `isLocalizationOverridden`, `showTournamentInfo` and `organizer` use nullable
          // adapters, so a JSON null is accepted for these three. For the other fields,
          // `StringAdapter` expects a string value.
          5 -> isLocalizationOverridden =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> logo = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> masterId = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
          // `obj()` wraps the `Organizer` adapter, and `nullable()` lets a JSON null yield a null
          // organizer instead of failing.
          10 -> organizer = Organizer.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> prizePool = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> showTournamentInfo =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> sportId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every `!!` throws a `NullPointerException` if its field never appeared in the JSON. For
      // example, a response lacking "slug" leaves `slug` null, and the build fails. The three
      // nullable fields pass through as they are.
      return web.betting.fragment.TournamentTop(
        countryCode = countryCode!!,
        dateEnd = dateEnd!!,
        dateStart = dateStart!!,
        description = description!!,
        id = id!!,
        isLocalizationOverridden = isLocalizationOverridden,
        logo = logo!!,
        masterId = masterId!!,
        name = name!!,
        organizationId = organizationId!!,
        organizer = organizer,
        prizePool = prizePool!!,
        showTournamentInfo = showTournamentInfo,
        slug = slug!!,
        sportId = sportId!!
      )
    }

    /**
     * Writes the names in the same order as `RESPONSE_NAMES`, pairing each `writer.name` call with
     * exactly one value write. The nullable fields are written through nullable adapters, so a
     * null organizer or flag is still emitted under its name.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.TournamentTop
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
      writer.name("organizationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
      writer.name("organizer")
      Organizer.obj().nullable().toJson(writer, customScalarAdapters, value.organizer)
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

  /**
   * @return web.betting.fragment.TournamentTop.Organizer
   */
  object Organizer : Adapter<web.betting.fragment.TournamentTop.Organizer> {
    /**
     * Indices 0..3 map to the four `Organizer` branches below in this order.
     */
    val RESPONSE_NAMES = listOf("id", "logo", "name", "sportIds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            web.betting.fragment.TournamentTop.Organizer {
      var id: String? = null
      var logo: String? = null
      var name: String? = null
      var sportIds: List<String>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> logo = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // `list()` decodes a JSON array of strings, and every element goes through
          // `StringAdapter`.
          3 -> sportIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All four fields are required. A missing `id`, `logo`, `name` or `sportIds` makes the
      // matching `!!` throw.
      return web.betting.fragment.TournamentTop.Organizer(
        id = id!!,
        logo = logo!!,
        name = name!!,
        sportIds = sportIds!!
      )
    }

    /**
     * Emits only the four name/value pairs. Opening and closing the enclosing JSON object is left
     * to the `obj()` wrapper used at the call site in the `TournamentTop` adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.TournamentTop.Organizer
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("logo")
      StringAdapter.toJson(writer, customScalarAdapters, value.logo)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("sportIds")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.sportIds)
    }
  }
}
