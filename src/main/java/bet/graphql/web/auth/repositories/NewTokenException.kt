package bet.graphql.web.auth.repositories

/**
 * A message-less exception type, told apart from others only by its class.
 */
class NewTokenException : Exception()
