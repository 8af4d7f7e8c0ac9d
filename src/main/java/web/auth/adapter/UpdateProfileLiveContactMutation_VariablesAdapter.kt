/*
 * Writes UpdateProfileLiveContactMutation's variables. The optional login and preferredCallDate
 * strings are written first, each only when supplied, and then the required system value is always
 * written. Decoding always throws.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import web.auth.UpdateProfileLiveContactMutation
import web.auth.type.adapter.LiveContactSchema_ResponseAdapter

public object UpdateProfileLiveContactMutation_VariablesAdapter : Adapter<UpdateProfileLiveContactMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateProfileLiveContactMutation {
    // Throws on every call, because variables flow only outward.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateProfileLiveContactMutation,
  ) {
    // An Absent login is left out entirely. Present(null) goes through NullableStringAdapter and
    // is written as "login":null, so the server can tell omission from an explicit null.
    if (value.login is Optional.Present) {
      writer.name("login")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.login)
    }
    // preferredCallDate follows the same rule as login, independently of it, and is written as a
    // plain string.
    if (value.preferredCallDate is Optional.Present) {
      writer.name("preferredCallDate")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.preferredCallDate)
    }
    // system is written unconditionally, after the optional fields, through
    // LiveContactSchema_ResponseAdapter used directly without an obj() wrapper.
    writer.name("system")
    LiveContactSchema_ResponseAdapter.toJson(writer, customScalarAdapters, value.system)
  }
}
