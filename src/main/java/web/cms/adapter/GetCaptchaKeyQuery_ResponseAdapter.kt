/*
 * Converts the GetCaptchaKeyQuery JSON response to and from its Kotlin model classes, with one
 * adapter object for each nested selection. Data reads "captcha" through Captcha, which reads an
 * optional ContextToken and a required Options. Options first reads only __typename, then rewinds
 * its buffered reader and, when the type matches, reads the same object again through
 * OnReCaptchaOptions. Each fromJson gathers fields into local nullable variables inside a
 * selectName loop, then builds the model and throws when a required field is missing. Each toJson
 * writes the same field names in a fixed order, and fragment fields go into the enclosing object.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import web.cms.GetCaptchaKeyQuery

object GetCaptchaKeyQuery_ResponseAdapter {
  object Data : Adapter<GetCaptchaKeyQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("captcha")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCaptchaKeyQuery.Data {
      var captcha: GetCaptchaKeyQuery.Captcha? = null
      // Loops until selectName returns an index outside RESPONSE_NAMES; index 0 of that list is
      // the "captcha" branch.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> captcha = Captcha.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // captcha!! throws NullPointerException when the response had no "captcha" field or held
      // null there.
      return GetCaptchaKeyQuery.Data(
        captcha = captcha!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCaptchaKeyQuery.Data) {
      writer.name("captcha")
      Captcha.obj().toJson(writer, customScalarAdapters, value.captcha)
    }
  }

  object Captcha : Adapter<GetCaptchaKeyQuery.Captcha> {
    val RESPONSE_NAMES: List<String> = listOf("contextToken", "options")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCaptchaKeyQuery.Captcha {
      var contextToken: GetCaptchaKeyQuery.ContextToken? = null
      var options: GetCaptchaKeyQuery.Options? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // contextToken may be JSON null: nullable() turns that into a null property instead of
          // failing, and obj() reads the braces of a present object.
          0 -> contextToken = ContextToken.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the options object so that Options.fromJson can call reader.rewind()
          // and read it twice; an unbuffered reader could not replay it.
          1 -> options = Options.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCaptchaKeyQuery.Captcha(
        contextToken = contextToken,
        options = options!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCaptchaKeyQuery.Captcha) {
      writer.name("contextToken")
      // Writes JSON null when contextToken is null, matching the nullable read.
      ContextToken.obj().nullable().toJson(writer, customScalarAdapters, value.contextToken)
      writer.name("options")
      Options.obj(true).toJson(writer, customScalarAdapters, value.options)
    }
  }

  object ContextToken : Adapter<GetCaptchaKeyQuery.ContextToken> {
    val RESPONSE_NAMES: List<String> = listOf("token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCaptchaKeyQuery.ContextToken {
      var token: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // token!! throws NullPointerException if the "token" field is absent or null.
      return GetCaptchaKeyQuery.ContextToken(
        token = token!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCaptchaKeyQuery.ContextToken) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  object Options : Adapter<GetCaptchaKeyQuery.Options> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCaptchaKeyQuery.Options {
      var onReCaptchaOptions: GetCaptchaKeyQuery.OnReCaptchaOptions? = null
      var __typename: String? = null
      // This first pass reads only __typename, which decides whether the inline fragment applies.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when the object has no __typename, so the type check below
      // never receives null.
      check(__typename != null) { "__typename was not found" }
      // Re-read the object as the inline fragment when the type matches
      if (possibleTypes("ReCaptchaOptions").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Example: with __typename "ReCaptchaOptions", evaluate returns true, rewind goes back to
        // the start of the object and OnReCaptchaOptions reads publicKey from the same fields;
        // with any other type name onReCaptchaOptions stays null.
        reader.rewind()
        onReCaptchaOptions = OnReCaptchaOptions.fromJson(reader, customScalarAdapters)
      }

      return GetCaptchaKeyQuery.Options(
        __typename = __typename,
        onReCaptchaOptions = onReCaptchaOptions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCaptchaKeyQuery.Options) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same JSON object as __typename, not as a nested
      // object, mirroring how they were read.
      if (value.onReCaptchaOptions != null) {
        OnReCaptchaOptions.toJson(writer, customScalarAdapters, value.onReCaptchaOptions)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object OnReCaptchaOptions : Adapter<GetCaptchaKeyQuery.OnReCaptchaOptions> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCaptchaKeyQuery.OnReCaptchaOptions {
      var publicKey: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> publicKey = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // publicKey!! throws NullPointerException if the matched object had no publicKey.
      return GetCaptchaKeyQuery.OnReCaptchaOptions(
        publicKey = publicKey!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCaptchaKeyQuery.OnReCaptchaOptions) {
      writer.name("publicKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.publicKey)
    }

    val RESPONSE_NAMES: List<String> = listOf("publicKey")
  }
}
