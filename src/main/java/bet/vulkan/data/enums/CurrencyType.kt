/*
 * Maps five currency codes to fixed integer ids that other code can match against.
 */
package bet.vulkan.data.enums

enum class CurrencyType(val id: Int) {
    RUB(4),
    USD(2),
    EUR(3),
    PLN(71),
    JPY(102)


}
