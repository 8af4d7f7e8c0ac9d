/*
 * Base type for login input; every subclass must check its own fields into a LoginFormError.
 */
package bet.data.dto

abstract class LoginData {
	abstract fun validate(): LoginFormError
}
