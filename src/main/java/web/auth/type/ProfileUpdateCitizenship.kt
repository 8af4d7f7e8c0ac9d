/*
 * Wraps the single required country string for a citizenship update.
 */
package web.auth.type

data class ProfileUpdateCitizenship(
  val country: String,
)
