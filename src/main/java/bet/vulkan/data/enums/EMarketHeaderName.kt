package bet.vulkan.data.enums

/**
 * Market header variants are plain names with no mapped text.
 */
enum class EMarketHeaderName() {
    DEFAULT, DRAW, TOTAL, MORE, LESS, GOAL, NO_GOAL
}
