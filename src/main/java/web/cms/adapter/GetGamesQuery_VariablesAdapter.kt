/*
 * Converts the games query's variables into the name/value pairs of a JSON request object. It only
 * writes: reading the variables back is refused. Optional variables are written only when present,
 * so an absent one leaves its key out of the request. vendorsId and isAutorized are always
 * written. The caller opens and closes the surrounding JSON object, because toJson adds pairs
 * only.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.optional

import web.cms.GetGamesQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION")
internal object GetGamesQuery_VariablesAdapter : Adapter<GetGamesQuery> {
  /**
   * Throws on every call, so this adapter can serialize the variables but can never parse a
   * GetGamesQuery.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGamesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetGamesQuery,
  ) {
    // An Optional.Present holding null still writes "offset": null, while Optional.Absent writes
    // no key at all, so the server can tell "not sent" apart from "sent as null".
    if (value.offset is Optional.Present) {
      writer.name("offset")
      com.apollographql.apollo3.api.NullableIntAdapter.optional().toJson(writer,
          customScalarAdapters, value.offset)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      com.apollographql.apollo3.api.NullableIntAdapter.optional().toJson(writer,
          customScalarAdapters, value.limit)
    }
    // There is no presence check here, so the key is always sent; StringAdapter.list() writes a
    // JSON array of non-null strings, in the list's order.
    writer.name("vendorsId")
    com.apollographql.apollo3.api.StringAdapter.list().toJson(writer, customScalarAdapters,
        value.vendorsId)
    if (value.catagorySlug is Optional.Present) {
      writer.name("catagorySlug")
      com.apollographql.apollo3.api.NullableStringAdapter.optional().toJson(writer,
          customScalarAdapters, value.catagorySlug)
    }
    if (value.search is Optional.Present) {
      writer.name("search")
      com.apollographql.apollo3.api.NullableStringAdapter.optional().toJson(writer,
          customScalarAdapters, value.search)
    }
    // Written on every call, including when false, because the property is a plain Boolean rather
    // than an Optional.
    writer.name("isAutorized")
    com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters,
        value.isAutorized)
    if (value.filterByThemeSlug is Optional.Present) {
      writer.name("filterByThemeSlug")
      com.apollographql.apollo3.api.NullableStringAdapter.optional().toJson(writer,
          customScalarAdapters, value.filterByThemeSlug)
    }
  }
}
