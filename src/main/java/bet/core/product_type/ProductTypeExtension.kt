/*
 * Returns a fixed product type and currency through functions and through properties; JvmName
 * stops each property getter clashing with its function.
 */
package bet.core.product_type

fun getProductType(): EProductType = EProductType.GGBET

fun getDefaultCurrency(): String = "EUR" // ToDo: Сделать по product_type

val productType: EProductType
    @JvmName("productTypeValue")
    get() = getProductType()

val defaultCurrency: String
    @JvmName("defaultCurrencyValue")
    get() = getDefaultCurrency()
