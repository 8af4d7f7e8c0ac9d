/*
 * A payment method title plus an optional image id, which is null when not given.
 */
package bet.data.model.transactions

data class PaymentMethod(
    val title: String,
    val imageId: String? = null
)
