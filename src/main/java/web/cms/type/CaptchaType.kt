package web.cms.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The type of returned captcha
 */
@Suppress("NOTHING_TO_INLINE", "unused")
class CaptchaType {
  /**
   * Must equal the schema object name exactly, or typename-based matching fails.
   */
  companion object {
    val type: ObjectType = ObjectType("CaptchaType")
  }
}
