package bet.core.product_type

/**
 * Always returns GGBET, whatever build is running.
 */
fun getProductType(): EProductType = EProductType.GGBET

fun getDefaultCurrency(): String = "EUR" // ToDo: Сделать по product_type
