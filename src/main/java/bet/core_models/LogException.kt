package bet.core_models

/**
 * Recorded to Crashlytics after a failure has been logged as text, so the report carries a
 * stack trace of the place that logged it.
 */
class LogException : Exception()
