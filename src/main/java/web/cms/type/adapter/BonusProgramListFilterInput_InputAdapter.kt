/*
 * Serializes a BonusProgramListFilterInput into GraphQL variables JSON and refuses to read one.
 * toJson emits each of the three filter keys only when its Optional is Present, so a caller can
 * leave a filter out or send it as an explicit null, for example Present(null) for category writes
 * "category": null.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.BonusProgramListFilterInput

public object BonusProgramListFilterInput_InputAdapter : Adapter<BonusProgramListFilterInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusProgramListFilterInput {
    // Input objects only travel from client to server, so parsing one throws an
    // IllegalStateException.
    error("Input type used in output position")
  }

  // Optional fields are written only when present
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BonusProgramListFilterInput,
  ) {
    if (value.types is Optional.Present) {
      writer.name("types")
      // list() writes the enum values as a JSON array, and present() unwraps the Optional, which
      // the check above has already proven is Present.
      BonusTypeEnum_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.types)
    }
    if (value.category is Optional.Present) {
      writer.name("category")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.category)
    }
    if (value.active is Optional.Present) {
      writer.name("active")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.active)
    }
  }
}
