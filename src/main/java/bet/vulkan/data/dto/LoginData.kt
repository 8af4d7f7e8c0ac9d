/*
 * Base for login inputs that check themselves into field errors.
 */
package bet.vulkan.data.dto

abstract class LoginData {
    abstract fun validate(): LoginFormError
}
