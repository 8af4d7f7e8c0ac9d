package bet.core.base

/**
 * Represents the View state at one point in time.
 */
interface UiState
