/*
 * Input object with a single required locale field, typed as Any.
 */
package web.auth.type

data class ChangeLocaleInput(
  val locale: Any,
)
