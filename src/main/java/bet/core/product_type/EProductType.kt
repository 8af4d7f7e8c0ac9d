/*
 * Enumerates product types; both constants share one identical base URL.
 */
package bet.core.product_type

enum class EProductType {
    GGBET,
    GGBET_UA;

    val baseUrl: String = "https://sportsbook.example/"
}
