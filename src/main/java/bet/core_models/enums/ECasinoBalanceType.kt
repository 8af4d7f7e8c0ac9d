/*
 * Casino balance kinds, each tied to a numeric code: REAL is 1 and BONUS is 2.
 */
package bet.core_models.enums

enum class ECasinoBalanceType(val code: Int) {
    REAL(1),
    BONUS(2)
}
