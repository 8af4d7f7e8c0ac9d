/*
 * Serializes an AcceptRuleInput into variable JSON: a required type string, then a required list
 * of version strings. It only writes. Reading is refused because input types never occur in
 * responses.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import web.cms.type.AcceptRuleInput

object AcceptRuleInput_InputAdapter : Adapter<AcceptRuleInput> {
  /**
   * Input objects are only ever sent, so any attempt to parse one throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AcceptRuleInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcceptRuleInput,
  ) {
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("versions")
    // list() writes a JSON array with one string per element, and an empty list gives [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.versions)
  }
}
