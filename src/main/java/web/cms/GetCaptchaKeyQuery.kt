/*
 * Models the GetCaptchaKey GraphQL query for the Apollo client. It hands over its query text, name
 * and id, and writes its two optional variables through the variables adapter. It reads the
 * response into the nested Data, Captcha, ContextToken, Options and OnReCaptchaOptions classes
 * through the response adapter. rootField binds that parsed shape to the selections generated for
 * the schema's Query type.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.GetCaptchaKeyQuery_ResponseAdapter
import web.cms.adapter.GetCaptchaKeyQuery_VariablesAdapter
import web.cms.selections.GetCaptchaKeyQuerySelections
import web.cms.type.CaptchaContext
import web.cms.type.CaptchaTokenInput

/**
 * Both variables default to Optional.Absent, so GetCaptchaKeyQuery() sets neither of them.
 * Optional.Present(null) is a distinct value, and equality compares both wrappers.
 */
data class GetCaptchaKeyQuery(
  val captchaContext: Optional<CaptchaContext?> = Optional.Absent,
  val input: Optional<CaptchaTokenInput?> = Optional.Absent
) : Query<GetCaptchaKeyQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCaptchaKeyQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetCaptchaKeyQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  )
  .selections(GetCaptchaKeyQuerySelections.__root)
  .build()

  data class Data(
    val captcha: Captcha
  ) : Query.Data

  /**
   * contextToken may be null, but options is always expected in a parsed response.
   */
  data class Captcha(
    val contextToken: ContextToken?,
    val options: Options
  )

  data class ContextToken(
    val token: String
  )

  /**
   * __typename holds the concrete options type. onReCaptchaOptions is expected to be filled only
   * when that type matches the ReCaptchaOptions inline fragment, and to be null otherwise.
   */
  data class Options(
    val __typename: String,
    val onReCaptchaOptions: OnReCaptchaOptions?
  )

  data class OnReCaptchaOptions(
    val publicKey: String
  )

  companion object {
    const val OPERATION_ID: String =
        "8729040567a59ac988c1e6db3a5188d380b3a34adc4b826c0b760d928460787e"

    /**
     * The ${'$'} escapes stop Kotlin from reading the GraphQL variables as string templates. The
     * input variable is sent as the field argument contextInput.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetCaptchaKey(${'$'}captchaContext: CaptchaContext, ${'$'}input: CaptchaTokenInput) { captcha(captchaContext: ${'$'}captchaContext, contextInput: ${'$'}input) { contextToken { token } options { __typename ... on ReCaptchaOptions { publicKey } } } }"

    const val OPERATION_NAME: String = "GetCaptchaKey"
  }
}
