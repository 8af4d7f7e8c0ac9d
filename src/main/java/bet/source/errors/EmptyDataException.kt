/*
 * Declares an exception that has no message, cause or fields of its own.
 */
package bet.source.errors

class EmptyDataException : Exception()
