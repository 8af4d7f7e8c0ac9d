/*
 * Maps currency codes to display symbols, falling back to OTHER's sign for codes not listed.
 */
package bet.vulkan.data.enums

enum class ECurrencySignName(val id: String, val currencySign: String) {
    RUB("RUB", "₽"), USD("USD", "$"), EUR("EUR", "€"), OTHER("OTHER", "");

    companion object {
        fun getSign(currencyCode: String): String {
            // Does a linear, case-sensitive search on id, so "USD" gives "$" while "usd" or "GBP"
            // gives OTHER's sign.
            return (values().find { it.id == currencyCode }?.currencySign ?: OTHER.currencySign)
        }
    }
}
