package bet.core.base

/**
 * Actions from the UI (the View layer).
 */
interface UiEvent
