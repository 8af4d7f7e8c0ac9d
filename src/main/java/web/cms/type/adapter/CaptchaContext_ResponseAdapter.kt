/*
 * Maps CaptchaContext to and from a JSON string, reading with safeValueOf and writing rawValue.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.CaptchaContext

object CaptchaContext_ResponseAdapter : Adapter<CaptchaContext> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CaptchaContext {
    // A null from nextString is rejected by !! with a NullPointerException, because the result
    // type is non-null.
    val rawValue = reader.nextString()!!
    return CaptchaContext.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CaptchaContext,
  ) {
    // Only the raw string is emitted, with no wrapping object.
    writer.value(value.rawValue)
  }
}
