/*
 * Describes the captcha query response: the root captcha field takes two variables and returns an
 * optional context token and a non-null options object. The options object is polymorphic, so
 * __typename is selected beside it and publicKey is read only through the ReCaptchaOptions
 * fragment.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.cms.type.CaptchaOptionsInterface
import web.cms.type.CaptchaType
import web.cms.type.ContextToken
import web.cms.type.GraphQLString

public object GetCaptchaKeyQuerySelections {
  private val __contextToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull(),
    ).build(),
  )

  /**
   * These are the selections inside the ReCaptchaOptions fragment, held apart so the fragment
   * builder in __options can refer to them.
   */
  private val __onReCaptchaOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "publicKey",
      type = GraphQLString.type.notNull(),
    ).build(),
  )

  /**
   * For an options object whose __typename is not ReCaptchaOptions, only __typename is selected,
   * so no publicKey is present.
   */
  private val __options: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ReCaptchaOptions",
      possibleTypes = listOf("ReCaptchaOptions"),
    )
      .selections(__onReCaptchaOptions)
      .build(),
  )

  /**
   * contextToken has no notNull(), so it may be null. Its token field is non-null only when the
   * object exists.
   */
  private val __captcha: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contextToken",
      type = ContextToken.type,
    )
      .selections(__contextToken)
      .build(),
    CompiledField.Builder(
      name = "options",
      type = CaptchaOptionsInterface.type.notNull(),
    )
      .selections(__options)
      .build(),
  )

  /**
   * The contextInput argument takes the operation variable named input, not contextInput, while
   * captchaContext keeps its own name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "captcha",
      type = CaptchaType.type.notNull(),
    )
      .arguments(listOf(
        CompiledArgument(
          name = "captchaContext",
          value = CompiledVariable("captchaContext")
        ),
        CompiledArgument(
          name = "contextInput",
          value = CompiledVariable("input")
        )
      ))
      .selections(__captcha)
      .build()
  )
}
