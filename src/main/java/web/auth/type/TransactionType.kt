/*
 * Maps the TransactionType wire strings deposit and payout to constants, with an UNKNOWN__
 * fallback.
 */
package web.auth.type

import com.apollographql.apollo3.api.EnumType

enum class TransactionType(val rawValue: String) {
  deposit("deposit"),
  payout("payout"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("TransactionType")

    /**
     * Matching on rawValue is exact, so "Deposit" with a capital D returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TransactionType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__

    fun knownValues(): Array<TransactionType> = arrayOf(
      deposit,
      payout
    )
  }
}
