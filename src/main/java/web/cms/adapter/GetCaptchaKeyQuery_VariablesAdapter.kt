/*
 * Serializes GetCaptchaKeyQuery variables, both optional: captchaContext through
 * CaptchaContext_ResponseAdapter, and input as a nested object through
 * CaptchaTokenInput_InputAdapter. When both are absent nothing is written; reading throws.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import web.cms.GetCaptchaKeyQuery
import web.cms.type.adapter.CaptchaContext_ResponseAdapter
import web.cms.type.adapter.CaptchaTokenInput_InputAdapter

internal object GetCaptchaKeyQuery_VariablesAdapter : Adapter<GetCaptchaKeyQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCaptchaKeyQuery {
    // Variables are never read, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCaptchaKeyQuery,
  ) {
    // Each field is guarded separately, so either can appear alone; Absent omits the key, while
    // Present(null) writes an explicit null.
    if (value.captchaContext is Optional.Present) {
      writer.name("captchaContext")
      // optional() unwraps the Present value, and nullable() inside it writes null when that value
      // is null.
      CaptchaContext_ResponseAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.captchaContext)
    }
    if (value.input is Optional.Present) {
      writer.name("input")
      // obj() is applied before nullable(), so a non-null value becomes a nested object and a null
      // becomes a bare null.
      CaptchaTokenInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.input)
    }
  }
}
