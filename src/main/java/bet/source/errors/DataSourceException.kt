/*
 * Exception subclass that carries only a message string, with no cause attached.
 */
package bet.source.errors

class DataSourceException(msg: String) : Exception(msg)
