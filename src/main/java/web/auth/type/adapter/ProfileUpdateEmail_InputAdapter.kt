/*
 * Writes a ProfileUpdateEmail with email always present and optOut only when it holds Present;
 * reading one from JSON throws IllegalStateException.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import web.auth.type.ProfileUpdateEmail

public object ProfileUpdateEmail_InputAdapter : Adapter<ProfileUpdateEmail> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileUpdateEmail {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileUpdateEmail,
  ) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    // An Absent optOut omits the key entirely, so Present(false) and an unset value produce
    // different JSON: optOut: false versus no key at all.
    if (value.optOut is Optional.Present) {
      writer.name("optOut")
      // optional() lets BooleanAdapter accept the Optional wrapper and write the inner boolean.
      BooleanAdapter.optional().toJson(writer, customScalarAdapters, value.optOut)
    }
  }
}
