package web.cms.type

import com.apollographql.apollo3.api.Optional

/**
 * Change password input object
 */
data class ChangePasswordInput(
  /**
   * String newPassword (required)
   */
  val newPassword: String,
  /**
   * String newPasswordConfirm (required)
   */
  val newPasswordConfirm: String,
  /**
   * String oldPassword (optional)
   */
  val oldPassword: Optional<String> = Optional.Absent,
)
