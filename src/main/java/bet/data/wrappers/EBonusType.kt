package bet.data.wrappers

/**
 * Classifies a bonus as one of four kinds, in declaration order.
 */
enum class EBonusType {
    ACTIVE,
    PROCESSING,
    AVAILABLE,
    ARCHIVED
}
