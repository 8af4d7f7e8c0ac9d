/*
 * Writes the SocialSignInCMSMutation variables as a single "socialLoginInput" entry holding an
 * object. Reading variables back is not supported and throws IllegalStateException.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.SocialSignInCMSMutation
import web.cms.type.adapter.SocialLoginInput_InputAdapter

internal object SocialSignInCMSMutation_VariablesAdapter : Adapter<SocialSignInCMSMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialSignInCMSMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialSignInCMSMutation,
  ) {
    writer.name("socialLoginInput")
    // obj() writes the surrounding braces, and SocialLoginInput_InputAdapter fills in the login
    // fields.
    SocialLoginInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.socialLoginInput)
  }
}
