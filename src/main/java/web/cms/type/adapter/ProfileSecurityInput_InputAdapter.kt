/*
 * Writes a ProfileSecurityInput as answer then question, both plain strings, into a JSON object
 * the caller has opened; the order of the name and value calls sets the key order.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.ProfileSecurityInput

object ProfileSecurityInput_InputAdapter : Adapter<ProfileSecurityInput> {
  /**
   * Throws on every call, since this input type is never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileSecurityInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileSecurityInput,
  ) {
    writer.name("answer")
    StringAdapter.toJson(writer, customScalarAdapters, value.answer)
    writer.name("question")
    StringAdapter.toJson(writer, customScalarAdapters, value.question)
  }
}
