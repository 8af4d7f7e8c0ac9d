/*
 * Feature flag keys, each either tied to one product type or, when forBrand is null, shared by all
 * products; isContainsKey checks a raw key against these rules.
 */
package bet.core.enums

import bet.core.product_type.EProductType
import bet.core.product_type.getProductType

enum class EFeatureFlagKeys(val key: String, val forBrand: EProductType? = null) {
    DISABLE_PHONE_VERIFICATION(
        key = "app.disable-twilio",
        forBrand = EProductType.GGBET_UA
    ),
    DISABLE_PHONE_REGISTRATION(
        key = "app.disable-phone-registration",
        forBrand = EProductType.GGBET_UA
    ),
    TRANSACTION_SUM_WITH_COMMISSION(
        key = "app.transaction-amount",
        forBrand = EProductType.GGBET_UA
    ),
    ENABLE_RANDOM_GAMES(
        key = "app.casino-randomizer"
    );

    companion object {
        /**
         * True only if an entry has this exact key and applies to getProductType(), so
         * "app.disable-twilio" counts only under GGBET_UA while "app.casino-randomizer" always
         * counts.
         */
        fun isContainsKey(key: String): Boolean {
            return entries.firstOrNull {
                it.key == key && it.forBrand.let { s -> s == null || s == getProductType() }
            } != null
        }
    }
}
