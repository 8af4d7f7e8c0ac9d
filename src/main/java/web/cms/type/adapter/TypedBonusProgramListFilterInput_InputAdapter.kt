/*
 * Writes a TypedBonusProgramListFilterInput, a filter whose three members, category, active and
 * displayInType, are each optional and nullable. Only members that were explicitly set appear, so
 * an unset filter becomes an empty JSON object.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import web.cms.type.TypedBonusProgramListFilterInput

object TypedBonusProgramListFilterInput_InputAdapter : Adapter<TypedBonusProgramListFilterInput> {
  /**
   * Throws on any read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TypedBonusProgramListFilterInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TypedBonusProgramListFilterInput,
  ) {
    // Each check is independent. For example, with only active set to Present(true), the output
    // has one key, active: true, and category and displayInType are left out rather than sent as
    // null.
    if (value.category is Optional.Present) {
      writer.name("category")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.category)
    }
    if (value.active is Optional.Present) {
      writer.name("active")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.active)
    }
    if (value.displayInType is Optional.Present) {
      writer.name("displayInType")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.displayInType)
    }
  }
}
