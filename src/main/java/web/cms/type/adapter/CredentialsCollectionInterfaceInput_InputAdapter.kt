/*
 * Serializes a CredentialsCollectionInterfaceInput: one password string plus a list of
 * credentials. Each credential is written by CredentialInterfaceInput_InputAdapter. Parsing
 * throws, as for every input type.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.cms.type.CredentialsCollectionInterfaceInput

object CredentialsCollectionInterfaceInput_InputAdapter : Adapter<CredentialsCollectionInterfaceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CredentialsCollectionInterfaceInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CredentialsCollectionInterfaceInput,
  ) {
    writer.name("password")
    // The password is written once for the whole collection, not once per credential.
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    writer.name("credentials")
    // obj() supplies each element's braces and list() the array, so two credentials become
    // [{"type":..,"value":..},{..}]. An empty list writes [].
    CredentialInterfaceInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.credentials)
  }
}
