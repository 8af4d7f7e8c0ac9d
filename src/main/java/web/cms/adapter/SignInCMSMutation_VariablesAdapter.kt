/*
 * Writes the SignInCMSMutation variables as one "input" entry containing a SignInInput object.
 * Reading variables is not supported and throws IllegalStateException.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.SignInCMSMutation
import web.cms.type.adapter.SignInInput_InputAdapter

internal object SignInCMSMutation_VariablesAdapter : Adapter<SignInCMSMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignInCMSMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignInCMSMutation,
  ) {
    writer.name("input")
    // obj() turns the input adapter's field writes into a complete nested JSON object under
    // "input".
    SignInInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
