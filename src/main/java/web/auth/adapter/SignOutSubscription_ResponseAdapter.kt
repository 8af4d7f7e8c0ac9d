package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.SignOutSubscription

/**
 * Adapter for the sign-out subscription, a single boolean root field.
 */
object SignOutSubscription_ResponseAdapter {

  object Data : Adapter<SignOutSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "logout"
    )

    /**
     * Reads until selectName stops matching; only "logout" is recognised.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignOutSubscription.Data {
      var logout: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> logout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing logout field throws here; an explicit false is kept as false.
      return SignOutSubscription.Data(
        logout = logout!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SignOutSubscription.Data
    ) {
      writer.name("logout")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.logout)
    }
  }
}
