/*
 * Reads and writes the JSON response of LoginByTokenMutation. Data.fromJson finds "signInByToken"
 * and hands the nested object to SignInByToken via obj(), which wraps the object's begin and end.
 * SignInByToken fills three string locals and builds the result once selectName stops matching.
 * toJson follows the same path outward, writing token, paseto and message in that order.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.LoginByTokenMutation

public object LoginByTokenMutation_ResponseAdapter {
  public object Data : Adapter<LoginByTokenMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
    "signInByToken"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginByTokenMutation.Data {
      var _signInByToken: LoginByTokenMutation.SignInByToken? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _signInByToken = SignInByToken.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LoginByTokenMutation.Data(
        signInByToken = _signInByToken!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginByTokenMutation.Data
    ) {
      writer.name("signInByToken")
      SignInByToken.obj().toJson(writer, customScalarAdapters, value.signInByToken)
    }
  }

  public object SignInByToken : Adapter<LoginByTokenMutation.SignInByToken> {
    /**
     * Each name's position is its branch number in fromJson: "token" is 0, "paseto" is 1 and
     * "message" is 2. Reordering this list without renumbering the branches would put values into
     * the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
    "token",
    "paseto",
    "message"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginByTokenMutation.SignInByToken {
      var _token: String? = null
      var _paseto: String? = null
      var _message: String? = null
      // Fields may arrive in any order, for example message before token. Each match overwrites
      // its local, so a repeated name keeps the last value read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _paseto = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. A response missing any one of them makes the matching `!!`
      // throw NullPointerException.
      return LoginByTokenMutation.SignInByToken(
        token = _token!!,
        paseto = _paseto!!,
        message = _message!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginByTokenMutation.SignInByToken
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
