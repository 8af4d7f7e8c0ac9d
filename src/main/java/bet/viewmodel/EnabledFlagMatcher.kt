/*
 * Treats a string flag as enabled only when it is exactly "1".
 */
package bet.viewmodel

internal object EnabledFlagMatcher : (String) -> Boolean {
    override fun invoke(value: String): Boolean = value == "1"
}
