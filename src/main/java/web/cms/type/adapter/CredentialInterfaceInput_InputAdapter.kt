/*
 * Writes one CredentialInterfaceInput as its two required strings, type and value. It emits only
 * the name/value pairs. The enclosing braces come from the obj() wrapper that
 * CredentialsCollectionInterfaceInput_InputAdapter puts around it.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.CredentialInterfaceInput

object CredentialInterfaceInput_InputAdapter : Adapter<CredentialInterfaceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CredentialInterfaceInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CredentialInterfaceInput,
  ) {
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("value")
    // The backticked Kotlin property is written under the plain JSON key value.
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
