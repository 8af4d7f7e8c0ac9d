package bet.core.base

/**
 * One-time events that should be consumed once and not retained or repeated.
 */
interface UiEffect
