/*
 * Maps the response of the mutation whose root field is confirmRecoveryPassword to and from
 * ConfirmRecoveryPasswordMutation.Data. Data wraps ConfirmRecoveryPassword in an unbuffered object
 * adapter, since nothing here rewinds. ConfirmRecoveryPassword collects three required string
 * fields by name and builds the result only after the loop ends. toJson always writes the fields
 * in the fixed order token, paseto, message.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.ConfirmRecoveryPasswordMutation

@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "unused"
)
public object ConfirmRecoveryPasswordMutation_ResponseAdapter {
  public object Data : Adapter<ConfirmRecoveryPasswordMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("confirmRecoveryPassword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfirmRecoveryPasswordMutation.Data {
      var _confirmRecoveryPassword:
          ConfirmRecoveryPasswordMutation.ConfirmRecoveryPassword? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Here obj() is called without buffering, unlike adapters that rewind for fragments; the
          // nested object is read in a single forward pass.
          0 -> _confirmRecoveryPassword =
              ConfirmRecoveryPassword.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConfirmRecoveryPasswordMutation.Data(
        confirmRecoveryPassword = _confirmRecoveryPassword!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConfirmRecoveryPasswordMutation.Data
    ) {
      writer.name("confirmRecoveryPassword")
      ConfirmRecoveryPassword.obj().toJson(writer, customScalarAdapters,
          value.confirmRecoveryPassword)
    }
  }

  public object ConfirmRecoveryPassword : Adapter<ConfirmRecoveryPasswordMutation.ConfirmRecoveryPassword> {
    /**
     * Each position in this list is the index that selectName returns, so 0 maps to token, 1 to
     * paseto and 2 to message. Reordering the list without changing the when branches would swap
     * the values.
     */
    public val RESPONSE_NAMES: List<String> = listOf("token", "paseto", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfirmRecoveryPasswordMutation.ConfirmRecoveryPassword {
      var _token: String? = null
      var _paseto: String? = null
      var _message: String? = null
      // Fields are matched by name, so their order in the JSON does not matter; a repeated name
      // overwrites the earlier value. The loop ends on any result without a branch below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _paseto = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException if its field was missing or null. For example, a
      // response carrying only token and message fails on paseto.
      return ConfirmRecoveryPasswordMutation.ConfirmRecoveryPassword(
        token = _token!!,
        paseto = _paseto!!,
        message = _message!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConfirmRecoveryPasswordMutation.ConfirmRecoveryPassword
    ) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)

      writer.name("paseto")
      StringAdapter.toJson(writer, customScalarAdapters, value.paseto)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
