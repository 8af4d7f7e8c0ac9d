/*
 * Exception with a fixed message, thrown to signal that a server response was an error or carried
 * empty data.
 */
package bet.graphql.web.betting.model

class EmptyServerResponse : Exception("Server response is error or empty data")
