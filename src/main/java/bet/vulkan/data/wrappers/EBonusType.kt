/*
 * Lifecycle states of a bonus, which BonusItem uses to choose its data source.
 */
package bet.vulkan.data.wrappers

enum class EBonusType {
    ACTIVE, PROCESSING, AVAILABLE, ARCHIVED
}
