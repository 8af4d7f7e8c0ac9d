package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * The interface for collecting minimal captcha info
 */
@Suppress("NOTHING_TO_INLINE", "unused")
class CaptchaOptionsInterface {
  /**
   * Interface type name must match the schema exactly; concrete captcha objects report their own
   * typenames.
   */
  companion object {
    val type: InterfaceType = InterfaceType("CaptchaOptionsInterface")
  }
}
