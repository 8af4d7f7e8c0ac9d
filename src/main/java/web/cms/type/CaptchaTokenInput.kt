package web.cms.type

import com.apollographql.apollo3.api.Optional

/**
 * The description of captcha info for validation
 */
data class CaptchaTokenInput(
  /**
   * The reference code of captcha challenge
   */
  val refCode: Optional<String> = Optional.Absent,
)
