/*
 * Wraps an ErrorProcess in an exception so it can be thrown.
 */
package bet.core.errors

class ErrorProcessException(val errorProcess: ErrorProcess) : Exception()
