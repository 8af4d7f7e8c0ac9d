/*
 * Four balance kinds named for withdrawals, carrying no data of their own.
 */
package bet.data.enums

enum class EWithdrawalBalanceType {
    TOTAL,
    REAL,
    BONUS,
    WITHDRAWAL
}
