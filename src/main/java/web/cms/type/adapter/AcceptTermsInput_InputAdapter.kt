/*
 * Writes an AcceptTermsInput as its single rules field, which is an array of accept-rule objects.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.cms.type.AcceptTermsInput

object AcceptTermsInput_InputAdapter : Adapter<AcceptTermsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AcceptTermsInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcceptTermsInput,
  ) {
    writer.name("rules")
    // AcceptRuleInput_InputAdapter writes only name/value pairs. obj() adds the braces around each
    // element and list() the array, so two rules become [{"type":..,"versions":[..]},{..}].
    // Without obj(), the keys would sit outside any object.
    AcceptRuleInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.rules)
  }
}
