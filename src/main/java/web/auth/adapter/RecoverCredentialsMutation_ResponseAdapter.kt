/*
 * Reads and writes the Data payload of RecoverCredentialsMutation, which holds a single Boolean
 * named recoverCredentials.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import web.auth.RecoverCredentialsMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object RecoverCredentialsMutation_ResponseAdapter {

  object Data : Adapter<RecoverCredentialsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("recoverCredentials")

    /**
     * Keeps the last recoverCredentials value seen before selectName reports no further match; a
     * response without that field makes !! throw rather than yield false.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecoverCredentialsMutation.Data {
      var recoverCredentials: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recoverCredentials = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RecoverCredentialsMutation.Data(
        recoverCredentials = recoverCredentials!!
      )
    }

    /**
     * Emits just the recoverCredentials pair into an object that the caller must already have
     * opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecoverCredentialsMutation.Data) {
      writer.name("recoverCredentials")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.recoverCredentials)
    }
  }
}
