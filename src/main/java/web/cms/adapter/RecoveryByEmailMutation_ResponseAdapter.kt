/*
 * Maps the JSON result of the email recovery mutation to typed objects and back. Data reads one
 * top-level field and passes its object to CredentialsRecoveryByEmail through a buffered object
 * adapter. That adapter reads __typename, then rewinds the same object so the SuccessResponse
 * fragment adapter can read it again. Both reads must therefore run on one rewindable reader, in
 * that order. Writing mirrors reading: __typename comes first, then the fragment's fields go into
 * the same object.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.RecoveryByEmailMutation
import web.cms.fragment.SuccessResponseImpl_ResponseAdapter

public object RecoveryByEmailMutation_ResponseAdapter {
  public object Data : Adapter<RecoveryByEmailMutation.Data> {
    /**
     * selectName returns a position in this list, so 0 below means credentialsRecoveryByEmail was
     * matched; any other result ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("credentialsRecoveryByEmail")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecoveryByEmailMutation.Data {
      var _credentialsRecoveryByEmail: RecoveryByEmailMutation.CredentialsRecoveryByEmail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) opens and closes the nested object and buffers it in memory, which is what
          // makes the rewind inside CredentialsRecoveryByEmail possible.
          0 -> _credentialsRecoveryByEmail =
              CredentialsRecoveryByEmail.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response lacks the field, the variable stays null and !! throws
      // NullPointerException.
      return RecoveryByEmailMutation.Data(
          credentialsRecoveryByEmail = _credentialsRecoveryByEmail!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RecoveryByEmailMutation.Data,
    ) {
      writer.name("credentialsRecoveryByEmail")
      CredentialsRecoveryByEmail.obj(true).toJson(writer, customScalarAdapters,
          value.credentialsRecoveryByEmail)
    }
  }

  public object CredentialsRecoveryByEmail :
      Adapter<RecoveryByEmailMutation.CredentialsRecoveryByEmail> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecoveryByEmailMutation.CredentialsRecoveryByEmail {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Re-read the same object for the fragment fields
      reader.rewind()

      // The fragment adapter reads the whole object from its start, __typename included. Its
      // result is passed positionally as the second constructor argument.
      val successResponse= SuccessResponseImpl_ResponseAdapter.SuccessResponse.fromJson(reader,customScalarAdapters)
      return RecoveryByEmailMutation.CredentialsRecoveryByEmail(
          __typename = __typename!!,
        successResponse
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RecoveryByEmailMutation.CredentialsRecoveryByEmail,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No new object is begun here: the fragment writes its fields into the object already
      // holding __typename.
      SuccessResponseImpl_ResponseAdapter.SuccessResponse.toJson(writer, customScalarAdapters, value.successResponse)
    }
  }
}
