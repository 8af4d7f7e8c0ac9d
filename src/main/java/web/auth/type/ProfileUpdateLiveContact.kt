/*
 * All three fields are required, so none can be omitted.
 */
package web.auth.type

data class ProfileUpdateLiveContact(
  val login: String,
  val preferredCallDate: String,
  val system: LiveContactSchema,
)
