/*
 * Writes a ProfileUpdateName with first, last and patronymic always present and middle only when
 * Present; reading one from JSON throws IllegalStateException.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import web.auth.type.ProfileUpdateName

public object ProfileUpdateName_InputAdapter : Adapter<ProfileUpdateName> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileUpdateName {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileUpdateName,
  ) {
    writer.name("first")
    StringAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name("last")
    StringAdapter.toJson(writer, customScalarAdapters, value.last)
    // An Absent middle leaves no key at all; a Present one goes through StringAdapter.optional(),
    // so its inner value must be a non-null String.
    if (value.middle is Optional.Present) {
      writer.name("middle")
      StringAdapter.optional().toJson(writer, customScalarAdapters, value.middle)
    }
    // patronymic is written unconditionally, so it is required even though middle is not.
    writer.name("patronymic")
    StringAdapter.toJson(writer, customScalarAdapters, value.patronymic)
  }
}
