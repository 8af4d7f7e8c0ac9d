/*
 * Writes a ProfileUpdatePhone as a phone string and an isPrimary boolean, both always present;
 * fromJson throws, as for every input type here.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.ProfileUpdatePhone

public object ProfileUpdatePhone_InputAdapter : Adapter<ProfileUpdatePhone> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileUpdatePhone {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileUpdatePhone,
  ) {
    // The phone is sent as given; no formatting happens in this adapter.
    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)
    writer.name("isPrimary")
    // isPrimary goes out as a JSON boolean, true or false, never as a string.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
  }
}
