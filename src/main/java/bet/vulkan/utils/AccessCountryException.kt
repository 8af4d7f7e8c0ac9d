/*
 * Exception with no message, which checkCountryAccess throws in place of failures that mention
 * 403.
 */
package bet.vulkan.utils

class AccessCountryException : Exception()
