/*
 * Holds a phone number and a flag for whether it is primary.
 */
package web.auth.type

data class ProfileUpdatePhone(
  val phone: String,
  val isPrimary: Boolean
)
