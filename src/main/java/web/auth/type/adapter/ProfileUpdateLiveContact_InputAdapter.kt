/*
 * Writes a ProfileUpdateLiveContact as login, preferredCallDate and system, all required; the type
 * is input-only, so fromJson throws.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.ProfileUpdateLiveContact

public object ProfileUpdateLiveContact_InputAdapter : Adapter<ProfileUpdateLiveContact> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileUpdateLiveContact {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileUpdateLiveContact,
  ) {
    writer.name("login")
    StringAdapter.toJson(writer, customScalarAdapters, value.login)
    writer.name("preferredCallDate")
    // preferredCallDate goes out as a plain string, with no date parsing or formatting here.
    StringAdapter.toJson(writer, customScalarAdapters, value.preferredCallDate)
    writer.name("system")
    // The enum is written with LiveContactSchema's response adapter, which emits rawValue, since
    // enum encoding is identical in both directions.
    LiveContactSchema_ResponseAdapter.toJson(writer, customScalarAdapters, value.system)
  }
}
