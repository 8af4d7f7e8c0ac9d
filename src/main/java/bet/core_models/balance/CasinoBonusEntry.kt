package bet.core_models.balance

/**
 * Marker type for casino bonus balance entries.
 */
interface CasinoBonusEntry
