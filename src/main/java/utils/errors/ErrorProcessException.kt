package utils.errors

/**
 * Carries an ErrorProcess of this package through exception-based paths; getErrorProcess unwraps it.
 */
class ErrorProcessException(
        val errorProcess: ErrorProcess
) : Exception()
